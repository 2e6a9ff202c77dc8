/*
 * Stand-in for protobuf-lite's ListFieldSchema base (not served here), written from its subclass
 * ListFieldSchema: the three list operations a message schema runs on a field at an offset.
 */
package app.ads;

import java.util.List;

public abstract class ListFieldHandler {
    public abstract <E> void mergeListsAt(Object target, Object source, long offset);

    public abstract <L> List<L> mutableListAt(Object obj, long offset);

    public abstract void makeImmutableListAt(Object obj, long offset);
}
