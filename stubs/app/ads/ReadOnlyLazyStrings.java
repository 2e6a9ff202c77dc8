/*
 * Stand-in for protobuf-lite's UnmodifiableLazyStringList (not served here), written from
 * ListFieldSchema, which copies one into a new LazyStringArray; a type only.
 */
package app.ads;

public interface ReadOnlyLazyStrings extends LazyStrings {
}
