/*
 * Lets a test compare the exact order and arguments of calls made through an interface as one list
 * of strings.
 */
package app.ads;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/**
 * An implementation of an interface that writes each call down as "name[arguments]" and answers
 * only a call that returns an Object with the call's name; it shows itself by the interface's name.
 */
public final class Calls {

    public static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("toString")) {
                return type.getSimpleName();
            }
            // Arrays.deepToString writes a call with no arguments as "null" and prints nested
            // arrays by their content, so a byte[]{7} argument becomes [7].
            calls.add(method.getName() + Arrays.deepToString(args));
            return method.getReturnType() == Object.class ? method.getName() : null;
        }));
    }
}
