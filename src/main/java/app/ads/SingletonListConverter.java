/*
 * Casts the input to ConvertibleItem, maps it with ItemMapper.map and wraps the result in an
 * immutable one-element list.
 */
package app.ads;

import java.util.Collections;

public final class SingletonListConverter implements Transformer {
    public static final SingletonListConverter INSTANCE = new SingletonListConverter();

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(ItemMapper.map((ConvertibleItem) obj));
    }
}
