/*
 * Supplies the v1 user-settings screen. It is a fragment built on the settings list base that
 * inflates the v1 layout and fills the shared setting rows through initRecyclerView. It also shows
 * the launcher icon as a logo, which opens the debug info screen after seven quick taps.
 */
package app.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.debug.DebugInfoActivity;

import com.elmetix.sesameswipe.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 用户设置Fragment（v1布局）
 */
public class SettingFragmentFactory extends SettingsListActivity {

    /**
     * Returns a new instance carrying an empty argument bundle.
     */
    public static SettingFragmentFactory newInstance() {
        Bundle args = new Bundle();
        SettingFragmentFactory fragment = new SettingFragmentFactory();
        placeholderValue();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // This must run first, because it loads the rows and attaches the adapter to the layout's
        // recycler view.
        initRecyclerView();
        // 使用应用图标 ic_launcher 作为 logo
        ImageView iv_logo = findViewById(R.id.iv_logo);
        // The launcher icon is looked up by resource name at runtime, not by a generated id.
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // ClickUtils fires onTriggerClick only after 7 taps, each less than 800 ms after the last.
        // A slower tap restarts the count, so ordinary taps do nothing.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int clickCount) {
            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            // 固定返回值的占位方法
            public static String logoPlaceholderString(String tag, boolean flag) {
                return "bakakd";
            }

            public static long logoPlaceholderLong(int count, double first, double second) {
                return 2880300508703651936L;
            }

            public static double logoPlaceholderDouble(long value) {
                return 0.20410571169634317;
            }
        });
        placeholderValue();
    }

    // 固定返回值的占位方法
    public static double placeholderValue() {
        return 0.47156895785037134;
    }

    public static void emptyPlaceholder() {}

}
