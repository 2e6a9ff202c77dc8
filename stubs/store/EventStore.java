/*
 * Stand-in for Firebase datatransport's SQLiteEventStore (not served here), written from
 * EventStatementBuilder: its query limit, the id of a context's row, and reading a cursor through a
 * row reader, which closes it.
 */
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import event.EventContext;

import stats.StatsHandle;

public final class EventStore {
    public static final StatsHandle storeLock = new StatsHandle();

    public interface Query {
        Object queryEvents(Object database);
    }

    public interface RowReader {
        Object read(Cursor cursor);
    }

    public interface Config {
        int getQueryLimit();
    }

    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final Config config;

    public EventStore(Config config) {
        this.config = config;
    }

    public Long getContextId(SQLiteDatabase database, EventContext context) {
        // This matches on the backend name alone and takes the first row, whereas SQLiteEventStore
        // also matches the context's priority and extras.
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ?", new String[]{context.backendName}, null, null, null);
        return (Long) readCursor(cursor, rows -> rows.moveToNext() ? Long.valueOf(rows.getLong(0)) : null);
    }

    public static Object readCursor(Cursor cursor, RowReader reader) {
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
