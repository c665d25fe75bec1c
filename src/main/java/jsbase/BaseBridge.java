/*
 * Subclasses implement tab switching, web opening and runOnUiActivity. openWebPage builds a
 * TitleBarConfig and hands it to WebNavigator through runOnUiActivity. Weak references let the
 * page's activity and fragment be collected while a bridge is still alive.
 */
package jsbase;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads3.WebNavigator;
import web.titlebar.TitleBarConfig;

/**
 * The base of the app's JS bridges: the page's screen (and fragment, for a web tab), held weakly,
 * the navigation calls every bridge answers, and work to run on the screen's UI thread.
 */
public abstract class BaseBridge {

    public WeakReference<Activity> activityRef;
    /**
     * For bridges built without a fragment this holds null, so get() returns null there.
     */
    public WeakReference<Fragment> fragmentRef;

    public BaseBridge(Activity activity) {
        this(activity, null);
    }

    public BaseBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public abstract void switchTab(String tabName);

    public abstract void openInnerWeb(String url, String title);

    public abstract void openWebModuleWithType(int type, String url, String title);

    public abstract void runOnUiActivity(ActivityAction activityAction);

    /** Opens the page in the given web page screen (without one, through the ad layer's router). */
    public void openWebPage(String url, String title, Class activityClass) {
        // Whether the action runs, and on which thread, is up to the subclass's runOnUiActivity,
        // since the activity may already be gone.
        runOnUiActivity(activity -> WebNavigator.openPageFromConfig(activity,
                new TitleBarConfig().setUrl(url).setTitle(title).setActivityClass(activityClass)));
    }

    public interface ActivityAction {
        void run(Activity activity);
    }
}
