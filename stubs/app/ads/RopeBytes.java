/*
 * Stand-in for protobuf-lite's RopeByteString (not served here), written from RopeByteIterator: the
 * pieces a rope is made of, in order.
 */
package app.ads;

import java.util.Arrays;
import java.util.List;

public final class RopeBytes {
    public final List<ByteSequence> pieces;

    public RopeBytes(ByteSequence... pieces) {
        // Flat, unlike protobuf's rope tree of halves.
        this.pieces = Arrays.asList(pieces);
    }
}
