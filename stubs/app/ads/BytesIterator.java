/*
 * Stand-in for protobuf-lite's ByteString.ByteIterator (not served here), written from
 * RopeByteIterator.
 */
package app.ads;

/**
 * Protobuf's ByteIterator extends Iterator<Byte>; this one does not.
 */
public interface BytesIterator {
    boolean hasNext();

    byte nextByte();
}
