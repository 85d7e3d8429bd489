/*
 * The constructor accepts null, which lets EMPTY hold null, while of throws NullPointerException
 * for a null instance.
 */
package app.di5;

// Provider that always returns the same given instance.
public final class InstanceFactory<T> implements Factory<T>, wb.a_2<T> {

    /**
     * EMPTY is built through the constructor, not through of, because of would reject its null.
     */
    public static final InstanceFactory<Object> EMPTY = new InstanceFactory(null);

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        if (instance == null)
            throw new NullPointerException("instance cannot be null");

        return new InstanceFactory(instance);
    }

    @Override
    public final T get() {
        return instance;
    }
}
