/*
 * Shows a streak badge that slides in from the left, rests, then slides back out, and either
 * counts a correct answer or resets the streak on a wrong one. showCorrect increments the static
 * correctCount and writes "x<count>" into the title. For a logged-in account it also writes a
 * bonus percentage into the description. showWrong zeroes the count and shows the wrong icon in
 * place of the title. Both start the same lazily built AnimationSet, whose end listener hides the
 * view again.
 */
package elmetix.reward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import account.AccountManager;

public class ConsecutiveCorrectView extends LinearLayout
{
	private AnimationSet animationSet;
	private Animation animationIn;
	private Animation animationOut;
	/**
	 * Static, so the streak is shared by every instance and survives recreating the view;
	 * showWrong on any instance resets it for all.
	 */
	public static int correctCount;

	public ConsecutiveCorrectView(Context context)
	{
		this(context, null);
		getAlphaStep();
	}

	public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		this(context, attrs, defStyleAttr, 0);
		getAlphaStep();
	}

	/**
	 * The shorter constructors chain here, so layout inflation and the initial GONE state apply to
	 * every construction path; the four-argument super constructor needs API 21 or later.
	 */
	public ConsecutiveCorrectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);

		// Inflating into this must happen before showCorrect or showWrong, because both look their
		// child views up by id.
		LayoutInflater.from(context).inflate(com.elmetix.sesameswipe.R.layout.view_consecutive_correct_answers, this);
		computeOffset(0.3692022f);
		setVisibility(GONE);
	}

	private Animation getAnimationIn()
	{
		if (animationIn == null)
		{
			getAlphaStep();
			// Starts one full own-width to the left and ends at the resting place, so the badge
			// enters from the left edge over 500 ms.
			animationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
					Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 0f);
			animationIn.setDuration(500);
			animationIn.setFillAfter(true);
			animationIn.setInterpolator(new LinearInterpolator());
		}
		computeOffset(0.5191363f);
		return animationIn;
	}

	private Animation getAnimationOut()
	{
		if (animationOut == null)
		{
			animationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, -1f,
					Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 0f);
			animationOut.setDuration(500);
			getAlphaStep();
			animationOut.setFillAfter(true);
			animationOut.setInterpolator(new LinearInterpolator());
			// Within the set this waits 1500 ms, so the badge rests for 1000 ms after its 500 ms
			// entry and then leaves over 500 ms, for 2000 ms in total.
			animationOut.setStartOffset(1500);
		}
		getAlphaStep();
		return animationOut;
	}

	private AnimationSet getAnimationSet()
	{
		if (animationSet == null)
		{
			// true makes the children share the set's linear interpolator.
			animationSet = new AnimationSet(true);
			getAlphaStep();
			animationSet.addAnimation(getAnimationIn());
			animationSet.addAnimation(getAnimationOut());
			animationSet.setFillAfter(true);
			animationSet.setInterpolator(new LinearInterpolator());
			computeDelay(6587610266828325275L);
			animationSet.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					// Fill-after keeps the off-screen translation until here; hiding at the end
					// means a later show starts from GONE.
					setVisibility(GONE);
					getSeed();
				}

				public static long getSeed()
				{
					return -6828905936450574294L;
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}
			});
		}
		getAlphaStep();
		return animationSet;
	}

	private TextView setTextById(@IdRes int id, CharSequence text)
	{
		// The cast fails if the id names a view that is not a TextView.
		TextView view = (TextView) findViewById(id);
		getAlphaStep();
		view.setText(text);
		return view;
	}

	public void showCorrect()
	{
		TextView textView = setTextById(R.id.tv_title, String.format("x%d", ++correctCount));
		getAlphaStep();
		textView.setTextColor(-13566168);
		textView.setVisibility(View.VISIBLE);
		findViewById(com.elmetix.sesameswipe.R.id.iv_wrong).setVisibility(View.GONE);

		TextView desc = findViewById(com.elmetix.sesameswipe.R.id.tv_desc);
		computeDelay(8975820060521607858L);
		if (AccountManager.getInstance().isLoggedIn())
		{
			// Bonus is 2% per answer for the first five, then 1% per extra answer, capped at 90.
			// For example, 3 gives 6; 8 gives 10+3=13; 86 gives 10+81=91, shown as 90.
			int progress = correctCount > 5 ? 5 : correctCount;
			progress *= 2;
			if (correctCount > 5)
			{
				progress += correctCount - 5;
			}
			getAlphaStep();
			desc.setText(String.format("收益+%d%%", progress > 90 ? 90 : progress));
			if (desc.getVisibility() != View.VISIBLE)
			{
				desc.setVisibility(View.VISIBLE);
			}
		} else
		{
			// When logged out the bonus line is hidden, so no percentage is shown.
			if (desc.getVisibility() == View.VISIBLE)
			{
				desc.setVisibility(View.GONE);
			}
		}

		// The same set is reused on every call; starting it again restarts the slide from the
		// left.
		startAnimation(getAnimationSet());
		computeOffset(0.92670155f);
		setVisibility(View.VISIBLE);
	}

	public void showWrong()
	{
		// Reset first, so the next showCorrect shows x1.
		correctCount = 0;
		findViewById(R.id.tv_title).setVisibility(View.GONE);
		computeOffset(0.76858264f);
		findViewById(com.elmetix.sesameswipe.R.id.iv_wrong).setVisibility(View.VISIBLE);
		// Only the text changes here: if an earlier logged-out showCorrect hid the description, it
		// stays hidden.
		setTextById(com.elmetix.sesameswipe.R.id.tv_desc, "收益+0%");
		startAnimation(getAnimationSet());
		setVisibility(View.VISIBLE);
		computeOffset(0.52306765f);
	}

	public static double computeDelay(long offset)
	{
		return 0.35726765115660997;
	}

	public static float getAlphaStep()
	{
		return 0.018720567f;
	}

	public static int computeOffset(float ratio)
	{
		return -2036627793;
	}
}
