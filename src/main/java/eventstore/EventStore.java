/*
 * Persists pending events in one SQLite table at schema version 1, keyed by backend name. persist
 * writes one row per event, with the metadata serialized as JSON object text. loadAll reads one
 * backend's rows back in _id order and rebuilds the records. runGuarded wraps a task in a
 * transaction on the writable database, so the writes the task makes through this helper commit
 * together, or all roll back if it throws.
 */
package eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.EventRecord;
import events.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import synchronization.SynchronizationGuard;

/**
 * Keeps the events waiting to be sent in a SQLite database; as the guard it runs a task inside one
 * transaction, so the task's writes land together or not at all.
 */
public final class EventStore extends SQLiteOpenHelper implements SynchronizationGuard {
    public EventStore(Context context, String databaseName) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // loadAll orders by _id, the integer primary key SQLite assigns on insert. The payload and
        // metadata columns allow null.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " transport_name TEXT NOT NULL, event_millis INTEGER NOT NULL, payload BLOB, metadata TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void runGuarded(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        // If the task throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back everything the task wrote. The exception still reaches the
        // caller.
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void persist(TransportContext context, EventRecord event) {
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("transport_name", event.transportName);
        values.put("event_millis", event.eventMillis);
        values.put("payload", event.payload);
        // All keys and values are strings, so loadAll can read every value back with getString.
        values.put("metadata", new JSONObject(event.metadata).toString());
        // insertOrThrow raises an exception on failure instead of returning -1, so a failed write
        // inside runGuarded aborts the whole transaction.
        getWritableDatabase().insertOrThrow("events", null, values);
    }

    /** The events stored for the context's backend, oldest first. */
    public List<EventRecord> loadAll(TransportContext context) {
        List<EventRecord> events = new ArrayList<>();
        // The column order here fixes the cursor indexes used below: 0 is transport name, 1
        // payload, 2 time and 3 metadata. try-with-resources closes the cursor even when parsing
        // fails.
        try (Cursor cursor = getReadableDatabase().query("events", new String[]{"transport_name", "payload", "event_millis", "metadata"},
                "backend_name = ?", new String[]{context.backendName}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                JSONObject json = new JSONObject(cursor.getString(3));
                // A HashMap collects the entries, so the stored key order is not kept across a
                // round trip.
                Map<String, String> metadata = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    metadata.put(key, json.getString(key));
                }
                events.add(new EventRecord(cursor.getString(0), cursor.getBlob(1), cursor.getLong(2), metadata));
            }
        } catch (JSONException e) {
            // Malformed stored metadata becomes an unchecked exception that ends the whole load
            // instead of skipping the row.
            throw new IllegalStateException("Stored event metadata is not valid JSON", e);
        }
        return events;
    }
}
