/*
 * Runs one app start, configured entirely by system properties, and reports what it shows on
 * standard output. Server state is set first, so the app's first requests already see it. Then it
 * opens either the launcher intent or an intent for the named screen, and taps each tap text in
 * turn with the same wait after each. Finally it prints the top screen's class, its texts and the
 * path of a saved picture, or "screen: none" when no screen is left.
 */
package com.elmetix.sesameswipe;

import android.content.ComponentName;
import android.content.Intent;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.appserver.LocalServer;

/**
 * Starts the app as a phone would: the Application from the manifest, then the launcher screen,
 * with the server stand-in on this machine. Prints what the screen shows and saves a picture of it.
 *
 *   mvn -B test -Dtest=StartApp [-Dtap="同意并继续"] [-Dscreen=class.Name -Dextras=key=value,...]
 *        [-Dwait=seconds] [-Dpng=target/screen.png] [-Dnewcomer=taken] [-Dcheckin=open]
 *        [-Dads=splash,feed,...]
 *
 * tap: texts to tap one after the other (comma-separated) once the app is up, in the screen's
 * dialogs and popups too, wait seconds after the start and after each tap; screen: a screen of the
 * app to open instead of the launcher, with string extras. A screen outside the app (browser,
 * system settings) is printed as "left the app: <intent>" and the app's screen stays; "screen:
 * none" when the app has closed all its screens. newcomer=taken: the server's account has had its
 * newcomer reward (a returning user), so no newcomer red packet comes over the screens.
 * checkin=open: the server's check-in setting opens the check-in screen by itself at start-up
 * (isAutoEjectWindow). ads: the ad types the server's ad config offers (default reward).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Phone phone = Phone.withServer();
        if ("taken".equals(System.getProperty("newcomer"))) {
            LocalServer.state().firstReward();
        }
        if ("open".equals(System.getProperty("checkin"))) {
            LocalServer.state().setAutoEjectWindow(true);
        }
        // The ads property is split on commas, so "splash,feed" offers two ad types. Without the
        // property the server keeps its own default.
        if (!System.getProperty("ads", "").isEmpty()) {
            LocalServer.state().offerAds(System.getProperty("ads").split(","));
        }
        String screen = System.getProperty("screen", "");
        Intent intent = Phone.launcher();
        if (!screen.isEmpty()) {
            // The screen must be given as a full class name, which ComponentName pairs with the
            // application's package.
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screen));
            for (String extra : System.getProperty("extras", "").split(",")) {
                int equals = extra.indexOf('=');
                // Only entries with a key before the first '=' are used. For example, "a=b=c"
                // gives key a and value "b=c". Empty entries, and entries like "=x" or "x", are
                // skipped.
                if (equals > 0) {
                    intent.putExtra(extra.substring(0, equals), extra.substring(equals + 1));
                }
            }
        }
        // The same wait follows the start and every tap. A value that is not a whole number of
        // seconds makes parseLong throw before anything opens.
        Duration wait = Duration.ofSeconds(Long.parseLong(System.getProperty("wait", "5")));
        phone.open(intent).waitFor(wait);
        for (String text : System.getProperty("tap", "").split(",")) {
            // An empty tap property splits into one empty string, which this check skips, so no
            // tap is made.
            if (!text.isEmpty()) {
                phone.tap(text).waitFor(wait);
            }
        }
        if (phone.top() == null) {
            System.out.println("screen: none");
        } else {
            File png = new File(System.getProperty("png", "target/screen.png"));
            phone.savePng(png);
            System.out.println("screen: " + phone.top().getClass().getName());
            for (String text : phone.texts()) {
                System.out.println("  " + text);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        }
        phone.close();
    }
}
