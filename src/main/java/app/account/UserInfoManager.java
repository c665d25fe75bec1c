/*
 * Keeps two views of the signed-in user. One is a UserInfoData object refreshed from
 * UserCenterViewModel each time it is read. The other is a LiveData of UserState with level,
 * balance and member values pushed in by updateUserInfo, and observers attached through observe
 * see each accepted change. setMemberFlagAsync fetches user config through AccountManager's config
 * source, and when the label matches the anchor it sends a SetMemberFlag request to the v2 data
 * API.
 */
package app.account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.QfqHttpRequest;

import org.json.JSONObject;

import app.checkin2.UserInfo;
import app.checkin2.UserCenterViewModel;

import app.user.UserState;
import app.user.UserInfoData;

import account.AccountManager;
import app.service.NameProvider;
import app.service.UserInfoSource;

public class UserInfoManager implements UserInfoSource {
    /**
     * Empty until the first updateUserInfo; getLevel and getBalance return 0 while it is empty.
     */
    private final MutableLiveData<UserState> userInfoLiveData = new MutableLiveData<>();

    private UserInfo cachedInfo;
    /**
     * A single instance for the manager's lifetime. getUserInfo locks on it and mutates it in
     * place, so callers holding it see later updates.
     */
    private UserInfoData userInfo;

    public UserInfoManager() {
        userInfo = new UserInfoData();
    }

    @Override
    public UserInfoData getUserInfo() {
        synchronized (userInfo) {
            UserInfo value = UserCenterViewModel.getInstance().getUserInfo();
            if (value != null) {
                // Fields are copied only when the view model's value differs by equals from the
                // last copied one. A null value leaves the old fields as they were.
                if (cachedInfo == null || !value.equals(cachedInfo)) {
                    cachedInfo = value;

                    userInfo.alipayBound = value.alipayBound;
                    userInfo.userId = value.userId;
                    userInfo.icon = value.icon;
                    userInfo.idCard = value.idCard;
                    userInfo.newMember = value.newMember;
                    userInfo.mobile = value.mobile;
                    userInfo.userName = value.userName;
                    userInfo.nickname = value.nickname;
                    userInfo.shareCode = value.shareCode;
                    userInfo.time = value.time;
                    userInfo.wechatBound = value.wechatBound;
                }
            }
        }
        return userInfo;
    }


    @Override
    public void updateUserInfo(UserState userState) {
        if (userState == null) {
            return;
        }
        UserState value = userInfoLiveData.getValue();
        // A state equal to the current one in level, balance and member is dropped, so observers
        // are not notified of it; other fields are not compared.
        if (value != null
                && value.level == userState.level
                && value.balance == userState.balance
                && value.member == userState.member) {
            return;
        }
        // setValue only works on the main thread. Off it, postValue queues the update, so
        // getCurrentUserInfo may still return the old state right after this call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(userState);
        } else {
            userInfoLiveData.postValue(userState);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo, so each check also refreshes the copied fields.
        return getUserInfo().isValid();
    }

    @Override
    public boolean isMember() {
        // A null flag counts as not a member.
        return UserCenterViewModel.getInstance().memberFlagLiveData.getValue() != null
                && UserCenterViewModel.getInstance().memberFlagLiveData.getValue();
    }

    @Override
    public int getLevel() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().level : 0;
    }

    @Override
    public double getBalance() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().balance : 0;
    }
    @Override
    public void setMemberFlagAsync(String label, String userLabel, String accountId) {
        // An empty user label skips both the config fetch and the request.
        if (TextUtils.isEmpty(userLabel)) {
            return;
        }
        AccountManager.getConfigSource().fetchUserConfig(data -> applyMemberFlag(label, userLabel, accountId, data));
    }

    // Reports the member flag only when the label matches the configured anchor ("npVideo" by default).
    private void applyMemberFlag(String label, String userLabel, String accountId, JSONObject data) {
        String anchor = data != null ? data.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(anchor)) {
            anchor = "npVideo";
        }
        // With anchor "npVideo", label "npVideo", user label "u1" and account "a9", the request
        // sends type 1 and value "u1|a9". Any other label sends nothing.
        if (anchor.equals(label)) {
            // Sent with an empty callback, so the response is not read.
            QfqHttpRequest.createSync(AccountManager.getApiUrlSource().getDataApiV2Url(), "Home/SetMemberFlag")
                    .putParam("type", 1)
                    .putParam("value", String.format("%s|%s", TextUtils.isEmpty(userLabel) ? "" : userLabel, TextUtils.isEmpty(accountId) ? "" : accountId))
                    .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super UserState> observer) {
        userInfoLiveData.observe(lifecycleOwner, observer);
    }

    @Override
    public void unobserve(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered with this owner, not just one.
        userInfoLiveData.removeObservers(lifecycleOwner);
    }

    @Override
    public UserState getCurrentUserInfo() {
        return userInfoLiveData.getValue();
    }

    @Override
    public String getName() {
        return NameProvider.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
