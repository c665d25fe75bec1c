/*
 * Builds the user center tab as a fragment page. The page reads its coin text from the shared
 * UserCenterViewModel: it first registers an observer tied to the view's lifecycle and only then
 * asks for fresh user info. Each update redraws the coin line from the view model's current coin
 * count and cash value, not from the value the observer is handed.
 */
package app.usercenter;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

import com.elmetix.sesameswipe.R;

import app.annotation.ModuleIds;
import app.checkin2.MenuItem;
import app.checkin2.UserCenterViewModel;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The user center tab: the user's coins and their cash value, the task entries and the menu the
 * home screen builds (UserCenterViewModel), with the page's feed and interaction ads.
 */
@ModuleIds(ids = {"QFQ_USER_CENTER"})
public class UserCenterModule extends QfqFragmentModule {

    // Each call returns a new Page, so every fragment gets its own views and its own observer.
    @Override
    public Fragment createFragment() {
        return new Page();
    }

    public static class Page extends UserCenterFragment {

        @Override
        public int getContentLayoutId() {
            return R.layout.pub_main_fragment_user_center;
        }

        @Override
        public ArrayList<MenuItem> loadCachedItems() {
            // Returns null rather than an empty list; whatever handles the cached menu items must
            // cope with null.
            return null;
        }

        @Override
        public void initViews() {
            TextView coinView = (TextView) findViewById(R.id.tv_coin);
            UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
            // The observer ignores data and reads both numbers from the view model, so a coin
            // count of 1500 and a cash value of 1.5 show as "1500金币 ≈ 1.50元". With Locale.CHINA
            // the decimal point stays a dot whatever the device language is.
            viewModel.observeUserData(getViewLifecycleOwner(), data -> coinView.setText(
                    String.format(Locale.CHINA, "%d金币 ≈ %.2f元", viewModel.getCoinCount(), viewModel.getCash())));
            // The fetch runs after the observer is registered, so its result reaches the coin
            // line. The observer stops with the view's lifecycle, so it does not write to a
            // destroyed view.
            viewModel.fetchUserInfo();
        }
    }
}
