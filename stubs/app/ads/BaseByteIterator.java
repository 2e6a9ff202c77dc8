/*
 * Stand-in for protobuf-lite's ByteString.AbstractByteIterator (not served here), written from
 * RopeByteIterator.
 */
package app.ads;

/**
 * Unlike protobuf's AbstractByteIterator, this has no boxing next() and no remove().
 */
public abstract class BaseByteIterator implements BytesIterator {
}
