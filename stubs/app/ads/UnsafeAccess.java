/*
 * Stand-in for protobuf-lite's UnsafeUtil (not served here), written from ListFieldSchema: reads and
 * writes an object's field at its offset through sun.misc.Unsafe.
 */
package app.ads;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = unsafe();

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Fails class loading here; protobuf's UnsafeUtil leaves its Unsafe null when the
            // lookup fails.
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object obj, long offset) {
        return UNSAFE.getObject(obj, offset);
    }

    public static void putObject(Object obj, long offset, Object value) {
        UNSAFE.putObject(obj, offset, value);
    }
}
