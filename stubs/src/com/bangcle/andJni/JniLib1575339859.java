package com.bangcle.andJni;

/**
 * Stand-in of the Bangcle packer's native library (com.bangcle.andJni), NOT the real one. The real
 * library runs method bodies that the packer moved into native code; those bodies are the product's
 * hidden code and are not rebuilt here. Each call only returns its type's default value (nothing,
 * null, 0, false), so the Java classes that call it load and run.
 */
public class JniLib1575339859 {

    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static long cJ(Object... args) {
        return 0L;
    }

    public static boolean cZ(Object... args) {
        return false;
    }
}
