/*
 * Hosts a user-center screen: a menu list, a small task panel fetched from the server, and feed
 * and interstitial ads, with subclasses supplying the layouts, cached menu items and extra
 * bindings. onCreateView inflates the content, reads the ad settings from saved state or
 * arguments, builds the list, and then starts the ads and the task request. Ads are rate-limited
 * by two flags that a Handler sets back to true after the configured gaps, and onDestroyView
 * clears those pending callbacks. Menu taps go first to a shared listener from
 * UserCenterViewModel, then to built-in keys, and finally to onUnknownAction.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.elmetix.sesameswipe.R;
import app.common.ads.helper.AdDisplayHelper;
import app.checkin.model.TaskInfo;
import app.network.QfqHttpRequest;
import app.settings.PermissionActivity;
import app.user.setting.UserSettingActivity2;
import app.feed.sdk.usercenter.holder.InfoViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin2.ApiUrls;
import app.checkin2.MenuItem;
import app.checkin2.UserCenterViewModel;
import app.checkin2.UserCenterViewModel.MenuClickListener;

import update.VersionChecker;

import app.ads3.SwitchUtil;
import app.ads3.WebNavigator;

import app.bridge.AdUtils;

import ads2.InteractionAd;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 个人中心页面基类。
 */
public abstract class UserCenterFragment extends QfqBaseFragment {


    /**
     * Fragments are rebuilt by the framework through a public no-argument constructor, so settings
     * arrive through arguments or saved state rather than constructor parameters.
     */
    public UserCenterFragment() {
    }

    /**
     * These four keys are used both in the arguments and in the saved-state bundle, so callers
     * must pass values under these exact constants.
     */
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";

    private List<MenuItem> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    private String feedAdCode;
    /**
     * Stored in milliseconds after onCreateView(Bundle) runs, for example 60000 for a one-minute
     * gap.
     */
    private int feedAdGapTime = 0;

    /**
     * While false, showAds skips the feed ad; showFeedAd clears it and resetFeedAd sets it back
     * after feedAdGapTime.
     */
    private  boolean feedAdReady = true;

    private String interactionAdCode;

    /**
     * A negative value (-1 from missing arguments) means the interstitial never reschedules, and
     * it also keeps dialogAdEnabled false after restore or view destruction.
     */
    private int dialogAdGapTime = 0;

    /**
     * Cleared just before an interstitial is requested, so repeated visibility changes cannot
     * start a second one while the first is pending.
     */
    private boolean dialogAdEnabled = true;

    private Handler handler = new Handler();

    /**
     * Together with versionClickCount, tracks rapid taps on the version item to open a debug page.
     */
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;
    private View contentView;


    /**
     * Inflate 内容视图，接入 RecyclerView 与 Banner 广告
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is created with attachToRoot false, and it must be assigned before anything
        // else runs, because findViewById and showAds return early or yield null while contentView
        // is null.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad codes and gaps are read here, before showAds uses them.
        onCreateView(savedInstanceState);
        setupRecycler();
        initViews();
        showAds();
        loadTabs();
        return contentView;
    }

    /**
     * Fragment view 被销毁，移除间隔广告回调
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending resetFeedAd and resetDialogAd callbacks are dropped here, so the flags are reset
        // directly below; otherwise a recreated view could find both ads blocked for good.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        feedAdReady = true;
        // A negative dialog gap keeps the interstitial disabled even after the view is rebuilt.
        dialogAdEnabled = dialogAdGapTime >= 0;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible){
            showAds();
        }
    }

    /**
     * Fragment 状态保存，存储广告恢复所需数据
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These values are already in milliseconds, which is why the restore branch of
        // onCreateView does not multiply them again.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * 返回每一项的布局资源 ID，供适配器使用
     *
     * @return 布局资源ID
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * 当菜单项的默认行为未被处理时的回调。
     * 适用于部分子项不支持跳转或需自定义行为的情况
     *
     * @param key 菜单项唯一标识
     */
    public void onUnknownAction(String key) {

    }

