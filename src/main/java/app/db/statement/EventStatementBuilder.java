/*
 * Packs several unrelated jobs into one class that keeps two untyped values, whose meaning is set
 * by the constructor used: two component lists for building a ComponentGroup, an EventStore and
 * EventContext for queryEvents, SQL text and an argument array for the SqlStatement methods, or a
 * result listener and AdSession for the async callbacks. Each method casts the fields to the types
 * its own role needs. An instance must therefore only be used in the role its constructor set up,
 * or a cast throws ClassCastException.
 */
package app.db.statement;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import ads.AdFlags;
import app.ads.AdLog;
import ads.AdRegistry;
import ads.AdResult;
import ads.AdSession;
import ads.Component;
import ads.ComponentGroup;
import ads.RemoteResultListener;
import app.ads.AsyncCallback;

import event.EventContext;
import event.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteProgram;

import stats.StatsHandle;

import store.EventRowReader;
import store.EventStore;
import store.MetadataRowReader;
import store.PersistedEvent;
import store.StoredEvent;

public final class EventStatementBuilder implements SqlStatement, EventStore.Query, AsyncCallback {
    /**
     * First value, depending on the constructor: a component list, an EventStore, the SQL text or
     * the result listener.
     */
    public final Object primaryList;
    /**
     * Second value, depending on the constructor: a component list, an EventContext, the
     * bind-argument array or the AdSession; null after the String constructor.
     */
    public final Object secondaryList;

    /**
     * A capacity of 0 stores the shared immutable empty list, so addPrimary or addSecondary on
     * that side then throws UnsupportedOperationException.
     */
    public EventStatementBuilder(int capacity, int capacity2) {
        this.primaryList = capacity == 0 ? Collections.emptyList() : new ArrayList(capacity);
        this.secondaryList = capacity2 == 0 ? Collections.emptyList() : new ArrayList(capacity2);
    }

