/*
 * Opens the database lazily on the first insert and keeps the DAO in a static field for the rest
 * of the process.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dialer.model.LocalMediaRecord;
import app.dialer.model.UserRingModelDao;

/**
 * The call show chosen for a phone number: rows of UserRingModelDao's table in the app's
 * user_ring.db, one per number (a new record for the same number replaces the old one).
 */
public class PhoneRecordDao {

    private static UserRingModelDao dao;

    /**
     * Synchronized so that two first calls cannot open the database twice; the application context
     * keeps the database free of any activity, and createTable with true leaves an existing table
     * alone.
     */
    public static synchronized long insert(Context context, LocalMediaRecord record) {
        if (dao == null) {
            SQLiteDatabase db = context.getApplicationContext().openOrCreateDatabase("user_ring.db", Context.MODE_PRIVATE, null);
            StandardDatabase database = new StandardDatabase(db);
            UserRingModelDao.createTable(database, true);
            dao = new UserRingModelDao(new DaoConfig(database, UserRingModelDao.class));
        }
        return dao.insertOrReplace(record);
    }
}
