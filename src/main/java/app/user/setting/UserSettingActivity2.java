/*
 * Hosts the user-settings fragment. After the base activity inflates the v2 layout, initViews adds
 * the fragment from createFragment into R.id.container under the tag "userSettingFragment".
 */
package app.user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.elmetix.sesameswipe.R;
import app.ui.base.BaseActivity2;

/**
 * 用户设置Activity
 */
public class UserSettingActivity2 extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    /**
     * 创建用户设置Fragment实例
     *
     * @return 新的UserSettingFragment实例
     */
    public Fragment createFragment() {
        // Subclasses can override this to host another fragment; returning null leaves the
        // container empty.
        return UserSettingFragment.newInstance();
    }

    public static String getFragmentTag() {
        return "sdvwlempfe";
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            placeholderRatio(0.43740255F, false, true, 0.20714492F);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    // 固定返回值的占位方法
    public static float placeholderRatio(float first, boolean flag, boolean otherFlag, float second) {
        return 0.6502972F;
    }

}
