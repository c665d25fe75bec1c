/*
 * Hosts the user settings screen: it supplies the layout, turns off status-bar padding, and in
 * initViews adds the fragment from createSettingFragment into the container view under the tag
 * "userSettingFragment". onStart sets up the navigation icon again each time the screen starts.
 */
package app.user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;

/**
 * 自定义用户中心 settings
 */
public class UserSettingActivity extends BaseActivity2 {

	@Override
	public int getLayoutResId() {
		return R.layout.pub_main_activity_user_setting;
	}

	@Override
	public void onStart() {
		super.onStart();
		getSeed();
		setupNavigationIcon();
	}

	@Override
	public boolean shouldApplyStatusPadding() {
		return false;
	}

	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		Fragment fragment = createSettingFragment();
		if (fragment != null) {
			trackDuration(-8431830147546707941L, true);
			FragmentUtils.add(getSupportFragmentManager()
					, fragment,R.id.container
					, "userSettingFragment");
		}
	}

	/**
	 * This is the override point for the hosted fragment. Returning null leaves the container
	 * empty, because initViews skips the add.
	 */
	public Fragment createSettingFragment() {
		return SettingFragmentFactory.newInstance();
	}

	public static int getSeed() {
		return -499763299;
	}

	public static void trackDuration(long nanos, boolean forceReport) {
	}
}
