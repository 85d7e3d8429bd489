/*
 * Marker interface: it is a Provider2 and adds no methods.
 */
package app.di5;

public interface Factory<T> extends Provider2<T> {
}
