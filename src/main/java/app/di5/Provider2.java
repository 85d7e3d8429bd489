/*
 * Provider interface that extends Ae.a_2 and adds no methods; Factory and ScopedProvider build on
 * it.
 */
package app.di5;

public interface Provider2<T> extends Ae.a_2<T> {
}
