// Stand-in for Firebase transport's SQLite event store (renamed storage.EventDatabase): a real SQLite
// database with transport contexts, their events, and dropped-event counts. A null name keeps it in
// memory.
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import formats.PayloadFormat;
import upload.DropRecord;

public final class EventDatabase extends SQLiteOpenHelper {
    public static final PayloadFormat DEFAULT_FORMAT = new PayloadFormat("json");

    public EventDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE dropped_events (log_source TEXT NOT NULL, reason TEXT NOT NULL, events_dropped_count INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * Each call adds a new row here, while Firebase's store adds the count to any row with the
     * same source and reason.
     */
    public void record(DropRecord drop) {
        getDatabase().execSQL("INSERT INTO dropped_events (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{drop.logSource, drop.reason.name(), drop.count});
    }

    // Hands the cursor to the transform and closes it afterwards.
    public static Object readCursor(Cursor cursor, Transform transform) {
        try {
            return transform.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Ids as an SQL list, e.g. "(1,2,3)".
    public static String toInClause(Iterable ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Object id : ids) {
            if (clause.length() > 1) {
                clause.append(',');
            }
            clause.append(((Number) id).longValue());
        }
        return clause.append(')').toString();
    }
}
