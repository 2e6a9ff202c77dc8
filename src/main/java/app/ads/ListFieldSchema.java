/*
 * Supplies list handling for message fields accessed by raw offset through UnsafeAccess.
 * mutableListForField makes sure the list stored at an offset can be written, replacing empty,
 * unmodifiable or immutable lists with writable ones of matching kind. mergeListsAt appends one
 * object's list into another's. makeImmutableListAt freezes or wraps the stored list. All three
 * read the field and write any replacement back, so the object keeps pointing at the list actually
 * returned.
 */
package app.ads;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListFieldHandler {
    /**
     * The runtime class produced by Collections.unmodifiableList, used to recognise lists already
     * wrapped that way.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a writable list for the field and, when it had to create one, stores it back at the
     * offset; extra is added to the current size as the new capacity.
     */
    public static <L> List<L> mutableListForField(Object obj, long offset, int extra) {
        List newList;
        List arrayList;
        List list = (List) UnsafeAccess.getObject(obj, offset);
        // An empty field is always replaced, even if already writable, with a new list of capacity
        // extra whose kind follows the old one: lazy string, protobuf primitive list, or
        // ArrayList.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                newList = new LazyStringArrayList(extra);
            } else if ((list instanceof PrimitiveList) && (list instanceof ProtobufList)) {
                newList = ((ProtobufList) list).mutableCopyWithCapacity(extra);
            } else {
                arrayList = new ArrayList(extra);
                UnsafeAccess.putObject(obj, offset, arrayList);
                return arrayList;
            }
            UnsafeAccess.putObject(obj, offset, newList);
            return newList;
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            arrayList = new ArrayList(list.size() + extra);
            arrayList.addAll(list);
            UnsafeAccess.putObject(obj, offset, arrayList);
            return arrayList;
        } else if (list instanceof UnmodifiableLazyStringList) {
            newList = new LazyStringArrayList(list.size() + extra);
            newList.addAll((UnmodifiableLazyStringList) list);
            UnsafeAccess.putObject(obj, offset, newList);
        } else if (!(list instanceof PrimitiveList) || !(list instanceof ProtobufList)) {
            return list;
        } else {
            ProtobufList messageList = (ProtobufList) list;
            // A protobuf list that still allows modification is returned as is; only a frozen one
            // is copied.
            if (messageList.isModifiable()) {
                return list;
            }
            newList = messageList.mutableCopyWithCapacity(list.size() + extra);
            UnsafeAccess.putObject(obj, offset, newList);
        }
        return newList;
    }

    @Override
    public final <E> void mergeListsAt(Object target, Object source, long offset) {
        List list = (List) UnsafeAccess.getObject(source, offset);
        List mutableListForField = mutableListForField(target, offset, list.size());
        int size = mutableListForField.size();
        int size2 = list.size();
        // With target [a, b] and source [c] the target becomes [a, b, c]; nothing is appended if
        // either side is empty.
        if (size > 0 && size2 > 0) {
            mutableListForField.addAll(list);
        }
        // When the target was empty the source list object itself is stored in the target, so both
        // objects then share that list; otherwise the writable target list is stored.
        if (size > 0) {
            list = mutableListForField;
        }
        UnsafeAccess.putObject(target, offset, list);
    }

    @Override
    public final <L> List<L> mutableListAt(Object obj, long offset) {
        // Uses 10 as the spare capacity for any list that must be created or copied.
        return mutableListForField(obj, offset, 10);
    }

    @Override
    public final void makeImmutableListAt(Object obj, long offset) {
        List list = (List) UnsafeAccess.getObject(obj, offset);
        Object unmodifiableList;
        if (list instanceof LazyStringList) {
            unmodifiableList = ((LazyStringList) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if (!(list instanceof PrimitiveList) || !(list instanceof ProtobufList)) {
                // Any other list is wrapped, and the wrapper is stored at the offset below.
                unmodifiableList = Collections.unmodifiableList(list);
            } else {
                // Protobuf primitive lists are frozen in place with makeImmutable, so nothing is
                // written back to the field.
                ProtobufList messageList = (ProtobufList) list;
                if (messageList.isModifiable()) {
                    messageList.makeImmutable();
                    return;
                }
                return;
            }
        }
        UnsafeAccess.putObject(obj, offset, unmodifiableList);
    }
}
