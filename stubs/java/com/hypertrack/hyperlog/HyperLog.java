/*
 * Replacement for HyperLog (com.hypertrack:hyperlog), because that library is not served here.
 * A small on-device log store with only the members the app calls: log lines at or above the set
 * level are kept in a SQLite table, and getDeviceLogsInFile writes the kept lines, oldest first, to
 * a text file in the app's files folder and removes them from the store.
 */
package com.hypertrack.hyperlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HyperLog {

    private static final String TAG = "HyperLog";
    private static final int BATCH_SIZE = 5000;

    private static LogStore store;
    private static int logLevel = Log.VERBOSE;

    public static synchronized void initialize(Context context) {
        if (store == null) {
            store = new LogStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Lines below this level (android.util.Log.VERBOSE ... ASSERT) are not kept. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        keep(Log.DEBUG, "D", tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
        keep(Log.INFO, "I", tag, message);
    }

    /**
     * Writes every kept line to one file named after the current time and removes the written lines
     * from the store. Returns the file, or null when the store is not initialized or holds nothing.
     */
    public static synchronized File getDeviceLogsInFile(Context context) {
        if (store == null) {
            return null;
        }
        String fileName = (currentTime() + ".txt").replaceAll("[^a-zA-Z0-9_\\-\\.]", "_");
        File file = null;
        for (int batchCount = store.batchCount(); batchCount != 0; batchCount--) {
            List<Long> ids = new ArrayList<>();
            List<String> lines = store.oldest(ids);
            if (lines.isEmpty()) {
                break;
            }
            File written = writeLines(context, lines, fileName);
            if (written == null) {
                break;
            }
            file = written;
            store.delete(ids);
        }
        if (file != null) {
            i(TAG, "Log File has been created at " + file.getAbsolutePath());
        }
        return file;
    }

    private static synchronized void keep(int level, String levelName, String tag, String message) {
        if (store == null || level < logLevel) {
            return;
        }
        store.add(currentTime() + " " + levelName + "/" + tag + ": " + message);
    }

    private static String currentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static File writeLines(Context context, List<String> lines, String fileName) {
        File folder = new File(context.getFilesDir(), "LogFiles");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        try (Writer writer = new FileWriter(file, true)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "Log file could not be written", e);
            return null;
        }
    }

    /** The SQLite table that holds the kept lines. */
    private static class LogStore extends SQLiteOpenHelper {

        LogStore(Context context) {
            super(context, "hyperlog.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE device_logs (id INTEGER PRIMARY KEY AUTOINCREMENT, log TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        void add(String line) {
            ContentValues values = new ContentValues();
            values.put("log", line);
            getWritableDatabase().insert("device_logs", null, values);
        }

        int batchCount() {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM device_logs", null)) {
                int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                return (count + BATCH_SIZE - 1) / BATCH_SIZE;
            }
        }

        /** The oldest batch of lines; their row ids are added to ids. */
        List<String> oldest(List<Long> ids) {
            List<String> lines = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT id, log FROM device_logs ORDER BY id LIMIT ?", new String[]{String.valueOf(BATCH_SIZE)})) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                    lines.add(cursor.getString(1));
                }
            }
            return lines;
        }

        void delete(List<Long> ids) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (Long id : ids) {
                    db.delete("device_logs", "id = ?", new String[]{String.valueOf(id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
