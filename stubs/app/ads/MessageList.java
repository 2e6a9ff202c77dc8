/*
 * Stand-in for protobuf-lite's ProtobufList (not served here), written from ListFieldSchema: a list
 * that can be frozen in place and copied with room to grow.
 */
package app.ads;

import java.util.List;

public interface MessageList {
    List<?> copyWithCapacity(int capacity);

    boolean isModifiable();

    void makeImmutable();
}
