/*
 * Hands a non-null Application to AdManager2.releaseApp and ignores a null one.
 */
package app.ads3;

import android.app.Application;

import ads2.AdManager2;

public class AppInitializer {
    public static void initialize(Application application) {
        if (application == null) {
            return;
        }
        AdManager2.releaseApp(application);
    }
}