    /**
     * 绑定布局时的钩子，可在此绑定差异性处理（如红点、特殊按钮）
     *
     * @param holder ViewHolder
     * @param info   当前菜单项
     */
    public void onBindItem(InfoViewHolder holder, MenuItem info) {

    }

    /**
     * 返回 Fragment 主内容区域 layout ID
     *
     * @return 布局资源ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 初始化菜单条目数据集
     *
     * @return 菜单操作信息集合
     */
    public abstract ArrayList<MenuItem> loadCachedItems();

    /**
     * 初始化各类布局字段
     */
    public abstract void initViews();

    /**
     * 显示信息流广告与插屏广告，并根据开关与间隔状态控制显示逻辑
     */
    private void showAds() {
        try {
            // Nothing is shown when the view is detached, lacks the advertIv container, or the
            // feature switch is off; any exception thrown later is printed and swallowed.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !SwitchUtil.isFeatureOn()) {
                return;
            }
            if (feedAdReady) {
                FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);
                AdDisplayHelper.loadFeedByCode(getActivity(), advertIv, feedAdCode, null);
                showFeedAd();
            }
            // isVisible comes from the base fragment, so only a visible screen with the flag set
            // requests an interstitial.
            if (isVisible && dialogAdEnabled) {
                dialogAdEnabled = false;
                AdDisplayHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new InteractionAd.FullscreenListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onDismiss() {
                        // After a dismissal, and also after an error, the next interstitial
                        // becomes possible only once the gap has passed.
                        scheduleDialogAd();
                    }

                    @Override
                    public void onError(int code, String reason) {
                        scheduleDialogAd();
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记信息流广告已展示，间隔时间后恢复可展示状态
     */
    private void showFeedAd() {
        feedAdReady = false;
        // For example, with feedAdGapTime of 60000, feed ads requested from showAds are skipped
        // for one minute.
        handler.postDelayed(this::resetFeedAd, feedAdGapTime);
    }

    /**
     * 菜单数据加载回调，刷新界面或显示空态
     *
     * @param infos 菜单操作信息集合
     */
    private void onItemsLoaded(List<MenuItem> infos) {
        // Null emissions from the LiveData are ignored, which keeps the current list.
        if (infos == null) {
            return;
        }
        items = infos;
        adapter.notifyDataSetChanged();
    }

    /**
     * 发送统计事件
     */
    private void sendStatistic(String statisticId, String eventName) {
        // An empty id means no request is sent.
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }
        JSONObject requestParams = new JSONObject();
        try {
            requestParams
                    .put("statisticid", statisticId);
            requestParams.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is not examined beyond the base callback, so a failed report has no visible
        // effect.
        QfqHttpRequest.create(ApiUrls.getAltBaseUrl(), "home/Recommend2Summary0602")
                .setParams(requestParams).send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(@Nullable JSONObject response) {
                        super.onResponse(response);
                    }


                });
    }


    private void resetFeedAd() {
        feedAdReady = true;
    }

    private void resetDialogAd() {
        dialogAdEnabled = true;
    }


