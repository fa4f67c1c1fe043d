package com.sys;

/**
 * Lazily builds one instance through {@link #instance()} and hands the same one to every caller.
 */
public abstract class SingletonFactory<T> {
    private volatile T value;

    public abstract T instance();

    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = instance();
                }
            }
        }
        return value;
    }
}
