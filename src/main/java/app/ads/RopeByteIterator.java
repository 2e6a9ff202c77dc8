/*
 * Iterates the bytes of a rope by chaining the byte iterators of its pieces in order. current is
 * the iterator of the piece being read, and null means every piece has been consumed. The
 * constructor primes current with the first piece.
 */
package app.ads;

import java.util.NoSuchElementException;

public final class RopeByteIterator extends BaseByteIterator {
    public final RopePieceIterator pieces;
    public BytesIterator current;

    public RopeByteIterator(RopeBytes rope) {
        this.pieces = new RopePieceIterator(rope);
        this.current = nextPieceIterator();
    }

    public final BytesIterator nextPieceIterator() {
        if (this.pieces.hasNext()) {
            // Each piece supplies its own byte iterator, so bytes come out piece by piece in rope
            // order.
            return this.pieces.next().byteIterator();
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        // Because nextByte moves on as soon as a piece is drained, a non-null current is taken to
        // mean bytes remain.
        return this.current != null;
    }

    @Override
    public final byte nextByte() {
        if (this.current != null) {
            byte value = this.current.nextByte();
            // Advancing right after the last byte of a piece keeps hasNext a plain null check.
            if (!this.current.hasNext()) {
                this.current = nextPieceIterator();
            }
            return value;
        }
        // Calling past the end throws NoSuchElementException, as the iterator contract requires.
        throw new NoSuchElementException();
    }
}