    /**
     * 加载任务入口
     */
    private void loadTabs() {
        // When the feature switch is off, the task panel is never filled.
        if (!SwitchUtil.isFeatureOn()) {
            return;
        }
        JSONObject req = new JSONObject();
        try {
            req.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QfqHttpRequest.create(ApiUrls.getAltBaseUrl(), "v1/OtherTabs")
                .setParams(req)
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(@Nullable JSONObject root) {
                        super.onResponse(root);
                        try {
                            // Expects root.model.tabs.usercenter. If model is absent,
                            // optJSONObject returns null and the chained call throws, and the
                            // catch below swallows that exception.
                            JSONObject tabsJson = root != null
                                    ? root.optJSONObject("model").optJSONObject("tabs")
                                    : null;
                            if (tabsJson == null || !tabsJson.has("usercenter")) {
                                return;
                            }
                            // 解析任务列表 返回 List<TabItem>
                            ArrayList<TaskInfo> tabItems = (ArrayList<TaskInfo>) QfqStringUtil.fromJson(
                                    tabsJson.opt("usercenter").toString(),
                                    new TypeToken<ArrayList<TaskInfo>>() {
                                    }.getType());
                            if (tabItems == null || tabItems.isEmpty()) {
                                return;
                            }
                            LinearLayout pnl = (LinearLayout) findViewById(R.id.taskPnl);

                            // Old entries are cleared only after a non-empty list has been parsed,
                            // so an empty response leaves the panel as it was.
                            pnl.removeAllViews();
                            for (TaskInfo it : tabItems) {
                                // At most two tasks are shown, and skipped tasks do not count.
                                // Example: with three tasks where the first is action 4 for an
                                // installed package, the second and third are shown.
                                if (pnl.getChildCount() >= 2) {
                                    break;
                                }

                                // Download tasks (action 4) are hidden when their package is
                                // already installed.
                                if (it.action == 4 && it.actionSetting != null && AdUtils.isAppInstalled(getActivity(), it.actionSetting.packageName, "{}")) {
                                    continue;
                                }

                                // The view is inflated without a parent, so its root layout params
                                // are ignored and addView applies the panel's default params.
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView)view.findViewById(R.id.titleTv)).setText(it.title);
                                ((TextView)view.findViewById(R.id.descTv)).setText(it.desc);
                                ((TextView)view.findViewById(R.id.moreTv)).setText(it.action == 4 ? "下载领取" : "立即查看");
                                QfqImageUtil.load((ImageView) view.findViewById(R.id.imageIv), it.icon);
                                view.setOnClickListener(l->{
                                    // Taps on tasks without actionSetting do nothing and also send
                                    // no statistic.
                                    if (it.actionSetting == null) {
                                        return;
                                    }
                                    switch (it.action) {
                                        case 6:
                                            //打开网页
                                            WebNavigator.openUrlWithTitle(getActivity(), it.actionSetting.url, it.title);
                                            break;
                                        case 7:
                                            AdUtils.launchAd(1, it.actionSetting.url, null, getActivity());
                                            break;
                                        case 4:
                                            AdUtils.showDialog(getActivity(), it.actionSetting.url, it.actionSetting.name, "", "{}");
                                            break;
                                    }
                                    // This is reached for every action value once actionSetting is
                                    // present, including values that match no case.
                                    sendStatistic("usercenter_" + it.id, "");
                                });
                                pnl.addView(view);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 广告间隔播放定时回调
     */
    private void scheduleDialogAd() {
        // A negative gap means interstitials were disabled, so no reset is scheduled and
        // dialogAdEnabled stays false.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdEnabled = false;
        handler.postDelayed(this::resetDialogAd, dialogAdGapTime);
    }

    /**
     * 初始化RecyclerView、适配器等主内容
     */
    private void setupRecycler() {
        // The view model is a shared singleton, so its menu listener and LiveData are the same
        // across instances.
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                // This reads the field each time, so reassigning items followed by
                // notifyDataSetChanged is enough to swap the data.
                return items.size();
            }

            /**
             * 创建ViewHolder对象
             */
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            /**
             * 绑定数据到ViewHolder
             */
            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem info = items.get(position);
                holder.bindInfo(info.title, info.iconRes, info.description);
                // A non-empty tip replaces the arrow with the tip text; an empty tip shows the
                // arrow and clears the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(!TextUtils.isEmpty(info.tip) ? View.GONE : View.VISIBLE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(info.tip) ? "" : info.tip);

                // 点击事件处理
                holder.itemView.setOnClickListener(view -> {
                    // The shared listener is looked up at tap time, so a listener set after
                    // binding still applies; a true return suppresses the built-in handling.
                    MenuClickListener listener = viewModel.getMenuClickListener();
                    if (listener != null && listener.onMenuItemClick(position, info)) {
                        return;
                    }
                    switch (info.key) {
                        // 个人信息编辑页
                        case "person":
                            WebNavigator.openPersonalInfo(getActivity());
                            break;
                        // 提现/零钱明细
                        case "withdraw":
                        case "beanDetail":
                            WebNavigator.openCashoutList(getActivity());
                            break;

                        case "feedback":
                            WebNavigator.openFeedback(getActivity());
                            break;

                        case "agreement":
                            WebNavigator.openUserProtocol(getActivity());
                            break;

                        case "privacy":
                            WebNavigator.openPrivacyPolicy(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), UserSettingActivity2.class));
                            break;

                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;


                        case "version":
                            // A tap more than 800 ms after the previous one starts a new streak
                            // and checks for updates. Example: seven taps each within 800 ms of
                            // the last raise the count from 1 to 7 and open the debug page, and
                            // the count then resets to 0.
                            if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                                versionClickCount = 1;
                                VersionChecker.getInstance().check(getActivity(), true);
                            } else {
                                versionClickCount++;
                                if (versionClickCount == 7) {
                                    versionClickCount = 0;
                                    WebNavigator.openDebugPage(getActivity());
                                }
                            }
                            lastVersionClickTime = System.currentTimeMillis();
                            break;

                        default:
                            onUnknownAction(info.key);
                            break;
                    }
                });

