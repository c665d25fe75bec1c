/*
 * The commit runs asynchronously, so the fragment is not yet attached when attach returns, and a
 * commit made after the state was saved may be lost on restore.
 */
package drawhelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a content SDK page into a container of its host fragment, replacing what was there. The
 * SDK may report its init after the host saved its state, so state loss is allowed.
 */
public class DrawFragmentHelper {

    public static void attach(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
