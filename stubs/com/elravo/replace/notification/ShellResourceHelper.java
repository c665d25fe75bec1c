// Stand-in for the Noah ad SDK's (renamed com.elravo) resource lookup by name: the id of a drawable
// of the app (0 when it has none).
package com.elravo.replace.notification;

import android.content.Context;

public class ShellResourceHelper {
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
