/*
 * Stand-in for protobuf-lite's LazyStringArrayList (not served here), written from ListFieldSchema:
 * a growable LazyStrings made with a capacity.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LazyStringArray extends ArrayList<String> implements LazyStrings {
    public LazyStringArray(int capacity) {
        super(capacity);
    }

    @Override
    public List<String> unmodifiableView() {
        return Collections.unmodifiableList(this);
    }
}
