/*
 * Starts the ad core with the app's config, then loads the model through ServiceLocator. When the
 * model arrives it goes to AdManager2, started is set and every queued listener gets onReady.
 * Listeners that register after that are called at once. The listener list and the started flag
 * are shared static state with no locking.
 */
package app.ads6;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import ads2.AdCallback;
import ads2.AdCallback2;
import app.bridge.ServiceLocator;
import manager.AdManager2;

/**
 * Starts the ad SDK: hands the app's init config to the ad core, fetches the server's ad config,
 * then tells the start listeners the SDK is ready (at once for a listener that comes after the
 * start): the login and the splash read the config when told.
 */
public class AppInit {

    private static final List<AdCallback2> listeners = new ArrayList<>();
    private static boolean started;

    public static void initSdk(Application application, AdCallback config) {
        AdManager2.getInstance().init(application, config);
    }

    public static void initSdkWithListener(Application application, AdCallback config, AdCallback2 listener) {
        initSdk(application, config);
        registerListener(listener);
        // The load is skipped only once started is true, so a call made while an earlier load is
        // still pending starts another load.
        if (started) {
            return;
        }
        ServiceLocator.getModelLoader().loadModel(model -> {
            AdManager2.getInstance().onModelReady(model);
            // started is set before the loop, so a listener that registers another listener from
            // onReady has it called directly and the list is not changed mid-loop.
            started = true;
            for (AdCallback2 waiting : listeners) {
                waiting.onReady();
            }
            // Cleared after notifying, so each queued listener is told once and later ones take
            // the started branch of registerListener.
            listeners.clear();
        });
    }

    public static void registerListener(AdCallback2 listener) {
        if (listener == null) {
            return;
        }
        if (started) {
            listener.onReady();
        } else {
            listeners.add(listener);
        }
    }

    /** 1 once the SDK has started, else 0 (sent with the signed device parameters). */
    public static int getState() {
        return started ? 1 : 0;
    }

    /** The X5 web view needs no set-up in this build (app.ads3.AppInitializer). */
    public static void initX5(Application application) {
    }
}
