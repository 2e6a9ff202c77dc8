/*
 * Stand-in for Firebase datatransport's metadata-row reader (not served here), written from
 * EventStatementBuilder: gathers the rows (event_id, name, value) into a set per event id.
 */
package store;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MetadataRowReader implements EventStore.RowReader {
    private final Map<Long, Set<EventStore.Metadata>> metadata;

    public MetadataRowReader(Map<Long, Set<EventStore.Metadata>> metadata) {
        this.metadata = metadata;
    }

    @Override
    public Object read(Cursor cursor) {
        while (cursor.moveToNext()) {
            metadata.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>()).add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
