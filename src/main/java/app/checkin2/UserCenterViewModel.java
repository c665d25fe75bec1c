/*
 * Process-wide singleton that holds the user center's state as LiveData: the account result, the
 * menu rows and a member flag. The account result's model comes from the withdraw list and its ext
 * from the user info request, and updateUserExt also pushes coin and cash into AdManager2. Menu
 * edits read the current list, insert into it and pass it to setMenuItems. The check-in and
 * activity calls go straight to CheckinFeedManager. Only updateUserExt and setMenuItems check the
 * thread before setting a value.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.network.QfqHttpRequest;
import com.elmetix.sesameswipe.R;
import app.checkin.model.AccountInfo;
import app.checkin.model.UserAccount;
import app.checkin.model.CheckinConfig;
import app.checkin.model.ApiResult;

import org.json.JSONObject;

import app.config4.ResultListener;

import app.ads3.SwitchUtil;
import app.ads3.AppInfo2;

import manager.AdManager2;

import app.bridge.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {
    
    /**
     * Created eagerly when the class loads, so every caller shares the same LiveData, listener and
     * user info.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();
    /**
     * The field shares its type's name, so references to it read as the field, not as static
     * calls.
     */
    private final CheckinFeedManager CheckinFeedManager;
    /**
     * Holds one ApiResult that is changed in place and set again, not replaced with a new one on
     * each update.
     */
    private final MutableLiveData<ApiResult<AccountInfo>> mUserDataLive;
    /**
     * The insert methods add to the list held here before they set it again, so observers may find
     * the change in a list they already hold.
     */
    private final MutableLiveData<List<MenuItem>> mMenuItemsLive;
    /**
     * Written and read only through setUserInfo and getUserInfo; nothing else in this class uses
     * it.
     */
    private UserInfo userInfo;
    /**
     * Stored so the screen can fetch it; this class never calls it.
     */
    private MenuClickListener menuClickListener;

    /**
     * No method in this class sets a value, so isMember returns false until outside code does.
     */
    public MutableLiveData<Boolean> memberFlagLiveData;
    /**
     * Prefix of the MMKV key for a member flag. For example, value "vip" is stored under
     * KEY_MEMBER_FLAG_PREFIX_vip.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    /**
     * 私有构造函数
     */
    private UserCenterViewModel() {
        mUserDataLive = new MutableLiveData<>();
        mMenuItemsLive = new MutableLiveData<>();
        memberFlagLiveData = new MutableLiveData<>();
        CheckinFeedManager = new CheckinFeedManager();
    }

    /**
     * 获取单例
     */
    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * 绑定 Activity
     */
    public void bindActivity(Activity activity) {
        // Only forwards to the feed manager; no state is kept here.
        CheckinFeedManager.resumeFeed(activity);
    }

    /**
     * 设置Activity类型
     */
    public void setActivityType(Class<? extends Activity> activityType) {
        CheckinFeedManager.setCheckinActivity(activityType);
    }

    /**
     * 设置自动弹出的Activity类型
     */
    public void setOldActivityType(Class<? extends Activity> activityType) {
        CheckinFeedManager.setAutoEjectActivity(activityType);
    }

    /**
     * 更新用户币币信息（从网络返回的 ext 字段）
     */
    public void updateUserExt(UserAccount ext) {
        if (ext == null) {
            return;
        }
        // When no value exists yet, a fresh ApiResult is created, and it only becomes live once it
        // is set below.
        ApiResult<AccountInfo> existing = getOrCreateUserData();
        existing.ext = ext;
        // The same ApiResult instance is mutated and then re-set. Observers receive the same
        // object they already hold, with ext replaced.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mUserDataLive.setValue(existing);
        } else {
            mUserDataLive.postValue(existing);
        }

        // 更新内部 AdManager2 数据
        AdManager2.getInstance().setCoinCount(ext.getCoin());
        AdManager2.getInstance().setCashAmount(ext.getCash());
    }

    /**
     * 获取当前币币数量
     */
    public int getCoinCount() {
        // getOrCreateUserData never returns null, but ext stays null until updateUserExt has run,
        // which gives 0 below.
        ApiResult<AccountInfo> userData = getOrCreateUserData();
        UserAccount ext = userData.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public double getCash(){
        ApiResult<AccountInfo> userData = getOrCreateUserData();
        UserAccount ext = userData.ext;
        if (ext != null) {
            // 0 when no ext has arrived yet, as in getCoinCount.
            return ext.getCash();
        }
        return 0;
    }

    /**
     * 获取或创建默认 UserData（避免 null）
     */
    public ApiResult<AccountInfo> getOrCreateUserData() {
        ApiResult<AccountInfo> userData = mUserDataLive.getValue();
        if (userData == null) {
            // The new object is not stored in the LiveData, so two calls made before any set
            // return different instances.
            userData = new ApiResult<>();
        }
        return userData;
    }

    /**
     * 观察用户数据变化（绑定 LifecycleOwner，自动在正确生命周期内回调）
     */
    public void observeUserData(LifecycleOwner lifecycleOwner, Observer<? super ApiResult<AccountInfo>> observer) {
        // LiveData delivers the current value, if there is one, once the owner becomes active, and
        // stops delivering when the owner is destroyed.
        mUserDataLive.observe(lifecycleOwner, observer);
    }

    /**
     * This returns a raw-typed MutableLiveData, bypassing the read-only LiveData exposed by
     * getUserLiveData.
     */
    public static MutableLiveData getMutableUserLiveData(UserCenterViewModel adGate){
        return adGate.mUserDataLive;
    }

    /**
     * 使用 Activity 刷新设置
     */
    public void openWalletPage(Activity activity) {
        // Only forwards to refreshSetting; no page is opened here.
        CheckinFeedManager.refreshSetting(activity);
    }

    /**
     * 关闭首次启动状态
     */
    public void openLoginPage() {
        // Only turns off the first-launch state in CheckinFeedManager; no page is opened here.
        CheckinFeedManager.disableFirstLaunch();
    }

    /**
     * 获取用户CheckinSetting
     */
    public void fetchCheckinSetting(Activity activity, int type) {
        CheckinFeedManager.fetchCheckinSetting(activity, type);
    }

    /**
     * 获取签到配置 LiveData
     */
    public LiveData<CheckinConfig> getNavigationLiveData() {
        // Reads the feed manager's checkinSetting field directly. fetchCheckinSetting is what
        // supplies its values.
        return CheckinFeedManager.checkinSetting;
    }

    /**
     * 获取用户信息并更新 ext
     */
    public void fetchUserInfo() {
        // Posts to path "blank" with a null base. Only the answer's ext object is used; its model
        // is ignored.
        QfqHttpRequest.create(null, "blank").send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response != null) {
                    if (response.has("ext")) {
                        JSONObject ext = response.optJSONObject("ext");
                        if (ext == null) return;
                        // A missing or non-object ext stops here. A null parse result is ignored
                        // by updateUserExt.
                        UserAccount userAccount = QfqStringUtil.fromJson(ext.toString(), UserAccount.class);
                        updateUserExt(userAccount);
                    }
                }
            }
        });
    }

    /**
     * 获取提现列表
     */
    public void fetchWithdrawList() {
        // The answer's model replaces the held model. Its ext is not used, so the balance comes
        // only from updateUserExt.
        QfqHttpRequest.create(ApiUrls.getAltBaseUrl(), "v2/Withdraw/WithdrawList").send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                
                // A null response leaves the held data as it was.
                if (response == null) return;
                // The response is turned back into text and parsed again with a type token, so the
                // generic model is filled as AccountInfo.
                String jsonStr = response.toString();
                // The anonymous subclass keeps ApiResult<AccountInfo> at run time. A plain class
                // literal would lose the AccountInfo argument.
                TypeToken<ApiResult<AccountInfo>> typeToken = new TypeToken<ApiResult<AccountInfo>>() {};
                ApiResult<AccountInfo> apiResult = QfqStringUtil.fromJson(jsonStr, typeToken.getType());
                // status is not checked, so any answer that carries a model is taken.
                if (apiResult != null && apiResult.model != null) {
                    ApiResult<AccountInfo> userData = getOrCreateUserData();
                    // Only model is replaced. Any ext already held from updateUserExt is kept.
                    userData.model = apiResult.model;

                    // setValue is called directly here rather than the looper check used
                    // elsewhere, so this callback must arrive on the main thread.
                    getMutableUserLiveData(UserCenterViewModel.this).setValue(userData);

                }
            }

        });
    }

    /**
     * 设置会员标记，成功后在本地记录，已记录过则直接回调成功
     */
    public void requestMemberFlag(int type, final String value, ResultListener resultListener) {
        // The flag is cached per value, not per type. Once a value has succeeded, later calls with
        // any type skip the request and report true.
        boolean hasPlayed = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX + value, false);
        if (hasPlayed) {
            if (resultListener != null) {
                resultListener.onResult(true);
            }
            return;
        }
        // This uses the synchronous request variant, so the calling thread may block until
        // onFinish or onError runs.
        QfqHttpRequest.createSync(ApiUrls.getApiV2Url(), "Home/SetMemberFlag")
                .putParam("type", type)
                .putParam("value", value)
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        if (isSuccess) {
                            // Only success is persisted, so failed requests are retried on the
                            // next call.
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX + value, true);
                        }
                        if (resultListener != null) {
                            resultListener.onResult(isSuccess);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // resultListener may be called from both onError and onFinish(false),
                        // depending on how QfqHttpRequest orders them.
                        super.onError(msg);
                        if (resultListener != null) {
                            resultListener.onResult(false);
                        }
                    }

                });
    }

    /**
     * 获取版本名字
     */
    public String getVersionName() {
        // Read from AdUtils, not from AppInfo2, which the version menu row uses.
        return AdUtils.getAppVersion();
    }

    /**
     * 构建默认菜单项（当前包含反馈入口）
     */
    public void buildMenuItems(Context context) {
        // Builds a fresh list on each call and replaces the whole menu, so rows added earlier
        // through the insert methods are dropped.
        List<MenuItem> items = new ArrayList<>();
        // The description text is shown only when the feature switch is on. Otherwise it is an
        // empty string.
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                (SwitchUtil.isFeatureOn()
                        ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝"
                        : "")));
        // The profile and withdraw entries appear only when the feature switch is on. They sit
        // between feedback and the privacy items.
        if (SwitchUtil.isFeatureOn()) {
            items.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission,""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The version row shows the version name prefixed with V, read through the application
        // context.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo2.getVersionName(context.getApplicationContext())));
        // The list always holds at least six rows here, so setMenuItems never ignores it.
        setMenuItems(items);
    }

    /**
     * 向指定菜单项之后插入菜单项
     */
    public void insertMenuItemAfter(String afterKey, MenuItem item) {
        // Duplicate keys are ignored. An empty or null key also counts as present, so such items
        // are never inserted.
        if (containsMenuItem(item.key)) {
            return;
        }
        // The held list itself is changed by the add below and then set again.
        List<MenuItem> items = mMenuItemsLive.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // The default index is the end of the list, so a missing afterKey appends instead of
        // failing.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            // Because afterKey is compared with equals, a null afterKey never matches, so the item
            // is appended at the end. addMenuItem relies on this. Any item with a null key in the
            // list would throw here.
            if (items.get(i).key.equals(afterKey)) {
                // For example, with keys [a, b, c] and afterKey "b", i is 1, so the item goes in
                // at 2, giving [a, b, new, c].
                index = i + 1;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    /**
     * 向指定菜单项之前插入菜单项
     */
    public void insertMenuItemBefore(String beforeKey, MenuItem item) {
        if (containsMenuItem(item.key)) {
            return;
        }
        List<MenuItem> items = mMenuItemsLive.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // A missing or null beforeKey leaves the index at the end, so the item is appended just as
        // insertMenuItemAfter does.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(beforeKey)) {
                // For example, with [a, b, c] and beforeKey "b", the item goes in at 1, giving [a,
                // new, b, c].
                index = i;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    /**
     * 添加菜单项（追加到末尾）
     */
    public void addMenuItem(MenuItem item) {
        // Follows the same duplicate and empty-key rules as the insert methods.
        insertMenuItemAfter(null, item);
    }

    /**
     * 添加菜单项（插入到最前）
     */
    public void prependMenuItem(MenuItem item) {
        if (containsMenuItem(item.key)) {
            return;
        }
        List<MenuItem> items = mMenuItemsLive.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Always index 0, so repeated prepends end up in reverse call order.
        items.add(0, item);
        setMenuItems(items);
    }

    /**
     * 设置菜单项列表（外部可直接替换）
     */
    public void setMenuItems(List<MenuItem> items) {
        // A null or empty list is ignored, so the menu can never be cleared through this method.
        if (items == null || items.isEmpty()) {
            return;
        }
        // On the main thread the value is set synchronously. From other threads postValue is used,
        // which is applied later and keeps only the latest pending value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mMenuItemsLive.setValue(items);
        } else {
            mMenuItemsLive.postValue(items);
        }
    }

    /**
     * 设置菜单项点击监听器
     */
    public void setMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public MenuClickListener getMenuClickListener() {
        return menuClickListener;
    }

    public LiveData<List<MenuItem>> getMenuItemsLiveData() {
        // Returned as read-only LiveData, though the list inside it can still be changed.
        return mMenuItemsLive;
    }

    public LiveData<ApiResult<AccountInfo>> getUserLiveData() {
        return mUserDataLive;
    }

    public UserInfo getUserInfo(){
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo){
        this.userInfo = userInfo;
    }

    public boolean isMember() {
        // A null flag, meaning not yet set, is treated as non-member.
        return memberFlagLiveData.getValue() != null && memberFlagLiveData.getValue().booleanValue();
    }

    /**
     * 检查菜单项是否已存在
     */
    private boolean containsMenuItem(String key) {
        // Matches by key only; the rest of the item is not compared.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> items = mMenuItemsLive.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (MenuItem item : items) {
            // key is non-empty here and is the one calling equals, so an item with a null key
            // gives false instead of throwing.
            if (key.equals(item.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 菜单点击回调接口
     */
    public interface MenuClickListener {
        /**
         * The return value is defined by the listener's caller.
         */
        boolean onMenuItemClick(int position, MenuItem item);
    }
}
