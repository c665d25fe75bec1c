/*
 * Hosts a LocalVideoFragment, created with argument 2, inside the frame container, with a back
 * button that finishes the activity. initViews looks up the views first, then wires the click,
 * then adds the fragment, so the container id is known before the fragment is placed.
 */
package app.dialer.show;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.search.LocalVideoFragment;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout container;

    private void init() {
        LocalVideoFragment videoFragment = LocalVideoFragment.newInstance(2);
        track(true, 0.7622316732678914);
        FragmentUtils.add(getSupportFragmentManager(), videoFragment, container.getId());
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
    }

    private void closePage() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        track(true, 0.2728605631195984);
        container = findViewById(R.id.fl_container);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViews();
        track(true, 0.8097014533311029);
        bindEvents();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy in the same
        // container.
        if (savedInstanceState == null) {
            init();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    // Does nothing; only called as a marker.
    public static void track(boolean flag, double value) {
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

}
