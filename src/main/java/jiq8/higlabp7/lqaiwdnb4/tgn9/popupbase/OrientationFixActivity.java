/*
 * getActivity returns the page itself. exitWithAnim calls finish first and overrides the
 * transition afterwards, because the override applies to the transition that finish just started.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.popupbase;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.sesameswipe.R;

/**
 * Base of the ad layer's own pages (the ad web page, the popups): the page itself for its helpers,
 * and leaving with the popups' fade.
 */
public class OrientationFixActivity extends AppCompatActivity {

    public Activity getActivity() {
        return this;
    }

    public void exitWithAnim() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
