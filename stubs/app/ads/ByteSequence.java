/*
 * Stand-in for protobuf-lite's leaf ByteString (not served here), written from RopeByteIterator: one
 * piece of a rope and an iterator over its bytes.
 */
package app.ads;

public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public BytesIterator byteIterator() {
        return new BaseByteIterator() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                // Past the end this throws ArrayIndexOutOfBoundsException, not protobuf's
                // NoSuchElementException.
                return bytes[position++];
            }
        };
    }
}
