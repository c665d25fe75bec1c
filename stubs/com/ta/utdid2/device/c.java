// Stand-in for the UTDID SDK's device id (obfuscated class c): a(context) the device id, b(context)
// the older form the app reads through a deprecated call. The id is a random 24-character value
// made on first use and kept in the app's preferences, so it stays the same for the install; both
// calls give it.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class c {
    public static synchronized String a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
        String id = prefs.getString("utdid", null);
        if (id == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString("utdid", id).apply();
        }
        return id;
    }

    public static String b(Context context) {
        return a(context);
    }
}
