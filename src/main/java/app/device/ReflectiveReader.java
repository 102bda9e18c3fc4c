/*
 * Finds, once, a public method taking one String on a class whose name is decoded at construction,
 * then invokes it statically to read string values by key. The class is loaded with Class.forName,
 * falling back to the system class loader, and each miss is logged. If the class or method is not
 * found, readMethod stays null and every read returns empty text. readValue trims what comes back
 * and turns a null key, a null result or any exception into an empty string.
 */
package app.device;


import codec.StringDecoder;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reads string values through a reflectively looked-up static method.
 */
public class ReflectiveReader {

    private static ReflectiveReader instance;

    private static final String TAG = "";

    /**
     * Static but assigned in the constructor, so it is set when the first instance is built. A
     * null value makes every read return empty text.
     */
    private static Method readMethod;

    private ReflectiveReader() {
        baseToken();
        Class clazz = loadClassSafely(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // findReadMethod accepts a null class and returns null for it, so a failed load needs no
        // separate check.
        readMethod = findReadMethod(clazz);
    }

    /**
     * Load a class using both primary and system class loaders.
     */
    private Class loadClassSafely(String className) {
        try {
            // Class.forName uses the loader of this class first.
            return Class.forName(className);
        } catch (ClassNotFoundException ex1) {
            baseToken();
            String logMsg = ex1.getMessage();
            Log.e(TAG, logMsg);
            try {
                ClassLoader loader = ClassLoader.getSystemClassLoader();
                // Second attempt through the system loader. If both attempts miss, this returns
                // null, which findReadMethod handles.
                return loader.loadClass(className);
            } catch (ClassNotFoundException ex2) {
                emptyTag("");
                String logMsg2 = ex2.getMessage();
                Log.e(TAG, logMsg2);
                return null;
            }
        }
    }

    /**
     * Find the lookup method taking a single String on the given class.
     */
    private Method findReadMethod(Class clazz) {
        Method getMethod = null;

        if (clazz != null) {
            try {
                String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Class[] paramTypes = new Class[]{String.class};
                // getMethod sees only public methods, including inherited ones. A missing method
                // throws NoSuchMethodException, which the catch below turns into a null result.
                getMethod = clazz.getMethod(methodName, paramTypes);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return getMethod;
            }
        }

        lookupToken();
        return getMethod;
    }

    /**
     * Get the singleton instance.
     */
    public static ReflectiveReader getInstance() {
        // Double-checked creation: the inner check stops a second construction when two threads
        // pass the outer check together.
        if (instance == null) {
            synchronized (ReflectiveReader.class) {
                emptyTag("");
                if (instance == null) {
                    instance = new ReflectiveReader();
                }
            }
        }
        lookupToken();
        return instance;
    }

    /**
     * Read the value for the given key, returns empty string on failure.
     */
    public final String readValue(String key) {
        // A null key returns empty text without invoking the reflected method.
        if (key == null) {
            prepareRead();
            return "";
        }

        try {
            prepareRead();
            String result = null;
            if (readMethod != null) {
                Object[] args = {key};
                // A null receiver works only for a static method. For an instance method, invoke
                // throws, and the catch below maps that to empty text.
                Object invokeResult = readMethod.invoke(null, args);
                // A non-String return value throws ClassCastException here, which the catch also
                // maps to empty text.
                result = (String) invokeResult;
            }

            if (result != null) {
                // Surrounding whitespace is dropped, e.g. " abc \n" becomes "abc".
                return result.trim();
            }

            return "";
        } catch (Exception e) {
            emptyTag("");
            return "";
        }
    }

    public static void prepareRead() {
    }

    public static long baseToken() {
        return 8601554620451012253L;
    }

    public static long lookupToken() {
        return -5732568950386636417L;
    }

    public static String emptyTag(String tag) {
        return "";
    }
}
