/*
 * Opens a SQLite database through SQLiteOpenHelper at schema version 2, with the database name and
 * every SQL statement produced by StringDecoder when the class loads. A new database runs the
 * create statement once in onCreate. An existing database below version 2 that is moved to version
 * 2 runs a first statement, then the create statement, then two more statements, in that order.
 * Any other pair of versions runs no SQL.
 */
package ads.frequency;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import strings.StringDecoder;

public class CacheDbHelper extends SQLiteOpenHelper {
    public static final int VERSION_1 = 1;
    private static final String CREATE_TABLE_SQL = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * SQLiteOpenHelper compares this number with the version stored in the file, calling onCreate
     * for a new file and onUpgrade when the stored number is lower.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String ALTER_SQL_ONE = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String ALTER_SQL_TWO = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String ALTER_SQL_THREE = StringDecoder.decode(new byte[0], new byte[0]);

    public static final int VERSION_0 = 0;

    /**
     * Each later constant adds one, so VERSION_5 is 0 + 2 + 1 + 1 + 1 = 5. None of these constants
     * feeds DATABASE_VERSION.
     */
    public static final int VERSION_2 = VERSION_0 + 2;
    public static final int VERSION_3 = VERSION_2 + 1;
    public static final int VERSION_4 = VERSION_3 + 1;
    public static final int VERSION_5 = VERSION_4 + 1;

    public CacheDbHelper(@Nullable Context context) {
        // A null factory makes SQLiteOpenHelper use the default cursor factory.
        super(context, StringDecoder.decode(new byte[0], new byte[0]), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        scoreFor(0.64840627F, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both bounds must hold, so an upgrade to any target other than 2 skips every statement
        // here. Raising DATABASE_VERSION therefore needs its own branch.
        if (oldVersion < 2 && newVersion == 2) {
            scoreFor(0.5286328F, true);
            db.execSQL(ALTER_SQL_ONE);
            // The same create statement that onCreate uses runs here, after the first statement
            // and before the other two, so reordering these calls changes what the later
            // statements run against.
            db.execSQL(CREATE_TABLE_SQL);
            scoreFor(0.8743237F, false);
            db.execSQL(ALTER_SQL_TWO);
            db.execSQL(ALTER_SQL_THREE);
        }
        scoreFor(0.15411603F, false);
    }

    /**
     * Returns the same constant for every input, and the calls in this class discard it.
     */
    public static double scoreFor(float value, boolean flag) {
        return 0.8184290901786241;
    }

    public static final String INDEX_SQL = StringDecoder.decode(new byte[0], new byte[0]);
}
