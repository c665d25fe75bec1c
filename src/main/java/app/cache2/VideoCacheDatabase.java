/*
 * Keeps one metadata row per URL (length, MIME type, time) in a SQLite table and implements the
 * cache contract on it. Reads go through findByUrl, which returns the first matching row as a
 * StringDecoder or null. store and recordAccess both call it first, then update the existing row
 * or insert a new one. toContentValues and fromCursor convert between StringDecoder fields and
 * table columns. release closes the helper's database connection.
 */
package app.cache2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import common.StringDecoder;
import common.WebViewUtils;

public class VideoCacheDatabase extends SQLiteOpenHelper implements VideoCache {
  /**
   * Columns read back by queries; fromCursor looks each one up by name, so their order here does
   * not matter.
   */
  private static final String[] SOURCE_COLUMNS = {"_id", "url", "length", "mime", "time"};

  public VideoCacheDatabase(Context appCtx) {
    // Schema version 1; onUpgrade is empty, so raising this number would leave the existing table
    // as it is.
    super(appCtx, "video_cache_info.db", null, 1);
    WebViewUtils.init(appCtx);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    Objects.requireNonNull(db);
    // The url column has no UNIQUE constraint; one row per URL holds only because store and
    // recordAccess call findByUrl before inserting.
    db.execSQL(
        "CREATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,url TEXT NOT NULL,mime TEXT,length INTEGER,time INTEGER );");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  /**
   * Maps the four data fields and leaves _id out, so inserts get an autoincremented id and updates
   * keep the existing one.
   */
  private ContentValues toContentValues(StringDecoder stringDecoder) {
    ContentValues cv = new ContentValues();
    String url = stringDecoder.url;
    cv.put("url", url);
    cv.put("length", stringDecoder.length);
    String mime = stringDecoder.mime;
    cv.put("mime", mime);
    cv.put("time", stringDecoder.time);
    return cv;
  }

  private StringDecoder fromCursor(Cursor cursor) {
    String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
    long length = cursor.getLong(cursor.getColumnIndexOrThrow("length"));
    String mime = cursor.getString(cursor.getColumnIndexOrThrow("mime"));
    long time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
    return new StringDecoder(url, length, mime, time);
  }

  @Override
  public StringDecoder findByUrl(String url) {
    // A null URL throws here, before the try block, so the catch below does not absorb it.
    Objects.requireNonNull(url);
    Cursor cursor = null;
    try {
      SQLiteDatabase db = getReadableDatabase();
      String table = "SourceInfo";
      String selection = "url=?";
      String[] selectionArgs = {url};
      cursor =
          db.query(
              table,
              SOURCE_COLUMNS,
              selection,
              selectionArgs,
              /* groupBy= */ null,
              /* having= */ null,
              null);
      StringDecoder stringDecoder = null;
      // If several rows share a URL, only the first one the query returns is used.
      if (cursor != null && cursor.moveToFirst()) {
        stringDecoder = fromCursor(cursor);
      }
      return stringDecoder;
    } catch (Exception e) {
      String unused = "cursor query error " + e.getMessage();
    } finally {
      // Closing in finally runs on both the return path and the error path; fromCursor has already
      // copied the values out.
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  @Override
  public void store(String url, StringDecoder stringDecoder) {
    // Runs the validation helper before any database access.
    WebViewUtils.validate(url, stringDecoder);
    StringDecoder current = findByUrl(url);
    // An existing row keeps its stored time. The caller's object gets that time written into it
    // before the update, so only length and mime change.
    if (current != null) {
      stringDecoder.time = current.time;
      ContentValues cv = toContentValues(stringDecoder);
      getWritableDatabase().update("SourceInfo", cv, "url=?", new String[] {url});
    } else {
      ContentValues cv = toContentValues(stringDecoder);
      long unused = getWritableDatabase().insert("SourceInfo", null, cv);
    }
  }

  @Override
  public void release() {
    // Closes the database the helper opened; a later getReadableDatabase or getWritableDatabase
    // call opens it again.
    close();
  }

  @Override
  public StringDecoder recordAccess(String url, long time) {
    // A null URL throws inside findByUrl, outside this method's try, so the exception reaches the
    // caller.
    StringDecoder stringDecoder = findByUrl(url);
    boolean hasCached = stringDecoder != null;
    try {
      // On a hit only the time changes. For example, a row with length 500 and time 10 accessed at
      // 20 is rewritten as length 500, time 20.
      if (hasCached) {
        stringDecoder.time = time;
        ContentValues cv = toContentValues(stringDecoder);
        getWritableDatabase().update("SourceInfo", cv, "url=?", new String[] {url});
      } else {
        // Unknown URL: inserts a placeholder row with length 0 and an empty MIME type. A later
        // store then finds it and keeps this access time.
        StringDecoder newStringDecoder = new StringDecoder(url, 0L, "", time);
        ContentValues cv2 = toContentValues(newStringDecoder);
        long unused = getWritableDatabase().insert("SourceInfo", null, cv2);
      }
    } catch (Exception e) {
      String unused2 = e.getMessage();
    }
    // On a hit, returns the row's object with its time already set to the new value. On a miss,
    // returns null even though a row was just inserted.
    return stringDecoder;
  }
}
