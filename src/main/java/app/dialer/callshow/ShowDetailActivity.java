/*
 * Hosts a ShowDetailFragment in a single container and keeps the screen on for as long as the
 * activity lives. The lifecycle initViews finds the container, then on first creation builds the
 * fragment from the intent's "argument_bundle" extra and adds it. onDestroy clears the
 * keep-screen-on flag that initViews set.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;


public class ShowDetailActivity extends BaseActivity2 {

    private FrameLayout container;
    public static int logStep(long step) { return 726786988; }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep(-5067787794516873652L);
        if (getWindow()!=null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getWindow()!=null)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        logStep(7023934925848711827L);
        initViews();
        // Skipped on restore because the fragment manager re-creates the fragment added earlier;
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null)
        init();
    }

    private void init() {
        // The bundle is null when there is no intent or no such extra, and is passed on to
        // newInstance as is.
        Bundle bundle = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        logStep(-3577680518962839683L);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FrameLayout frameLayout = container;
        logStep(-2793099905379175560L);
        FragmentUtils.add(fragmentManager, fragment, frameLayout.getId(), false);
    }

    /**
     * Must run before init, which uses the container's id.
     */
    private void initViews() {
        container = findViewById(R.id.container);
        logStep(80969102133506110L);
    }
}
