/*
 * Stand-in for protobuf-lite's PrimitiveNonBoxingCollection (not served here), written from
 * ListFieldSchema: a marker the schema tests lists for.
 */
package app.ads;

public interface PrimitiveList {
}
