/*
 * Covers four uses of EventStatementBuilder, each chosen by the constructor it is built with.
 * These are binding SQL arguments, querying one context's stored events from an in-memory
 * database, passing ad results to a listener according to shared flags, and building a component
 * group. Recorders from Calls take the place of the SQLite program and of the listener, so the
 * tests check the exact sequence of calls.
 */
package app.db.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteDatabase;

import ads.AdFlags;
import ads.AdRegistry;
import ads.AdResult;
import ads.AdSession;
import ads.Component;
import ads.ComponentGroup;
import ads.RemoteResultListener;

import androidx.sqlite.db.SupportSQLiteProgram;

import app.ads.Calls;

import event.EventContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.EventStore;
import store.PersistedEvent;

@RunWith(RobolectricTestRunner.class)
public class EventStatementBuilderTest {

    @Test
    public void bindsEachArgumentByItsType() {
        List<String> calls = new ArrayList<>();
        SupportSQLiteProgram program = Calls.recorder(SupportSQLiteProgram.class, calls);
        // Indexes start at 1. float and double bind as double; long, int, short and byte bind as
        // long; true becomes the long 1, and the byte array goes in as a blob.
        new EventStatementBuilder("SELECT ?", new Object[]{null, new byte[]{7}, 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6, "s", true}).bindArgs(program);
        assertEquals(Arrays.asList("bindNull[1]", "bindBlob[2, [7]]", "bindDouble[3, 1.5]", "bindDouble[4, 2.5]", "bindLong[5, 3]", "bindLong[6, 4]",
                "bindLong[7, 5]", "bindLong[8, 6]", "bindString[9, s]", "bindLong[10, 1]"), calls);
        // An argument whose type is not in the list above makes bindArgs throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new EventStatementBuilder("SELECT ?", new Object[]{new Object()}).bindArgs(program));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void queriesAContextsEventsWithTheirMetadata() {
        // create(null) opens a database in memory, so the three tables are built fresh on every
        // run.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, inline INTEGER)");
        database.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        database.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct'), (2, 'other')");
        // Context 1 ('cct') owns events 10 and 11. Event 12 belongs to 'other' and must not appear
        // in the result.
        database.execSQL("INSERT INTO events (_id, context_id, transport_name, payload) VALUES (10, 1, 'a', x'01'), (11, 1, 'b', x'02'), (12, 2, 'c', x'03')");
        database.execSQL("INSERT INTO event_metadata VALUES (11, 'k', 'v'), (12, 'x', 'y')");
        EventContext context = new EventContext("cct");

        // In these asserts the number supplied to EventStore caps the rows returned: with 10, both
        // 'cct' events come back in id order; with 1, only one comes back.
        List<PersistedEvent> events = (List<PersistedEvent>) new EventStatementBuilder(new EventStore(() -> 10), context).queryEvents(database);
        assertEquals(2, events.size());
        assertEquals("a", events.get(0).getEvent().transportName);
        // Event 10 has no metadata rows, and it gets an empty map rather than null.
        assertEquals(Collections.emptyMap(), events.get(0).getEvent().metadata);
        assertEquals(11, events.get(1).getId());
        assertEquals(Collections.singletonMap("k", "v"), events.get(1).getEvent().metadata);

        assertEquals(1, ((List<?>) new EventStatementBuilder(new EventStore(() -> 1), context).queryEvents(database)).size());
        // A backend name with no context row gives an empty list.
        assertEquals(Collections.emptyList(), new EventStatementBuilder(new EventStore(() -> 10), new EventContext("none")).queryEvents(database));
    }

    @Test
    public void deliversResultsAndFailuresToItsListener() {
        List<String> calls = new ArrayList<>();
        RemoteResultListener listener = Calls.recorder(RemoteResultListener.class, calls);
        AdResult result = new AdResult("d", "i", "e");
        // The flags live in the shared AdRegistry.instance, so the test sets
        // EXTENDED_RESULT_ENABLED back to false at the end to keep it out of later tests.
        AdRegistry.instance.flags.put(AdFlags.EXTENDED_RESULT_ENABLED, false);
        new EventStatementBuilder(new AdSession(2), listener).onSuccess(result);
        AdRegistry.instance.flags.put(AdFlags.EXTENDED_RESULT_ENABLED, true);
        AdRegistry.instance.flags.put(AdFlags.EXTENDED_RESULT_MIN_VERSION, 2);
        // Traced against the expected list: with the flag off the listener gets onResult. With it
        // on, min version 2 and session 2, it gets onExtendedResult with all three strings. A null
        // result gives onExtendedResult with nulls. Session 1 is below the min version, so it
        // falls back to onResult. A failure gives onFailure with "Internal error. " placed before
        // its message.
        new EventStatementBuilder(new AdSession(2), listener).onSuccess(result);
        new EventStatementBuilder(new AdSession(2), listener).onSuccess(null);
        new EventStatementBuilder(new AdSession(1), listener).onSuccess(result);
        new EventStatementBuilder(new AdSession(1), listener).onFailure(new IllegalStateException("boom"));
        AdRegistry.instance.flags.put(AdFlags.EXTENDED_RESULT_ENABLED, false);

        assertEquals(Arrays.asList("onResult[d, i]", "onExtendedResult[d, i, e]", "onExtendedResult[null, null, null]", "onResult[d, i]",
                "onFailure[Internal error. boom]"), calls);
    }

    @Test
    public void buildsItsComponentGroup() {
        Component first = new Component() {
        };
        Component second = new Component() {
        };
        ComponentGroup group = new EventStatementBuilder(1, 1).addPrimary(first).addSecondary(second).build();
        assertEquals(Collections.singletonList(first), group.components);
        assertEquals(Collections.singletonList(second), group.collectionComponents);
        // Built with (1, 1), the builder takes one primary and one secondary component. Built with
        // (0, 1), it rejects addPrimary with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> new EventStatementBuilder(0, 1).addPrimary(first));
    }
}
