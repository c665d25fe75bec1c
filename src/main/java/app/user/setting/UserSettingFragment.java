/*
 * Settings page that shows the user's avatar, nickname and an optional balance panel above a
 * settings list that uses its own item layout. onCreateView binds the user info, then the balance
 * panel, then the list. The balance panel appears only when the account's audit has passed. In
 * that case it fetches user info, renders each observed result as a coin count with its cash
 * value, and wires a withdraw button. That button opens a web page from the "withdrawUrl"
 * argument, or the default withdraw address when none is stored.
 */
package app.user.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.elmetix.sesameswipe.R;

import app.checkin2.UserCenterViewModel;

import app.debug.DebugInfoActivity;

import account.AccountManager;

import app.user.UserInfoData;

import app.checkin.model.UserAccount;

import web.titlebar.TitleBarConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragment extends SettingsListActivity {

	public static UserSettingFragment newInstance() {
		return newInstanceWithUrl(null);
	}

	/**
	 * A null or empty url is never stored, so openWithdraw falls back to the default page;
	 * newInstance relies on this by passing null.
	 */
	public static UserSettingFragment newInstanceWithUrl(String withdrawUrl) {
		Bundle bundle = new Bundle();
		trackEvent("xoynrw", 0.33235844841354_62d);
		if (!TextUtils.isEmpty(withdrawUrl)) {
			bundle.putString("withdrawUrl", withdrawUrl);
		}
		UserSettingFragment settingsFragment = new UserSettingFragment();
		trackEvent("oiwrmob", 0.37023784085633_07d);
		settingsFragment.setArguments(bundle);
		return settingsFragment;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.pub_main_fragment_user_setting_v2;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		bindUserInfo();
		scaleFactor(0.81510742_46037912d, 1089357924, 0.9857181f);
		bindMoneySection();
		initRecyclerView();
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.pub_main_layout_usercenter_setting_item_v2;
	}

	/**
	 * Returns early when the layout has no ll_money view. When the audit has not passed, the panel
	 * is hidden and no fetch, observer or click handler is set up.
	 */
	public void bindMoneySection() {
		View money = findViewById(R.id.ll_money);
		trackEvent("ufjhvppxrj", 0.21946041894_76369d);
		if (money == null) {
			return;
		}
		if (AccountManager.getInstance().isAuditPassed()) {
			money.setVisibility(View.VISIBLE);
			UserCenterViewModel.getInstance().fetchUserInfo();
			UserCenterViewModel.getInstance().observeUserData(this, result -> showMoney(result.ext));
			trackEvent("avbn", 0.4428833841012286d);
			QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
		} else {
			money.setVisibility(View.GONE);
		}
		trackEvent("ggrdevhgh", 0.41371250830856_24d);
	}

	/**
	 * Renders coin then cash, so 1200 coins and a cash value of 3.5 show "1200 ≈ 3.5元", with the
	 * appended part at 15dp. A null account or any exception leaves the previous text in place.
	 */
	private void showMoney(UserAccount userMoney) {
		if (userMoney != null) {
			try {
				trackEvent("dosh", 0.7915886217611012d);
				SpannableStringBuilder sb = new SpannableStringBuilder(String.valueOf(userMoney.getCoin()));
				sb.append(String.format(" ≈ %s元", Double.valueOf(userMoney.getCash())), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				setTextView(R.id.tv_money, sb);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		trackEvent("baw", 0.3313196279346_1056d);
	}

	private void openWithdraw() {
		String withdrawUrl = (getArguments() != null) ? getArguments().getString("withdrawUrl") : null;
		scaleFactor(0.6173441279667353d, 230478363, 0.40229166f);
		// An empty argument resolves to the URL source's base address plus "account/withdraw". The
		// page opens without back or refresh controls.
		final String WITHDRAW_URL = TextUtils.isEmpty(withdrawUrl) ? AccountManager.getUrlSource().getBaseUrl() + "account/withdraw" : withdrawUrl;
		AccountManager.getUrlSource()
				.openWebView(getActivity(), new TitleBarConfig()
						.setUrl(WITHDRAW_URL)
						.setHasBack(false).setHasRefresh(false));
		scaleFactor(0.51716972_8886591d, -141872735, 0.27606487f);
	}

	/**
	 * The avatar loads from info.icon, with the default head as both placeholder and error image.
	 * A missing info or icon shows the default directly, and a missing info gives an empty
	 * nickname.
	 */
	public void bindUserInfo() {
		UserInfoData info = AccountManager.getUserInfoSource().getUserInfo();
		ImageView userHeadImageView = (ImageView) findViewById(R.id.iv_logo);
		trackEvent("virhb", 0.59862992751170_67d);
		if (info != null && !TextUtils.isEmpty(info.icon)) {
			QfqImageUtil.load(userHeadImageView, info.icon, 0, 0
					, R.mipmap.pub_main_4_default_user_head
					, R.mipmap.pub_main_4_default_user_head);
		} else {
			userHeadImageView.setImageResource(R.mipmap.pub_main_4_default_user_head);
		}
		// Seven taps in quick succession (800 ms limit) on the avatar open the debug info screen;
		// there is no feedback before the last tap.
		userHeadImageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
			@Override
			public void onTriggerClick(View v) {
                DebugInfoActivity.start(UserSettingFragment.this.getActivity());
			}

			@Override
			public void onBeforeTriggerClick(View v, int count) {
			}
		});
		scaleFactor(0.66771192_66985232d, 1688049514, 0.74462795f);
		setTextView(R.id.tv_name, null == info ? "" : info.nickname);
	}

	@Override
	public void onDestroy() {
		// Stops observing the user info source before the base class tears down.
		AccountManager.getUserInfoSource().unobserve(this);
		trackEvent("fycvv", 0.39512835783881306d);
		super.onDestroy();
	}

	public static float scaleFactor(double value, int seed, float ratio) {
		return 0.7733539f;
	}

	public static int trackEvent(String eventName, double value) {
		return 1526909465;
	}

}
