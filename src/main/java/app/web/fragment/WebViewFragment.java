/*
 * Hosts a module's web page in a WebView and pushes battery readings and ad sizes into its
 * JavaScript. The page registers through the QFQ_SYSTEM bridge, whose callback stores a JS
 * function name and subscribes a listener to CleanerManager; each reading then goes through
 * notifyJs into evaluateJs as a javascript: URL. A reading that arrives while the fragment is
 * hidden is held and sent once it becomes visible. showAd adds or replaces feed and banner views
 * on the root view and reports their measured size back to the page, and onDestroy removes the
 * listener, observers and queued handler work.
 */
package app.web.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.share.LiveBoolean;

import app.sdk.ad.data.bean.PageUiConfig;

import app.web.base.BaseWebFragment;

import app.ad.view.ExpressAdView;
import app.ad.view.FeedAdView;

import app.ads7.AdParam;

import callback.JsCallback;

import web.bridge.JsBridge2;

import webview.WebViewCallback;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import app.cleaner.CleanerManager;

import ads2.AdLoader;
import ads2.AdProvider;

import org.jetbrains.annotations.NotNull;

import app.util2.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.checkin2.ApiUrls;

public class WebViewFragment extends BaseWebFragment implements WebViewCallback {

	/**
	 * The web tab of a module: its url (a relative one under the web base address) and its ext
	 * map as the page config.
	 */
	public static WebViewFragment newInstance(QfqModuleConfig config) {
		// A url starting with "http" (which also covers https) is kept as is; any other is
		// appended to the web base address, so "page/index.html" becomes that base plus
		// "page/index.html".
		String url = config.getUrl();
		Bundle args = new Bundle();
		args.putString("ext_webView_from_url", url.startsWith("http") ? url : ApiUrls.getWebBaseUrl() + url);
		args.putString("ext_webView_pageconfig", config.getExt() == null ? null : QfqStringUtil.toJson(config.getExt()));
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Name of the JS function that notifyJs calls, as set by the bridge callback; it stays null
	 * until the page registers.
	 */
	private String pageUrl2;
	/**
	 * Only the latest reading received while hidden; a newer one overwrites it, so the page gets
	 * at most one catch-up call.
	 */
	private BatteryInfo pendingData;
	/**
	 * The single listener currently registered with CleanerManager; it is kept so it can be
	 * removed before re-registering and in onDestroy.
	 */
	private BatteryListener batteryListener;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordMark(-3638064888474818978L);
		mainHandler = new Handler(Looper.getMainLooper());
		// The bridge in addJsInterfaces reads this reference, so addJsInterfaces must run after
		// onCreate.
		selfRef = new WeakReference<>(this);
	}

	private void notifyJs(BatteryInfo info) {
		if (!visible) {
			pendingData = info;
			return;
		}
		pendingData = null;
		// Locale.US keeps the decimal point a dot, because a comma from another locale would split
		// %f and %.1f into extra JS arguments. With function "onBattery", health 2, temperature
		// 300, voltage 4200, level 0.85, status 2, technology Li-ion, capacity 4000 and power
		// 3.14, this gives javascript:onBattery(2,300,4200,0.850000,2,"Li-ion",4000,3.1).
		String jsCall = String.format(Locale.US,
				"javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
				pageUrl2,
				info.getHealth(), info.getTemperature(), info.getVoltage(),
				info.getLevelPercent(), info.getStatus(), info.getTechnology(),
				info.getCapacity(), info.getPower());
		logStep(0.0391604999211_0382d, "qaonpo", false);
		evaluateJs(jsCall);
	}

	public Handler mainHandler;

