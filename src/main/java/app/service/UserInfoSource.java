/*
 * Declares the signed-in user service. It offers snapshot getters for login, membership, level and
 * balance, and an update that pushes in a new UserState. It also offers a lifecycle-bound
 * subscription: observe ties an Observer of UserState to a LifecycleOwner, and unobserve takes
 * that same owner, so the two calls are used as a pair.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.checkin.model.UserAccount;
import app.user.UserInfoData;
import app.user.UserState;

/**
 * The signed-in user, as app.account.UserInfoManager keeps it; AccountManager hands it out.
 */
public interface UserInfoSource {
    UserInfoData getUserInfo();

    void updateUserInfo(UserState userState);

    boolean isLoggedIn();

    boolean isMember();

    int getLevel();

    double getBalance();

    void setMemberFlagAsync(String label, String userLabel, String accountId);

    void observe(LifecycleOwner lifecycleOwner, Observer<? super UserState> observer);

    void unobserve(LifecycleOwner lifecycleOwner);

    UserState getCurrentUserInfo();

    /**
     * The coin and cash state of a response's "ext"; UserInfoManager takes it through
     * UserCenterViewModel.updateUserExt, so by default nothing more is done here.
     */
    default void setUserInfoListener(UserAccount ext) {
    }

    String getName();

    String getVersion();
}
