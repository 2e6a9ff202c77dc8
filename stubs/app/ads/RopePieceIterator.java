/*
 * Stand-in for protobuf-lite's RopeByteString.PieceIterator (not served here), written from
 * RopeByteIterator: walks a rope's pieces in order.
 */
package app.ads;

import java.util.Iterator;

public final class RopePieceIterator implements Iterator<ByteSequence> {
    private final Iterator<ByteSequence> pieces;

    public RopePieceIterator(RopeBytes rope) {
        // Walks a flat list, not protobuf's tree of leaves.
        this.pieces = rope.pieces.iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public ByteSequence next() {
        return pieces.next();
    }
}
