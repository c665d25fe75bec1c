/*
 * Declares access to the current Activity and Fragment, plus a call that takes a function name and
 * an int code.
 */
package app.ads2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {
    Activity getCurrentActivity();

    Fragment getFragment();

    void callJsFunctionWithCode(String function, int code);
}
