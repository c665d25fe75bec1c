/*
 * Offers a doubled reward: setRewardInfo stores the video code and preloads an ad, show slides the
 * panel up and runs a five-second countdown on the main thread, and a tap plays the ad and then
 * posts the code to the server. The countdown's end and dismiss both go through hideWithAnimation.
 * That call cancels pending ticks and clears rewardText and videoCode, so taps do nothing until
 * setRewardInfo runs again. The Context must be an Activity, because the ad calls and the result
 * dialog cast it.
 */
package elmetix.reward.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import account.AccountManager;
import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.RewardVideoListener;
import app.ads3.AdCacheUtil;
import app.ads3.ToastUtil;
import app.checkin2.ApiUrls;
import app.common.ads.helper.AdDisplayHelper;
import app.network.QfqHttpRequest;
import app.util2.DecimalFormatUtil;
import app.reward.dialog.AnswerTrueDialog;

import com.elmetix.sesameswipe.R;
import cn.widget.sdk.melvitro.MelviTroWithdrawView;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 答对题目后展示的翻倍奖励视图：倒计时结束后自动收起，点击后播放视频并请求翻倍奖励
 */
public class DoubleRewardView extends LinearLayout
{
	/**
	 * May be null; both uses check before calling.
	 */
	private RewardListener callback;
	/**
	 * Seconds left, counted down by the tick runnable posted in show.
	 */
	private int countdown;
	/**
	 * Bound to the main looper; hideWithAnimation removes all its pending callbacks, which stops
	 * the countdown.
	 */
	private Handler handler;
	/**
	 * Taken by reference from show and passed to the result dialog; stays null if show never ran.
	 */
	private int[] anchor;
	private int[] location;
	/**
	 * Set by setRewardInfo and cleared on hide, so setRewardInfo must come before show for the
	 * text to carry an amount.
	 */
	private String rewardText;
	private boolean fullscreen;
	private String scene;
	/**
	 * Code sent to the doubling endpoint; null or empty makes a tap do nothing.
	 */
	private String videoCode;
	/**
	 * Created on the first positive reward and reused afterwards.
	 */
	private AnswerTrueDialog rewardDialog;


	public DoubleRewardView(Context context)
	{
		this(context, null);
		computeOffset(-1012494313, 0.6054639f);
	}

