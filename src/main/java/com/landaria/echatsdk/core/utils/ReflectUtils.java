/*
 * Chains reflective calls over a current target. reflect starts from a class, newInstance and
 * method each build a new wrapper around their result, and get ends the chain. A Class held as the
 * target means static calls. Constructors and methods are picked by name, parameter count and a
 * boxed instance check on each argument. The first fit wins, and every failure is rethrown as
 * IllegalStateException.
 */
package com.landaria.echatsdk.core.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Small reflection chain: reflect(class).method(name).get() or newInstance(args).get().
 */
public final class ReflectUtils {
    /**
     * The class searched for constructors and methods. After a call it is the runtime class of the
     * result.
     */
    private final Class<?> type;
    /**
     * The receiver for method calls, or the Class itself when the chain started from reflect.
     */
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            // A missing class surfaces as an IllegalStateException wrapping
            // ClassNotFoundException.
            return reflect(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(clazz, clazz);
    }

    public ReflectUtils newInstance(Object... args) {
        // Declared constructors include private ones, which setAccessible opens. The first fit, in
        // the order the platform returns, wins.
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (matches(c.getParameterTypes(), args)) {
                try {
                    c.setAccessible(true);
                    Object o = c.newInstance(args);
                    // The wrapper's type becomes the new object's runtime class, so the next
                    // method call searches that class.
                    return new ReflectUtils(o.getClass(), o);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no constructor of " + type.getName() + " fits");
    }

    public ReflectUtils method(String name, Object... args) {
        // Walks up the superclass chain, so inherited private methods are found. At each level
        // only the methods declared there are checked.
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Method m : t.getDeclaredMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
                    try {
                        m.setAccessible(true);
                        // A Class target is invoked with a null receiver, which works only for
                        // static methods. This also holds for a Class object returned by an
                        // earlier call.
                        Object o = m.invoke(object instanceof Class ? null : object, args);
                        // A null or void result continues the chain with type Object.
                        return new ReflectUtils(o == null ? Object.class : o.getClass(), o);
                    } catch (Exception e) {
                        // Exceptions thrown by the invoked method arrive wrapped, and they are
                        // wrapped again here.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name + " in " + type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument passes the check for any parameter. For example, parameters (int,
            // String) fit arguments (5, null), since wrap(int) is Integer and 5 is boxed to
            // Integer.
            if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Boxes primitive parameter types so isInstance can test boxed arguments. There is no
     * widening, so an Integer argument does not fit a long parameter.
     */
    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        return c == short.class ? Short.class : c == byte.class ? Byte.class : Character.class;
    }
}
