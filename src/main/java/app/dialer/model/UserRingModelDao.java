/*
 * Maps LocalMediaRecord entities to the USER_RING_MODEL SQLite table for greenDAO, linking a phone
 * number to a local video path and a local audio path. createTable builds the table and a unique
 * index on the phone number. bindValues writes an entity's fields into a statement, and the
 * readEntity overloads rebuild an entity from a cursor row. Column positions are shared by
 * Properties, the CREATE statement, the bind indices and the cursor offsets, so all four must
 * change together.
 */
package app.dialer.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDao extends AbstractDao<LocalMediaRecord, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";


    /**
     * Each ordinal, 0 to 3, is the field's column position within a row. The last argument is the
     * SQL column name, and the boolean marks the primary key.
     */
    public static class Properties {

        public static final Property Id             = new Property(0, Long.class, "id",
                                                                   true, "_id");

        static {
            traceProperties(7303016795643677435L, "yanhrv");
        }

        public static final Property PhoneNumber    = new Property(1, String.class,
                                                                   "phoneNumber", false,
                                                                   "PHONE_NUMBER");

        public static final Property VideoLocalPath = new Property(2, String.class,
                                                                   "videoLocalPath", false,
                                                                   "VIDEO_LOCAL_PATH");

        public static final Property AudioLocalPath = new Property(3, String.class,
                                                                   "audioLocalPath", false,
                                                                   "AUDIO_LOCAL_PATH");

        public static void traceProperties(long value, String tag) {
        }
    }


    public UserRingModelDao(DaoConfig config) {

        super(config);
        traceDao("ierfscw", "gggq", false, false);
    }
    
    /**
     * Passes the owning session to AbstractDao along with the config; the config-only constructor
     * passes no session.
     */
    public UserRingModelDao(DaoConfig config, AbstractDaoSession identityScope) {
        super(config, identityScope);
        traceDao("kdg", "sgsaj", false, true);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {

        // The same prefix goes into both the table and the index statements, so with ifNotExists
        // true a second call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        traceDao("phwlcq", "ombomq", true, false);
        // With AUTOINCREMENT, a row inserted with no bound id gets its id from SQLite;
        // updateKeyAfterInsert then copies that id back into the entity.
        db.execSQL("CREATE TABLE " + constraint +
                           "\"USER_RING_MODEL\" (" +
                           "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                           "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                           "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                           "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // The index must be created after the table. Because it is UNIQUE, inserting a second row
        // with the same phone number fails, though SQLite still allows several rows whose
        // PHONE_NUMBER is NULL.
        traceDao("audimfp", "laxq", true, false);
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                           " ON \"USER_RING_MODEL\"" +
                           " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {

        // SQLite drops the table's index along with the table. With ifExists false, dropping a
        // missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        traceDao("pqqe", "qpe", false, false);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LocalMediaRecord entity) {

        // Null fields are skipped below, so clearing first makes each skipped parameter bind as
        // SQL NULL rather than keep a value from the statement's previous use.
        stmt.clearBindings();
        traceDao("gqanb", "kpiqv", true, false);

        // Bind indices are 1-based, one above the Property ordinal: phoneNumber, at ordinal 1,
        // binds at 2.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceDao("ugkeut", "igtrqnre", true, false);

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        traceDao("qyh", "vucdnyg", false, true);

        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        traceDao("psbcsnwxo", "lmoydr", true, false);

        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        traceDao("ipvmhy", "bndieevsg", true, false);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocalMediaRecord entity) {

        // Binds the same way as the DatabaseStatement overload, but on an Android SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            traceDao("nxjycbubsj", "wharcr", false, false);
            stmt.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        traceDao("qlskspytx", "nvdulb", false, false);
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        traceDao("pumtsuhg", "qovtba", false, false);

        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        traceDao("xsmnukgshw", "qmljoeowy", false, false);

        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        traceDao("qygomjdk", "dxdlsrvurv", false, true);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {

        // A NULL id column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LocalMediaRecord readEntity(Cursor cursor, int offset) {

        traceDao("wgayahg", "ies", true, true);
        // Columns are read in order from offset, so with offset 5 the id comes from column 5 and
        // audioLocalPath from column 8. Each NULL column becomes a null field.
        LocalMediaRecord entity = new LocalMediaRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        traceDao("skuaae", "eeejf", true, true);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalMediaRecord entity, int offset) {

        // Refills an existing entity in place, using the same column order as the other overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceDao("kmmaeyt", "xgrnc", true, true);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocalMediaRecord entity, long rowId) {

        // Writing the SQLite-assigned rowId back lets later updates and deletes find the row by
        // id.
        entity.setId(rowId);
        traceDao("blywqeioal", "ygjrl", true, false);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LocalMediaRecord entity) {

        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalMediaRecord entity) {

        // Unlike getKey, this throws NullPointerException on a null entity. An entity whose id is
        // still null, as before its first insert, counts as having no key.
        return entity.getId() != null;
    }

    public static void traceDao(String first, String second, boolean flag, boolean extra) {
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {

        // Returning true lets greenDAO refresh an existing entity through the in-place readEntity.
        return true;
    }

}
