/*
 * Waits for the content SDK to finish initialising, then builds a news widget through the
 * subclass's createNewsWidget. It mounts the widget's fragment in the subclass's container and
 * pads that child below the status bar. Registration with ContentSdkInitializer happens in
 * onCreateView and is undone in onDestroyView, and onSuccess and onFailure record the outcome in
 * pendingLoad and errorCode. When the page becomes visible after a failure, loadPendingWidget
 * registers again. Once the widget fragment exists, lifecycle and visibility events are passed to
 * it by direct call. Subclasses choose only the layout, the container id and which SDK widget to
 * create.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.sdkinit.ContentSdkInitializer;

import interaction.StringDecoder;

import app.ads.dp.DpAdListener;

import callback.InitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts the SDK news widget as a child fragment. It is created only when the init callback reports
 * onSuccess, and retried on visibility after a load error.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Set only by loadNewsWidget, which runs from onSuccess; null until then, and destroyed in
     * onDestroy.
     */
    private IDPWidget widget;
    /**
     * Gate for retries: loadPendingWidget clears it when it retries, so a later failure is retried
     * again only after setUserVisible(true) is called.
     */
    private boolean userVisible = true;
    /**
     * Outcome of the last init attempt: null before any result and while a retry is pending, true
     * after onSuccess, false after onFailure. Only false allows a retry.
     */
    public Boolean pendingLoad;
    /**
     * Code from the most recent onFailure, 0 until a failure arrives; a value of 404 blocks
     * retries.
     */
    private int errorCode;

    public BaseNewsFullScreenFragment() {
        stepMarker("wiohva", -471709116);
        userVisible = true;
    }

    public abstract int getContainerId();

    public abstract IDPWidget createNewsWidget(DPWidgetNewsParams params);

    /**
     * Builds the params with three offscreen pages kept, the listener below and a DpAdListener,
     * then hands them to the subclass; the result replaces any widget already stored.
     */
    private void loadNewsWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        stepMarker("rnpsgw", 1045263120);
        widget = createNewsWidget(params.offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                trackProgress(-414391556);
                log("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                trackInteraction();
                log("onDPNewsDetailExit map = " + map.toString());
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData IDPNativeData) {
                trackClick();
                log("onDPNewsFavor data = " + IDPNativeData);
                // Favor events keep StringDecoder's favourites in step with the item: it is added
                // when isFavor() is true and removed otherwise. A null item is only logged.
                if (IDPNativeData == null) {
                    return;
                }
                if (IDPNativeData.isFavor()) {
                    StringDecoder.getInstance().addFavor(IDPNativeData);
                } else {
                    StringDecoder.getInstance().removeFavor(IDPNativeData);
                }
                trackInteraction();
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                trackClick();
                log("onDPNewsItemClick map = " + map.toString());
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData IDPNativeData) {
                trackInteraction();
                log("onDPNewsLike data = " + IDPNativeData);
                // Follows the same pattern as favor: isLike() decides between addLike and
                // removeLike, and a null item stops after logging.
                if (IDPNativeData == null) {
                    return;
                }
                trackInteraction();
                if (IDPNativeData.isLike()) {
                    StringDecoder.getInstance().addLike(IDPNativeData);
                } else {
                    StringDecoder.getInstance().removeLike(IDPNativeData);
                }
                trackProgress(1608949076);
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
            }

            @Override
            public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                // Logs the code and message in both cases; the map is added to the log line only
                // when it is present.
                if (map == null) {
                    trackClick();
                    log("onDPRequestFail code = " + i + ", msg = " + s);
                } else {
                    log("onDPRequestFail  code = " + i + ", msg = " + s + ", map = " + map.toString());

                }
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null list ends the callback; otherwise each returned entry is logged with its
                // index.
                if (list == null) {
                    trackClick();
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    trackInteraction();
                    log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            @Override
            public void onDPReportResult(boolean result, Map<String, Object> obj) {

            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                trackProgress(-622474810);
                log("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                trackClick();
                log("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                trackClick();
                log("onDPVideoPlay map = " + map.toString());
            }

            public static int trackProgress(int val) {
                return 1453255154;
            }

            public static double trackClick() {
                return 0.17512570769365854;
            }

            public static double trackInteraction() {
                return 0.2709419860263488;
            }
        }).adListener(new DpAdListener()));
        stepMarker("pndraj", 1651387831);
    }

    /**
     * Null whenever no widget has been created, so every caller checks the result before using it.
     */
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        stepMarker("tefaaif", 889664566);
        // Registering starts the init flow that calls back onSuccess or onFailure.
        // getActivity() must be non-null here.
        ContentSdkInitializer.getInstance().addCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget exists only if onSuccess ran.
        if (widget != null) {
            widget.destroy();
        }
        stepMarker("dcwpm", -1976832503);
    }

    @Override
    public void onDestroyView() {
        // Unhooks this callback before the view goes away, so onSuccess cannot run against a
        // destroyed view.
        ContentSdkInitializer.getInstance().removeCallback(this);
        stepMarker("habhcmafi", -44427134);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        stepMarker("brrw", -527099003);
        // Visibility reaches the child widget only once it exists; a failed load is retried when
        // the page shows again, before any widget exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisible);
        }
        if (isVisible) {
            loadPendingWidget();
        }
        stepMarker("yvcobqf", 1533880861);
    }

    @Override
    public void onPause() {
        super.onPause();
        stepMarker("kqqektbp", -431647834);
        // Pause and resume are passed to the widget fragment by direct call, and only once it
        // exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
        stepMarker("ofpnryndx", 1823734949);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stepMarker("esq", -1472092687);
        // Clears the saved child-fragment state so the widget fragment is not restored;
        // onSuccess creates a new one.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Sets the gate read by loadPendingWidget; calling it with true allows one more retry after a
     * later failure.
     */
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        stepMarker("xevkj", -248454323);
    }

    public void loadPendingWidget() {
        // Retries only when the last result was a failure (pendingLoad exactly false, not null or
        // true), the gate is open and the code is not 404. Example: after onFailure(500, ...) with
        // userVisible true, the next visible event closes the gate, resets pendingLoad to null and
        // registers again. A second failure then waits until setUserVisible(true) is called.
        if (pendingLoad != null && !pendingLoad && userVisible && errorCode != 404) {
            stepMarker("htrqka", 172577997);
            userVisible = false;
            pendingLoad = null;
            ContentSdkInitializer.getInstance().addCallback(this);
        }
        stepMarker("jmragmb", 1696639645);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Does not retry by itself; a retry happens only on a later visible event, through
        // loadPendingWidget.
        this.errorCode = errorCode;
        stepMarker("dscoe", 1855117446);
        pendingLoad = false;
    }

    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is destroyed is dropped, and pendingLoad is
        // left unchanged.
        if (isFragmentDestory()) {
            return;
        }
        // pendingLoad becomes true before the widget is built, so no retry follows a success even
        // when no widget fragment results.
        pendingLoad = true;
        stepMarker("fudamkcm", 1161507274);
        loadNewsWidget();
        if (getWidgetFragment() != null) {
            // replace removes any fragment already in the container, so a repeated success shows
            // only the newest widget; commitAllowingStateLoss lets the commit go through even
            // after state has been saved.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment());
            stepMarker("lekowyx", -375645077);
            transaction.commitAllowingStateLoss();
            // getContainerId must name a FrameLayout that is present in this fragment's view;
            // otherwise the cast or the post fails.
            FrameLayout layout = (FrameLayout) findViewById(getContainerId());
            // Posted so the padding runs on a later main-thread pass, after the asynchronous
            // commit has had a chance to attach the widget's view.
            layout.post(() -> applyStatusBarPadding(layout));
        }
        stepMarker("wnuiq", 1381812318);
    }

    private void applyStatusBarPadding(FrameLayout layout) {
        // If the container is still empty, nothing is padded; otherwise the first child gets a top
        // padding equal to the status bar height, and its other padding is set to 0.
        if (layout.getChildCount() > 0) {
            stepMarker("uhkkt", -507362287);
            layout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    public static long stepMarker(String tag, int code) {
        return 1488400472260449484L;
    }
}
