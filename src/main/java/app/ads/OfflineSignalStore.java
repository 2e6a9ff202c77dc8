/*
 * Holds the context, dispatcher, task service, identifier and event reporter used for offline
 * signal work, and reads the app settings once at construction. Its static helper records the
 * newest successful request time from a batch of signal entries into the offline_signal_statistics
 * table.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.core.AdServices;
import app.data.AppSettings;

import java.util.ArrayList;
import java.util.Iterator;

public final class OfflineSignalStore {
    public Context context;
    public ThreadDispatcher dispatcher;
    public final String identifier;
    public final EventReporter reporter;
    /**
     * Settings are taken from the global AdServices instance when the store is created, not on
     * each use.
     */
    public final AppSettings settings = (AppSettings) AdServices.instance.settingsProvider.getSettings();
    public TaskService service;

    public OfflineSignalStore(Context context, ThreadDispatcher dispatcher, TaskService service, OfflineDatabaseHelper databaseHelper, String identifier, EventReporter reporter) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.service = service;
        this.identifier = identifier;
        this.reporter = reporter;
    }

    /**
     * Finds the largest timestamp among entries whose status is 2 and writes it as the last
     * successful request time.
     */
    public static void updateLastRequestTime(SQLiteDatabase database, ArrayList<SignalProto.Entry> entries) {
        long latest = 0;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            SignalProto.Entry entry = (SignalProto.Entry) it.next();
            // Entries (status 2, time 100), (status 1, time 300) and (status 2, time 250) give
            // 250, because the status 1 entry is ignored.
            if (entry.getStatus() == 2 && entry.getTimestamp() > latest) {
                latest = entry.getTimestamp();
            }
        }
        // With no qualifying entry, or only zero or negative timestamps, latest stays 0 and the
        // table is not touched.
        if (latest != 0) {
            ContentValues values = new ContentValues();
            values.put("value", Long.valueOf(latest));
            // This is an update, so it changes the value column only if a row with that statistic
            // name already exists.
            database.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'", null);
        }
    }
}
