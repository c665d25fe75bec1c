/*
 * Shows call-show videos one per page in a vertical pager and plays the page in view. The nested
 * argument bundle carries an integer show type that decides where the list comes from: a
 * serialized list in the bundle, or a WeakCache entry. The type also sets the header look and
 * whether load-more fetches further pages. PagerLayoutManager reports init, select and release
 * events back here, which become adapter play and release calls. For logged-in users of type 1
 * with dialer video enabled, an ad is preloaded on creation and may be shown on page release,
 * based on a static page-change counter and a 60-second expiry key.
 */
package app.dialer.callshow;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowSearchData;
import app.callshow.ui.pager.PagerLayoutManager;

import app.common.ads.helper.AdDisplayHelper;

import app.ui.base.BaseFragment;

import app.core.ExpiryHelper;
import app.core.WeakCache;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

import config.WithdrawConfigManager;

import app.permission2.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ads3.AdCacheUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import account.AccountManager;

import config.AppConfig;

import paging.PageSelectListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Implements PageSelectListener so the PagerLayoutManager built in setupList reports pager events
 * to onInitComplete, onPageSelected and onPageRelease.
 */
public class ShowDetailFragment extends BaseFragment implements PageSelectListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * For types 1 and 3 this is replaced by the deserialized bundle list, which may be null; other
     * types fill it in place. setupList hands this list object to the adapter.
     */
    private List<ShowBean> dataList;
    /**
     * Starts as the bundle's position, used for the first scroll and first play, then tracks the
     * last selected page; onDestroy releases this page.
     */
    private int currentItemPos;
    /**
     * Stays 1 when no argument bundle is present, so the default path is the label-list mode.
     */
    private int showType = 1;
    private TextView titleView;
    private ImageButton backButton;

    private int labelId = 1;
    /**
     * Holds the last loaded page number; both loaders pre-increment it, so a bundle value of 3
     * makes the next load-more request page 4.
     */
    private int currentPn = 1;
    private final int pageSize = 100;

    private String searchKey;
    /**
     * Read only for type 4, where it decides whether load-more starts enabled.
     */
    private boolean hasNextPage;

    private ShowDetailAdapter adapter;
    private PagerLayoutManager layoutManager;

    private boolean released;

    /**
     * Static, so it is shared by every instance of this fragment and survives recreation;
     * onPageSelected adds one per real page change and tryShowNextAd subtracts the configured
     * frequency after showing an ad.
     */
    private static int pageChangeCount;

    /**
     * Nests the caller's bundle under "argument_bundle", the key readArguments unwraps, so callers
     * pass the show-type and list keys directly in dataBundle.
     */
    public static ShowDetailFragment newInstance(Bundle dataBundle) {
        Bundle argumentBundle = new Bundle();
        argumentBundle.putBundle("argument_bundle", dataBundle);
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(argumentBundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.refreshPermissionState();
            }
            // The statistic is sent only if the write-settings permission is granted once the
            // screen returns.
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission",
                        "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                // 更新列表
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.onPermissionGranted();
            }
        } else if (requestCode == 4000) {
            // The manage-storage result is checked only on Android 11 (API 30) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (adapter != null) {
                    adapter.checkManageStorageResult();
                }
            }
        } else if (requestCode == 1010) {
            if (resultCode == 1011) {
                if (adapter != null) {
                    adapter.onSetRingtoneClick();
                }
            }
        } else if (requestCode == 1060) {
            if (adapter != null) {
                adapter.requestVideoPermission(true);
            }
        }
    }

    @Override
    public boolean isLifecycleReady() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClickEvents();
        readArguments();
        updateHeaderUi();
        setupList();
        showRewardAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePage(currentItemPos);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onInitComplete() {
        String tag = "onInitComplete:" + currentItemPos;
        selectAdapterItem(currentItemPos);
    }

    @Override
    public void onPageRelease(boolean nextPage, int position) {
        String tag = "onPageRelease:" + position;
        releasePage(position);
        if (AccountManager.getInstance() != null && AccountManager.getInstance().isLoggedIn() &&
                showType == 1 && AppConfig.dialerVideoEnabled) {
            if (ExpiryHelper.isExpired(getApplicationContext(),
                    "next_play_dialer_video_expired")) {
                tryShowNextAd();
            }
        }
    }

    @Override
    public void onPageSelected(int position, boolean bottom) {
        // Reselecting the same position does not count toward the ad frequency.
        if (currentItemPos != position) {
            pageChangeCount++;
        }
        currentItemPos = position;
        String tag = "onPageSelected:" + currentItemPos;
        selectAdapterItem(position);
        // Partial-update payloads let the adapter refresh one item without rebinding it. Type 11
        // also passes the first check, so it receives both payloads.
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
        if (showType == 11) {
            adapter.notifyItemChanged(position, "更新布局");
        }
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeDetail);
    }

    private void closeDetail() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void resumePlayback() {
        if (adapter != null) {
            adapter.resumeVideo();
        }
    }

    private void pauseAdapter() {
        if (adapter != null) {
            adapter.releaseVideo();
        }
    }

    private void selectAdapterItem(int position) {
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    private void releasePage(int position) {
        // The flag is set on the first release and never cleared; the adapter release runs every
        // time regardless.
        if (!released) {
            released = true;
        }
        if (adapter != null) {
            adapter.releaseVideoAt(position);
        }
    }

    private void readArguments() {
        // Clearing first makes the method start from an empty list even if dataList already held
        // items.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();

        Bundle stateBundle = null;
        if (getArguments() != null) {
            stateBundle = getArguments().getBundle("argument_bundle");
        }
        if (stateBundle != null) {
            showType = stateBundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                // May yield null if the key is absent; the empty check at the end then finishes
                // the host activity.
                dataList = (List<ShowBean>) stateBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentItemPos = stateBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = stateBundle.getInt("BUNDLE_LABEL_ID");
                currentPn = stateBundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentItemPos = stateBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = stateBundle.getInt("BUNDLE_LABEL_ID");
                currentPn = stateBundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = stateBundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = stateBundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Load-more starts off for every non-1 type. It is turned back on for type 4 when
                // hasNextPage is set, and for types 6, 7, 9, 10 and 11.
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    Object cache = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (cache != null) {
                        // The unchecked cast does not check element types; an object that is not a
                        // List throws, and that is caught here, leaving the list empty.
                        try {
                            dataList.addAll((List<ShowBean>) cache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    dataList = (List<ShowBean>) stateBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    Object cache = WeakCache.getInstance().get("SEARCH_DATA");
                    if (cache != null) {
                        try {
                            dataList.addAll((List<ShowBean>) cache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (hasNextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object cache = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (cache != null) {
                        try {
                            dataList.addAll((List<ShowBean>) cache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    Object cache = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (cache != null) {
                        try {
                            dataList.addAll((List<ShowBean>) cache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentItemPos = stateBundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = stateBundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = stateBundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 7 || showType == 10 || showType == 11) {
                    Object cache = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (cache != null) {
                        try {
                            dataList.addAll((List<ShowBean>) cache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId = stateBundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = stateBundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    dataList.addAll((List<ShowBean>) stateBundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }
        // An empty or null list closes the screen only when the host is ShowDetailActivity; under
        // any other host the fragment goes on with whatever list it has.
        if (dataList == null || dataList.size() == 0) {
            if (getActivity() != null && getActivity() instanceof ShowDetailActivity) {
                getActivity().finish();
            }
        }
    }

    /**
     * 修改不同场景下的布局
     */
    private void updateHeaderUi() {
        // Type 1 gets the plain back icon and types 2 to 4 the circle icon. Types 7 and 11 hide
        // the button but keep its space, and every other type gets the generic icon.
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 ||
                showType == 3 ||
                showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7 ||
                showType == 11) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        // A title is shown only for types 5, 7 and 10, with type 5 getting its own text; the
        // others leave the title space invisible.
        if (showType == 5 ||
                showType == 7 ||
                showType == 10) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void setupList() {
        // Pull-to-refresh and auto load-more are off, so a fetch starts only when the user drags
        // past the last page. updateRefreshState can later switch refresh back on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);

        layoutManager = new PagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ShowDetailAdapter(this, dataList, recyclerView, layoutManager,
                showType);
        // The adapter calls back with one boolean that gates paging and scrolling together through
        // updateRefreshState.
        adapter.setBoolListener(this::updateRefreshState);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(currentItemPos);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 4 pages through search results, and types 1, 6, 7, 9 and 11 page through
                // label videos. Any other type, including 10, which readArguments enabled, just
                // ends the load-more spinner without a request.
                if (showType == 4) {
                    // 分页搜索
                    loadSearchPage();
                } else if (showType == 1 ||
                        showType == 6 ||
                        showType == 7 ||
                        showType == 9 ||
                        showType == 11) {
                    // 接口请求
                    loadLabelVideos();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 预加载播放视频时的广告
     */
    private void showRewardAd() {
        // Ads are used only for a logged-in account on type 1 with dialerVideoEnabled on; the same
        // gate guards onPageRelease.
        if (AccountManager.getInstance() != null && AccountManager.getInstance().isLoggedIn()
                && showType == 1 && AppConfig.dialerVideoEnabled) {
            // Request code 100 routes the guide's result to onActivityResult, where result 1000
            // rebinds the whole list.
            ShowDetailGuideActivity.startIfNotShownFromFragment(this, 100);

            // Preloads only the ad kind the config names; an empty or unrecognized type preloads
            // nothing.
            if (WithdrawConfigManager.getInstance().isPlayVideoEnabled()) {
                String adType = WithdrawConfigManager.getInstance().getPlayVideoAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdCacheUtil.loadVideo(getActivity(), getRewardSource());
                    } else if (adType.equals("fullscreen")) {
                        AdCacheUtil.loadFullscreen(getActivity(), getNewInteractionSource());
                    } else if (adType.equals("interaction")) {
                        AdCacheUtil.loadInteraction(getActivity(), getInteractionSource());
                    }
                }
            }
        }
    }

    private void tryShowNextAd() {
        // Page-release events can arrive while the fragment is being torn down, so the method
        // stops once the fragment reports itself destroyed.
        if (isFragmentDestory()) {
            return;
        }
        if (WithdrawConfigManager.getInstance().isPlayVideoEnabled()) {
            // With a frequency of 3 and a count of 4, an ad is shown and the count drops to 1. The
            // 60-second expiry then keeps onPageRelease from calling back in until it lapses.
            if (pageChangeCount >= WithdrawConfigManager.getInstance().getPlayVideoFrequency()) {
                String adType = WithdrawConfigManager.getInstance().getPlayVideoAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdDisplayHelper.loadVideoByCode(getActivity(), getRewardSource(), null);
                    } else if (adType.equals("fullscreen")) {
                        AdDisplayHelper.loadFullScreenVideoByCode(getActivity(),
                                getNewInteractionSource(), null);
                    } else if (adType.equals("interaction")) {
                        AdDisplayHelper.showInteractionAd(getActivity(), 2, getInteractionSource(), false);
                    }
                    // The expiry and the counter change happen only when the ad type is non-empty,
                    // whether or not it matches a known kind.
                    ExpiryHelper.putExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L);
                    pageChangeCount -= WithdrawConfigManager.getInstance().getPlayVideoFrequency();
                }
            }
        }
    }

    /**
     * The preload in showRewardAd and the display in tryShowNextAd use the same source string for
     * each ad kind.
     */
    private String getRewardSource() {
        return "dialer_playvideo_reward";
    }

    private String getInteractionSource() {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionSource() {
        return "dialer_playvideo_newinteraction";
    }

    /**
     * 分页状态变化
     */
    private void updateRefreshState(boolean refresh) {
        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(refresh);
        refreshLayout.setEnableRefresh(refresh);
        layoutManager.setScrollEnabled(refresh);
    }

    private void loadLabelVideos() {
        // Requests the page after currentPn for the current label; the counter is already advanced
        // when the request starts, whether or not it succeeds.
        DialerRepository.getInstance().fetchShowIndex(labelId, ++currentPn,
                new ListCallback<ShowIndexData>() {
                    @Override
                    public void error() {
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onResult(ShowIndexData showIndexData) {
                        // A null response, null show list or missing adapter counts as failure,
                        // and the spinner ends with a failed state.
                        if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                            adapter.addItems(showIndexData.getShow());
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void loadSearchPage() {
        // Same paging scheme as loadLabelVideos, but keyed by the search text from the bundle.
        DialerRepository.getInstance().searchShows(searchKey, ++currentPn, new ListCallback<ShowSearchData>() {
            @Override
            public void error() {
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onResult(ShowSearchData showIndexData) {
                if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                    adapter.addItems(showIndexData.getShow());
                    refreshLayout.finishLoadMore(true);
                    // The server's next-page flag decides whether more pages can be pulled, so
                    // load-more stays off after the last search page.
                    if (showIndexData.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