    /**
     * Loads one context's events in two queries. Rows from events are capped at the configured
     * query limit and read into PersistedEvent objects by EventRowReader. Their event_metadata
     * rows are then merged into the event records.
     */
    @Override
    public final Object queryEvents(Object sqLiteDatabase) {
        EventStore store = (EventStore) this.primaryList;
        EventContext context = (EventContext) this.secondaryList;
        StatsHandle statsHandle = EventStore.storeLock;
        ArrayList events = new ArrayList();
        // A null id means the context has no stored row; events then stays empty and only the
        // metadata query below runs.
        Long contextId = store.getContextId((SQLiteDatabase) sqLiteDatabase, context);
        if (contextId != null) {
            EventStore.readCursor(((SQLiteDatabase) sqLiteDatabase).query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.getQueryLimit())), new EventRowReader(store, events, context));
        }
        Map hashMap = new HashMap();
        // Builds a literal id list, e.g. ids 4 and 7 give event_id IN (4,7); with no events it is
        // event_id IN ().
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            stringBuilder.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(')');
        // MetadataRowReader fills hashMap, mapping each event id to a set of EventStore.Metadata
        // entries.
        EventStore.readCursor(((SQLiteDatabase) sqLiteDatabase).query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null), new MetadataRowReader(hashMap));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events without metadata are kept as read; the others are replaced in place through
            // the iterator's set, so list order is unchanged.
            if (hashMap.containsKey(event.getId())) {
                EventRecord.Builder builder = event.getEvent().toBuilder();
                Iterator it = ((Set) hashMap.get(event.getId())).iterator();
                while (it.hasNext()) {
                    EventStore.Metadata metadata = (EventStore.Metadata) it.next();
                    builder.addMetadata(metadata.name, metadata.value);
                }
                listIterator.set(new StoredEvent(event.getId(), event.getContext(), builder.build()));
            }
        }
        return events;
    }

    /**
     * Stores both values unchecked; used for the EventStore/EventContext role and for SQL with a
     * bind-argument array.
     */
    public EventStatementBuilder(Object first, Object second) {
        this.primaryList = first;
        this.secondaryList = second;
    }

    /**
     * SQL with no arguments: secondaryList is null, so bindArgs binds nothing.
     */
    public EventStatementBuilder(String sql) {
        this.primaryList = sql;
        this.secondaryList = null;
    }

    @Override
    public final String getSql() {
        return (String) this.primaryList;
    }

    /**
     * Binds each array element by its runtime type at positions 1, 2, 3 and on, in array order;
     * e.g. {"a", 5, null} binds a string at 1, the long 5 at 2 and null at 3.
     */
    @Override
    public final void bindArgs(SupportSQLiteProgram program) {
        Object[] args = (Object[]) this.secondaryList;
        if (args != null) {
            int i = 0;
            for (Object arg : args) {
                // bind indices start at 1
                i++;
                double doubleValue;
                if (arg == null) {
                    program.bindNull(i);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float is widened to double, so the bound value is the float's exact value,
                    // e.g. 0.1f binds as 0.10000000149011612.
                    program.bindDouble(i, (double) ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(i, ((Double) arg).doubleValue());
                } else {
                    int intValue;
                    long longValue;
                    if (arg instanceof Long) {
                        program.bindLong(i, ((Long) arg).longValue());
                    } else if (arg instanceof Integer) {
                        // Integer, Short and Byte pass through double before bindLong; every value
                        // in these ranges is exact as a double, so the long equals the original.
                        doubleValue = (double) ((Integer) arg).intValue();
                        program.bindLong(i, (long) doubleValue);
                    } else if (arg instanceof Short) {
                        intValue = ((Short) arg).shortValue();
                        doubleValue = (double) intValue;
                        program.bindLong(i, (long) doubleValue);
                    } else if (arg instanceof Byte) {
                        intValue = ((Byte) arg).byteValue();
                        doubleValue = (double) intValue;
                        program.bindLong(i, (long) doubleValue);
                    } else if (arg instanceof String) {
                        program.bindString(i, (String) arg);
                    } else if (arg instanceof Boolean) {
                        // Booleans bind as the long 1 or 0.
                        longValue = ((Boolean) arg).booleanValue() ? 1 : 0;
                        doubleValue = (double) longValue;
                        program.bindLong(i, (long) doubleValue);
                    } else {
                        // Any other type, such as a Character or a List, throws
                        // IllegalArgumentException naming the value and its 1-based index.
                        StringBuilder stringBuilder = new StringBuilder("Cannot bind ");
                        stringBuilder.append(arg);
                        stringBuilder.append(" at index ");
                        stringBuilder.append(i);
                        stringBuilder.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                        throw new IllegalArgumentException(stringBuilder.toString());
                    }
                }
            }
        }
    }

    /**
     * Appends to the first list and returns this for chaining; needs the (int, int) constructor
     * with a nonzero first capacity.
     */
    public final EventStatementBuilder addPrimary(Component component) {
        ((List) this.primaryList).add(component);
        return this;
    }

    /**
     * Same as addPrimary, but needs a nonzero second capacity.
     */
    public final EventStatementBuilder addSecondary(Component component) {
        ((List) this.secondaryList).add(component);
        return this;
    }

    /**
     * Needs the list role; the third ComponentGroup argument is passed as null.
     */
    public final ComponentGroup build() {
        return new ComponentGroup((List) this.primaryList, (List) this.secondaryList, null);
    }

    /**
     * Reports a failure to the listener as "Internal error. " plus the message: a null message
     * becomes the text "null", and an empty one leaves only the prefix. A RemoteException from the
     * listener is logged, not rethrown.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        try {
            RemoteResultListener listener = (RemoteResultListener) this.primaryList;
            String message = String.valueOf(throwable.getMessage());
            listener.onFailure(message.length() != 0 ? "Internal error. ".concat(message) : new String("Internal error. "));
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Chooses the listener call from two AdRegistry flags. Extended results (data, info, extras)
     * go out only when they are enabled and the session's info.version is at least the configured
     * minimum, e.g. version 3 with minimum 3 qualifies. Otherwise the plain result (data, info) is
     * sent. A null result sends nulls in either form.
     */
    @Override
    public final void onSuccess(Object value) {
        AdResult result = (AdResult) value;
        try {
            if (((Boolean) AdRegistry.instance.flags.get(AdFlags.EXTENDED_RESULT_ENABLED)).booleanValue() && ((AdSession) this.secondaryList).info.version >= ((Integer) AdRegistry.instance.flags.get(AdFlags.EXTENDED_RESULT_MIN_VERSION)).intValue()) {
                if (result == null) {
                    ((RemoteResultListener) this.primaryList).onExtendedResult(null, null, null);
                    return;
                }
                ((RemoteResultListener) this.primaryList).onExtendedResult(result.data, result.info, result.extras);
                return;
            } else if (result == null) {
                ((RemoteResultListener) this.primaryList).onResult(null, null);
                return;
            } else {
                ((RemoteResultListener) this.primaryList).onResult(result.data, result.info);
                return;
            }
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Async-callback role: the listener goes into primaryList and the session into secondaryList,
     * the reverse of the argument order.
     */
    public EventStatementBuilder(AdSession session, RemoteResultListener listener) {
        this.secondaryList = session;
        this.primaryList = listener;
    }
}
