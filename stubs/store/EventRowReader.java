/*
 * Stand-in for Firebase datatransport's events-row reader (not served here), written from
 * EventStatementBuilder: adds an event for each row of the events query (_id, transport_name, ...,
 * payload), in the given context. Every payload here is inline, so the store is not asked for one.
 */
package store;

import android.database.Cursor;

import event.EventContext;
import event.EventRecord;

import java.util.ArrayList;
import java.util.Collections;

public final class EventRowReader implements EventStore.RowReader {
    private final ArrayList<PersistedEvent> events;
    private final EventContext context;

    public EventRowReader(EventStore store, ArrayList<PersistedEvent> events, EventContext context) {
        this.events = events;
        this.context = context;
    }

    @Override
    public Object read(Cursor cursor) {
        while (cursor.moveToNext()) {
            // Only the id, transport name and payload columns are read, whereas SQLiteEventStore
            // also fills the event's timestamps and other fields from the row.
            EventRecord event = new EventRecord(cursor.getString(1), cursor.getBlob(5), Collections.emptyMap());
            events.add(new StoredEvent(cursor.getLong(0), context, event));
        }
        return null;
    }
}
