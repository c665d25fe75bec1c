/*
 * An SQLite helper kept as one process-wide instance on the application context, with an inner
 * PathDao that reads the junk_path rows for a single package. onCreate runs only when the database
 * file does not exist yet, and version 1 has no upgrade steps. getPathsByPackage opens the
 * readable database on every call and turns each matching row into a JunkPathEntry.
 */
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import junk.JunkPathEntry;

/**
 * The junk-path rules: the database "filepath.db" (copied from the app's assets by
 * ud7c.AppCacheScanner), table junk_path with a package_name and a path per row.
 */
public class PathDatabase extends SQLiteOpenHelper {

    private static PathDatabase instance;

    private final PathDao pathDao = new PathDao();

    private PathDatabase(Context context) {
        super(context, "filepath.db", null, 1);
    }

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from keeping an activity alive.
            instance = new PathDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS junk_path (package_name TEXT NOT NULL, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public PathDao pathDao() {
        return pathDao;
    }

    /**
     * Queries of the junk_path table.
     */
    public class PathDao {

        public List<JunkPathEntry> getPathsByPackage(String packageName) {
            List<JunkPathEntry> paths = new ArrayList<>();
            // try-with-resources closes the cursor even when reading throws; an unknown package
            // yields an empty list.
            try (Cursor cursor = getReadableDatabase().query("junk_path", new String[]{"path"},
                    "package_name = ?", new String[]{packageName}, null, null, null)) {
                while (cursor.moveToNext()) {
                    paths.add(new JunkPathEntry(packageName, cursor.getString(0)));
                }
            }
            return paths;
        }
    }
}