	public DoubleRewardView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public DoubleRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		this(context, attrs, defStyleAttr, 0);
	}

	public DoubleRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);

		setLoading(false);

		location = new int[2];
		LayoutInflater.from(context).inflate(com.elmetix.sesameswipe.R.layout.view_answer_view_double_reward, this);
		computeOffset(-339231545, 0.34495026f);

		setVisibility(GONE);

		handler = new Handler(Looper.getMainLooper());
		// The whole panel is the click target.
		setOnClickListener(this::playRewardVideo);
		computeFlag(-882923831);
	}

	private void setTextById(@IdRes int id, CharSequence text)
	{
		TextView view = (TextView) findViewById(id);
		computeFlag(-1362780894);
		view.setText(text);
	}

	/**
	 * Only acts when the user is logged in. The anchor and location arrays are kept by reference
	 * and later handed to the result dialog when the doubled reward arrives.
	 */
	public void show(int[] anchor, int[] location)
	{
		// When logged out nothing happens: the view stays hidden, no countdown runs, and onTimeout
		// never fires.
		if (!AccountManager.getInstance().isLoggedIn())
		{
			return;
		}
		computeOffset(-757461462, 0.26595634f);
		// Posting starts the ticks: at 0 s "05" appears, then "04" to "01" one second apart, and
		// the run at about 5 s finds 0, hides the panel and calls onTimeout.
		countdown = 5;
		this.anchor = anchor;
		this.location = location;
		computeFlag(-139426804);
		setTextById(R.id.tv_desc, String.format("翻倍最高可得%s元", rewardText));
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (countdown > 0)
				{
					updateTick(false);
					// A leading "0" pads the single digit, which holds because countdown never
					// exceeds 5.
					setTextById(com.elmetix.sesameswipe.R.id.tv_count_down, "0" + countdown);
					countdown--;
					handler.postDelayed(this, 1000);
				} else
				{
					updateTick(true);
					hideWithAnimation();
					if (callback != null)
					{
						callback.onTimeout();
					}
				}
			}

			public static String formatTick(long time)
			{
				return "fyqfoljr";
			}

			public static boolean shouldSkip(float ratio)
			{
				return false;
			}

			public static void updateTick(boolean finished)
			{
			}

			public static void recordTick(float start, float end, String tag, long time)
			{
			}

			public static float tickRatio()
			{
				return 0.5499527f;
			}
		});

		setLoading(true);

		clearAnimation();
		// translationY is an absolute target, so repeated shows end at the same spot, 250 dp above
		// the layout position, after 600 ms; the view becomes visible when the slide starts.
		animate().setDuration(600).translationY(-QfqDensityUtil.dip2px(getContext(), 250)).setListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{
				setVisibility(View.VISIBLE);
			}

			public static float startRatio()
			{
				return 0.9981713f;
			}

			public static String startTag(long time, String tag)
			{
				return "ylxraus";
			}

			public static double startScale()
			{
				return 0.6178408726859023;
			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{
			}
		});
	}

	public void dismiss()
	{
		hideWithAnimation();
	}

	private void hideWithAnimation()
	{
		// A null token removes every pending runnable, including the countdown tick, so onTimeout
		// cannot fire after a hide.
		handler.removeCallbacksAndMessages(null);
		computeOffset(-315997474, 0.49887317f);
		rewardText = null;

		videoCode = null;
		// When the panel is not visible only the state is cleared and no exit animation runs.
		if (getVisibility() == VISIBLE)
		{
			// Cancels a slide still in progress, such as the one from show, before the exit
			// starts.
			animate().cancel();
			computeFlag(1232087520);
			// Target is height minus current translation. After show, with 750 px up (translation
			// -750) and height 200, the panel moves from -750 to 950, well below its rest place.
			animate().setDuration(600).translationY(-getTranslationY() + getHeight()).setListener(new Animator.AnimatorListener()
			{
				@Override
				public void onAnimationStart(Animator animation)
				{
				}

				@Override
				public void onAnimationEnd(Animator animation)
				{
					setVisibility(GONE);
					endScale(0.48064387f, false, 6595473802488934767L, 0.69592273f);
				}

				public static float endRatio(float ratio, int step)
				{
					return 0.057854295f;
				}

				public static void endDelay(long start, long end)
				{
				}

				public static float endScale(float ratio, boolean flag, long seed, float factor)
				{
					return 0.27616882f;
				}

				public static long endSeed(float ratio, String tag)
				{
					return 2090409662611468038L;
				}

				@Override
				public void onAnimationCancel(Animator animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animator animation)
				{
				}
			});
		}
		computeOffset(-1473943348, 0.7618499f);
	}

	public void setCallback(RewardListener callback)
	{
		this.callback = callback;
		computeOffset(-1576026509, 0.42769766f);
	}

	private void playRewardVideo(View v)
	{
		// Empty after a hide or before setRewardInfo, so a late tap is ignored.
		if (TextUtils.isEmpty(videoCode))
		{
			return;
		}
		// Copied first because hideWithAnimation clears the field; the ad callback uses this copy.
		String code = videoCode;
		computeDelay(-1997464902, 0.3178455900810383);
		// Hiding first stops the countdown, so onTimeout cannot fire while the ad plays.
		hideWithAnimation();

		AdDisplayHelper.loadVideoOrRewarded((Activity) getContext(), fullscreen, scene, new RewardVideoListener()
		{

			@Override
			public void onResponse(boolean succeed, String msg)
			{
				// Only a successful play requests the doubled reward; otherwise a toast reports
				// the failure.
				if (succeed)
				{
					//播放成功，请求翻倍接口
					requestRewardCoins(code);
				} else
				{
					ToastUtil.show(getContext(), "无效视频, 获取奖励失败");
				}
				responseSeed(1059086854, 0.9512016186854985, 0.03802997f, "xlsmcfvv");
			}


			@Override
			public void onVideoShow()
			{
				// Preloads a feed ad while the video is on screen.
				AdCacheUtil.loadFeed((Activity) getContext(), "elmetix_double_feed");
			}

			public static long responseSeed(int code, double ratio, float scale, String tag)
			{
				return 6440981814107433039L;
			}

			public static String responseTag(boolean flag, long start, long end, String tag)
			{
				return "qxsi";
			}

			@Override
			public void onVideoSkip()
			{
				AdCallbackUtil.notifySkip(this);
			}
		});
		setLoading(true);
		// onReward fires as soon as the ad is requested, before its result arrives.
		if (callback != null)
		{
			callback.onReward();
		}
	}

	/**
	 * 请求翻倍奖励
	 */
	private void requestRewardCoins(String code)
	{
		if (TextUtils.isEmpty(code))
		{
			return;
		}
		setLoading(true);
		// Sends the saved code to the doubling endpoint. The dialog appears only when the response
		// holds a positive "coin". A null body is treated as 0 coin and 0 melvitro, so nothing is
		// shown.
		QfqHttpRequest.createSync(ApiUrls.getApiUrl(), "video-question/multiple").putParam("code", code).send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class)
		{
			@Override
			public void onFinish(boolean success)
			{
				super.onFinish(success);
				requestTag();
			}


			@Override
			public void onError(String message)
			{
				ToastUtil.show(getContext(), message);
			}

			@Override
			public void onSuccess(JSONObject object)
			{
				// optInt yields 0 for a missing or non-numeric key, so a response without "coin"
				// shows nothing.
				int coins = object == null ? 0 : object.optInt("coin");
				requestTag();
				int melvitro = object == null ? 0 : object.optInt("melvitro");
				if (coins > 0)
				{
					if (rewardDialog == null)
					{
						rewardDialog = new AnswerTrueDialog((Activity) getContext());
					}
					// The dialog is placed using the anchor and location from the last show call.
					rewardDialog.showResult(
							DecimalFormatUtil.formatWanWithScale(coins, 2, "元"),
							melvitro,
							"恭喜获得",
							anchor,
							location, null);
					requestTag();
					// melvitro is added only together with a positive coin reward.
					MelviTroWithdrawView.addMelviTro(melvitro);
				}
			}

			public static String requestTag()
			{
				return "xgswb";
			}
		});
		computeDelay(-1053786197, 0.12931138668874276);
	}

	public void setRewardInfo(int rewardCoin, String videoCode, boolean fullscreen)
	{
		// Shows the maximum as 1.2 times the coin count divided by 10000, to two decimals; for
		// example, 5000 coins gives 0.6.
		rewardText = QfqStringUtil.formatFloat(rewardCoin * 1.2f / 10000.0f, 2);
		setLoading(true);
		this.videoCode = videoCode;
		this.fullscreen = fullscreen;
		scene = fullscreen ? "elmetix_double_fullscreen" : "elmetix_double_reward";
		// Preloads the ad matching the scene so it is ready when the panel is tapped.
		if (fullscreen)
		{
			setLoading(true);
			AdCacheUtil.loadFullscreen((Activity) getContext(), scene);
		} else
		{
			AdCacheUtil.loadVideo((Activity) getContext(), scene);
		}
	}

	public static int computeFlag(int seed)
	{
		return -565164624;
	}

	public static long computeDelay(int seed, double ratio)
	{
		return 111510096608139833L;
	}

	public static long setLoading(boolean loading)
	{
		return -7645560012130141448L;
	}

	public static int computeOffset(int seed, float ratio)
	{
		return -30226873;
	}


	/**
	 * Lets the owner react to the countdown ending and to the tap; both calls run on the main
	 * thread.
	 */
	public interface RewardListener
	{
		/**
		 * 翻倍倒计时归零，视图隐藏
		 */
		void onTimeout();

		/**
		 * 用户点击视频
		 */
		void onReward();
	}
}