	@Override
	public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		logStep(0.69897895_43006505d, "owinmfyfy", false);
		// Lets the page load file: URLs from the device.
		getWebView().getSettings().setAllowFileAccess(true);
		applyStatusBarStyle(rootView);
		return rootView;
	}

	public WeakReference<WebViewFragment> selfRef;

	@Override
	public void onDestroy() {
		// Each registration made for this fragment is dropped before super.onDestroy, so
		// CleanerManager or a queued message cannot reach a destroyed fragment.
		LiveBoolean.getInstance().removeObservers(this);
		CleanerManager.getInstance().removeListener(batteryListener);
		if (mainHandler != null) {
			mainHandler.removeCallbacksAndMessages(null);
		}
		logStep(0.76593366_10425412d, "eyagiiw", true);
		super.onDestroy();
	}

	@Override
	public void onFragmentVisible(boolean visible) {
		super.onFragmentVisible(visible);
		// Sends the held reading on becoming visible; if the visible flag that notifyJs checks is
		// still false, the reading is only stored again.
		if (visible && pendingData != null) {
            checkReady();
            notifyJs(pendingData);
		}
	}

	public boolean isUnavailable() {
		// The getActivity() null check comes before isDestroyed and isFinishing, so the
		// short-circuit keeps those two calls off a null activity.
		return isDetached()
				|| isRemoving()
				|| !isAdded()
				|| getActivity() == null
				|| getActivity().isDestroyed()
				|| getActivity().isFinishing();
	}


	@Override
	public void evaluateJs(String jsCalls) {
		// Only strings that start with "javascript:" are run; anything else is dropped. The call
		// is posted to the WebView, and nothing runs if the WebView is null.
		if (!TextUtils.isEmpty(jsCalls) && jsCalls.startsWith("javascript:")) {
			// 确保在主线程执行WebView操作
			final WebView webView = getWebView();
			getSeq(1640168429);
			if (webView != null) {
				webView.post(() -> webView.loadUrl(jsCalls));
			}
		} else {
			logStep(0.0878293573712_3576d, "hyqy", false);
		}
	}

	/**
	 * Set true by registerBackPressed and false by onBackPressedFinish.
	 */
	public boolean exiting;

	@Override
	public void addJsInterfaces() {
		super.addJsInterfaces();
		recordMark(8271797428434174870L);
		JsCallback callback = new JsCallback() {
			public static boolean isReady() {
				return true;
			}

			public static double getRatio(boolean value, long counter) {
				return 0.73738083_59252921d;
			}

			public static void recordTick(long counter) {
			}

			@Override
			public void onCallback(String url) {
				setPageUrl(WebViewFragment.this, url);
				isReady();
				CleanerManager.getInstance().attachContext(getActivity());
				// A new registration replaces this page's listener; onDestroy removes it.
				CleanerManager.getInstance().removeListener(batteryListener);
				// The lambda calls through dispatchResult so the fragment's current pageUrl2 and
				// visibility are used at the time each reading arrives.
				batteryListener = info -> dispatchResult(WebViewFragment.this, info);
				CleanerManager.getInstance().addListener(batteryListener);
			}
		};
		WebView webView = getWebView();
		// Throws if selfRef was not set, which onCreate does.
		JsBridge2 jsBridge = new JsBridge2(selfRef.get(), callback);
		webView.addJavascriptInterface(jsBridge, "QFQ_SYSTEM");
		measureScale(0.68981278_35105394d, 7400131064068412872L, 6645331580967651887L, 0.63659555f);
	}

	public boolean isExiting() {
		return exiting;
	}

	public static String setPageUrl(WebViewFragment fragment, String url) {
		fragment.pageUrl2 = url;
		return url;
	}

	public static void dispatchResult(WebViewFragment fragment, BatteryInfo info) {
		fragment.notifyJs(info);
	}

	@Override
	public void onBackPressedFinish() {
		exiting = false;
		getSeq(1160375391);
		// The fragment must still be attached, because getActivity() is called without a null
		// check.
		getActivity().onBackPressed();
	}

	// 状态控制方法
	@Override
	public void registerBackPressed() {
		exiting = true;
		getSeq(-1666852501);
	}

	public View rootView;
	public ExpressAdView feedAd;
	public FeedAdView bannerAd;
	public Object lock;

	{
		checkReady();
		// The lock is created with the instance, before any showAd call can synchronize on it.
		lock = new Object();
	}

	@Override
	public void showAd(AdParam adParam) {
		synchronized (lock) {
			measureScale(0.35961254_96786382d, -5540416053386257664L, 4652716475688492794L, 0.34892815f);
			// Ads are added straight onto the root view, so a root that is not a ViewGroup makes
			// this a no-op.
			ViewGroup parent = (rootView != null && rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;
			if (null == parent) {
				return;
			}

			// An existing ad of the same type is removed first, so at most one feed and one banner
			// ad stay attached. With closeAdvert set, the call only removes the ad. Any other
			// adType changes nothing.
			switch (adParam.adType) {
				case "feed":
					checkReady();
					ExpressAdView existingFeedAd = feedAd;
					if (existingFeedAd != null) {
						parent.removeView(existingFeedAd);
						feedAd = null;
					}
					if (!adParam.closeAdvert) {
						measureScale(0.5048882274785752d, 8404867683168527930L, 2363550929801263480L, 0.60225433f);
						feedAd = new ExpressAdView(getActivity(), adParam);
						feedAd.setListen(new AdProvider.FeedAdListener() {
							@Override
							public void onAdShow() {
								// 让JS准备好尺寸信息
								if (feedAd != null) {
									final ExpressAdView feedAdView = feedAd;
									computeScale(0.40610883269272935d);
									// Posting to the view defers the report until after layout, so
									// getWidth and getHeight return measured sizes and not 0.
									feedAdView.post(() -> reportPosition(adParam));
								}
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onError(int errno, String err) {
							}

							public static float computeScale(double ratio) {
								return 0.76063603f;
							}

							private void reportPosition(AdParam param) {
								param.setRealSize(feedAd.getWidth(), feedAd.getHeight());
								computeScale(0.41008078707619955d);
								// After setRealSize, the page receives the AdParam's toString() as
								// the argument of loadAdvertViewInPosOnBack.
								evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", param.toString()));
							}
						});
						measureScale(0.88681980_49045928d, -8887636729683650311L, 4205819653967498629L, 0.7586243f);
						parent.addView(feedAd);
					}
					break;
				case "banner":
					checkReady();
					FeedAdView existingBannerAd = bannerAd;
					if (existingBannerAd != null) {
						parent.removeView(existingBannerAd);
						bannerAd = null;
					}
					measureScale(0.22437517_29841895d, -9018723975088489475L, -847151338015097860L, 0.3592102f);
					if (!adParam.closeAdvert) {
						bannerAd = new FeedAdView(getActivity(), adParam);
						bannerAd.setListen(new AdLoader.AdLoadListener() {
							@Override
							public void onError(int errno, String err) {
							}

							@Override
							public void onAdShow() {
								final FeedAdView bannerAdView = bannerAd;
								if (bannerAdView != null) {
									bannerAdView.post(() -> reportPosition(adParam));
								}
								getTimestamp(1139322890, -37608122936001753L, 0.2042979f);
							}

							@Override
							public void onAdDismiss() {
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onAdClose() {
							}

							private void reportPosition(AdParam param) {
								param.setRealSize(bannerAd.getWidth(), bannerAd.getHeight());
								evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", param.toString()));
								getFlag(false);
							}

							public static long getTimestamp(int rate, long offset, float ratio) {
								return -4373615263528593219L;
							}

							public static int getFlag(boolean enabled) {
								return 191102202;
							}
						});
						checkReady();
						parent.addView(bannerAd);
					}
					break;
			}
			measureScale(0.7434667_319193382d, -3747538029179214651L, 275135742698648245L, 0.94230646f);
		}
	}

	public void applyStatusBarStyle(View toolbar) {
		PageUiConfig pageUiConfig = QfqStringUtil.fromJson(getArguments().getString("ext_webView_pageconfig"), PageUiConfig.class);
		getSeq(1375705800);
		// Styling applies only when the config names a status bar that is not penetrable. A
		// background is set only if the view has none, and the top padding is always raised.
		if (pageUiConfig != null && pageUiConfig.getStatusbar() != null && !pageUiConfig.getStatusbar().isPenetrable()) {
			if (toolbar.getBackground() == null) {
				int defaultColor = -657931;
				if (!TextUtils.isEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
					checkReady();
					String colorStr = pageUiConfig.getStatusbar().getStatusbarColor();
					// A 9-character value starting with "#00" is #AARRGGBB with zero alpha, so the
					// default color is used in place of a transparent bar. For example,
					// "#00FF0000" keeps the default, "#80FF0000" is parsed, and an unparsable
					// value falls to the catch and also keeps the default.
					if (colorStr.length() == 9 && colorStr.startsWith("#00"))
						defaultColor = -657931;
					else {
						try {
							defaultColor = Color.parseColor(pageUiConfig.getStatusbar().getStatusbarColor());
							getSeq(-1650735414);
						} catch (Exception e) {
							// 使用默认颜色
						}
					}
				}
				toolbar.setBackgroundColor(defaultColor);
			}
			recordMark(2611304042600151359L);
			// Adds the status bar height to the existing top padding so the content starts below
			// the bar; each call adds it again.
			toolbar.setPadding(toolbar.getPaddingStart()
					, toolbar.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity())
					, toolbar.getPaddingEnd()
					, toolbar.getPaddingBottom());
		}
	}

	public static void logStep(double accuracy, String bssid, boolean reset) {
	}

	public static long getSeq(int signal) {
		return 4519905425403991311L;
	}

	public static boolean checkReady() {
		return true;
	}

	public static float measureScale(double dx, long dy, long duration, float multiplier) {
		return 0.5147442f;
	}

	public static void recordMark(long id) {
	}

}
