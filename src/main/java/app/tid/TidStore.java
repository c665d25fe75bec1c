/*
 * Writes a terminal id and its client key together into one private preferences file, so the two
 * always come from the same save.
 */
package app.tid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the terminal id a web page hands over (JsApiCall's "tid" call) with its client key.
 */
public class TidStore {

    private final SharedPreferences preferences;

    private TidStore(Context context) {
        preferences = context.getSharedPreferences("tid_store", Context.MODE_PRIVATE);
    }

    /**
     * Makes a new wrapper on every call, but every wrapper opens the same "tid_store" file, so
     * nothing is lost between instances.
     */
    public static TidStore getInstance(Context context) {
        return new TidStore(context);
    }

    public void save(String tid, String clientKey) {
        // apply() writes to disk in the background and returns at once, so a read straight after
        // sees the new values only through this same preferences object.
        preferences.edit().putString("tid", tid).putString("client_key", clientKey).apply();
    }
}