                // This runs after the base binding, so subclasses can override the arrow, tip or
                // click listener set above.
                onBindItem(holder, info);
            }
        };
        recyclerView.setAdapter(adapter);

        // 检查缓存的数据
        ArrayList<MenuItem> cachedList = loadCachedItems();

        // A non-empty cached list from the subclass replaces the LiveData entirely; in that case
        // the view model is never observed.
        if (cachedList != null && !cachedList.isEmpty()) {
            items = cachedList;
            adapter.notifyDataSetChanged();
        } else {
            // Observation is bound to the view lifecycle, so it stops when the view is destroyed.
            viewModel.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    /**
     * 通过Id查找view
     */
    public View findViewById(int id) {
        // Returns null before inflation or when the id is absent, and callers casting the result
        // must expect that.
        return contentView != null ? contentView.findViewById(id) : null;
    }

    /**
     * 从保存状态或 Arguments 读取广告参数
     */
    public void onCreateView(Bundle bundle) {
        // Saved-state values are already in milliseconds and are copied as they are, and the
        // dialog flag is rebuilt from the sign of the gap.
        if (bundle != null) {
            // 从 Bundle 中恢复不同的广告参数
            feedAdGapTime = bundle.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME);
            dialogAdEnabled = dialogAdGapTime >= 0;
            feedAdCode = bundle.getString(FEED_AD_CODE);
            interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
        } else {
            // 如果 Bundle 为空，尝试从 Arguments 中获取参数
            Bundle args = getArguments();
            if (args != null) {
                // Seconds are converted to milliseconds with a 60-second floor. Example: 30
                // becomes 60000, 120 becomes 120000, and a missing key reads as 0 and becomes
                // 60000.
                feedAdGapTime = Math.max(args.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                dialogAdGapTime = args.getInt(DIALOG_AD_GAP_TIME, -1);
                // 获取广告代码
                feedAdCode = args.getString(FEED_AD_CODE);
                interactionAdCode = args.getString(INTERACTION_AD_CODE);
                // Only an explicit value is scaled. For -1 the gap stays negative, which later
                // stops scheduleDialogAd and onDestroyView from enabling the interstitial.
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdEnabled = false;  // 禁用弹窗广告
                }
            } else {
                // 默认参数设置
                feedAdGapTime = 60 * 1000;
                // Without arguments, both gaps default to one minute and dialogAdEnabled keeps its
                // initial true, so an interstitial can show on first display.
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }
}
