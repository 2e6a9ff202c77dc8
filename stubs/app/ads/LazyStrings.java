/*
 * Stand-in for protobuf-lite's LazyStringList (not served here), written from ListFieldSchema: a
 * string list that gives a read-only view of itself.
 */
package app.ads;

import java.util.List;

public interface LazyStrings extends List<String> {
    List<String> unmodifiableView();
}
