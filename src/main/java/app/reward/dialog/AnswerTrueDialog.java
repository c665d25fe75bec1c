/*
 * Shows a full-screen, touch-through reward overlay after a correct answer: a title, a money
 * amount and optionally a second count, with a row of icons that shrink, fade and fly across the
 * screen before the dialog closes itself. showResult shows the window and stores the amounts and
 * locations. It then posts to the row containers so positions are measured after layout.
 * showPackets and showMelviTro build or reuse the icon views and their staggered animation sets,
 * and startAnimations runs them. Closing comes from the end of the last packet animation or from a
 * 3000 ms timer, both through requestDismiss, which calls the callback and dismisses.
 */
package app.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerTrueDialog extends Dialog {

	/**
	 * Main-looper handler carrying the fade and close timers; dismiss clears it so timers from an
	 * earlier showing cannot fire on a later one.
	 */
	private Handler handler;
	private String money;
	private int melviTroCount;

	private FinishCallback callback;

	public interface FinishCallback {
		void onFinished();
	}

	private List<AnimationSet> packetAnimationsWithMelviTro;
	private List<ImageView> melviTroViews;
	private List<AnimationSet> melviTroAnimations;
	/**
	 * Scratch arrays filled by getLocationOnScreen and then shifted to the container's pivot.
	 */
	private int[] melviTroLocation = new int[2];
	private int[] packetLocation = new int[2];
	/**
	 * Shared WRAP_CONTENT params centred in the parent, built in onCreate and reused for every
	 * icon added to both containers; onCreate runs on the first show, before the posted row setup
	 * reads them.
	 */
	private RelativeLayout.LayoutParams layoutParams;
	public WeakReference<Activity> activityRef;
	private List<ImageView> packetViews;
	private List<AnimationSet> packetAnimations;
	/**
	 * Screen points given by the caller: packets fly toward startLocation and the second row flies
	 * toward targetLocation. The getters read index 0 as x and index 1 as y; a missing start falls
	 * back to 0, and a missing target falls back to the start point.
	 */
	private int[] startLocation;
	private int[] targetLocation;
	private int getStartY() {
		return startLocation != null && startLocation.length > 1 ? startLocation[1] : 0;
	}

	private int getTargetX() {
		return targetLocation != null && targetLocation.length > 0 ? targetLocation[0]
				: getStartX();
	}

	private int getTargetY() {
		return targetLocation != null && targetLocation.length > 1 ? targetLocation[1]
				: getStartY();
	}

	private int getStartX() {
		return startLocation != null && startLocation.length > 0 ? startLocation[0] : 0;
	}

	/**
	 * Builds the second row once: size icons stacked in the centre of rlMelviTro, plus one
	 * animation per icon that moves it from the container centre to the target point. On a later
	 * showing the cached views are only made visible again, and the cached animations keep the
	 * offset from the first layout.
	 */
	private void showMelviTro(RelativeLayout rlMelviTro, int size) {
		TextView tvMelviTro = showText(com.elmetix.sesameswipe.R.id.tv_melvitro, "+" + melviTroCount);
		tvMelviTro.setVisibility(View.VISIBLE);
		if (CollectionUtils.isEmpty(melviTroViews)) {
			melviTroViews = new ArrayList<>();
			for (int i = 0; i < size; i++) {
				ImageView img = new ImageView(getContext());
				img.setImageResource(com.elmetix.sesameswipe.R.mipmap.dialog_answer_true_ic_yuan_bao);
				img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				rlMelviTro.addView(img, layoutParams);
				melviTroViews.add(img);
			}
			// getLocationOnScreen gives the top-left corner; adding the pivot, which defaults to
			// the view's centre, turns it into the container's centre on screen.
			rlMelviTro.getLocationOnScreen(melviTroLocation);
			melviTroLocation[0] += rlMelviTro.getPivotX();
			melviTroLocation[1] += rlMelviTro.getPivotY();
			// Offset from the container centre to the target, e.g. target (100, 150) and centre
			// (540, 600) give dx = -440 and dy = -450.
			float dx = getTargetX() - melviTroLocation[0];
			float dy = getTargetY() - melviTroLocation[1];
			melviTroAnimations = new ArrayList<>();
			for (int i = 0; i < size; i++) {
				AnimationSet animationSet = createMelviTroAnimation(i, dx, dy);
				// Later indexes start sooner: with size 10, index 9 waits 200 ms and index 0 waits
				// 2000 ms, so index 0 finishes last at 3000 ms.
				animationSet.setStartOffset(200 * (size - i));
				melviTroAnimations.add(animationSet);
			}
		} else {
			for (int i = 0; i < melviTroViews.size(); i++) {
				melviTroViews.get(i).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Each icon shrinks to half size about its own centre, fades to 0.2 alpha and slides by the
	 * given offset over 1000 ms; fill-after holds the end pose until the end listener hides the
	 * view.
	 */
	private AnimationSet createMelviTroAnimation(int i, float finalDx, float finalDy) {
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(createScale());
		animationSet.addAnimation(createAlpha());
		animationSet.addAnimation(createTranslate(0, finalDx, 0, finalDy));
		animationSet.setDuration(1000);
		animationSet.setFillAfter(true);
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The index is captured, so melviTroViews must still hold at least i+1 views when
				// the animation ends. The visibility check keeps a view from being hidden twice.
				ImageView iv = melviTroViews.get(i);
				if (iv.getVisibility() == View.VISIBLE) {
					iv.setVisibility(View.GONE);
					if (iv.getAnimation() != null) iv.clearAnimation();
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		return animationSet;
	}

	private void showRewards(RelativeLayout rlMelviTro, int size, RelativeLayout rlPacket) {
		// Both rows must be built, which fills the cached lists, before startAnimations reads
		// them.
		showMelviTro(rlMelviTro, size);
		showPackets(rlPacket, size);
		startAnimations();
	}

	private void showPacketsOnly(RelativeLayout rlPacket, int size) {
		showPackets(rlPacket, size);
		startAnimations();
	}

	/**
	 * Builds the packet row as showMelviTro does, but the offset points from the rlPacket centre
	 * back to startLocation.
	 */
	private void showPackets(RelativeLayout rlPacket, int size) {
		showText(com.elmetix.sesameswipe.R.id.tv_money, "+" + money);
		if (CollectionUtils.isEmpty(packetViews)) {
			packetViews = new ArrayList<>();
			for (int i = 0; i < size; i++) {
				ImageView iv = new ImageView(getContext());
				iv.setImageResource(com.elmetix.sesameswipe.R.mipmap.dialog_answer_true_ic_reward_repacket);
				iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				rlPacket.addView(iv, layoutParams);
				packetViews.add(iv);
			}
		} else {
			for (int i = 0; i < packetViews.size(); i++) {
				packetViews.get(i).setVisibility(View.VISIBLE);
			}
		}
		boolean hasMelviTro = melviTroCount > 0;
		// The two animation lists are cached apart, so a dialog reshown with a different
		// melviTroCount does not reuse the other mode's list. A cached list keeps the offsets from
		// its first layout.
		if (hasMelviTro ? CollectionUtils.isEmpty(packetAnimationsWithMelviTro)
				: CollectionUtils.isEmpty(packetAnimations)) {
			rlPacket.getLocationOnScreen(packetLocation);
			packetLocation[0] += rlPacket.getPivotX();
			packetLocation[1] += rlPacket.getPivotY();
			// Example: start (80, 300) and packet centre (540, 1200) give dx = -460 and dy = -900.
			float dx = getStartX() - packetLocation[0];
			float dy = getStartY() - packetLocation[1];
			List<AnimationSet> list = new ArrayList<>();
			for (int i = 0; i < size; i++) {
				AnimationSet animationSet = createPacketAnimation(i, dx, dy);
				animationSet.setStartOffset(200 * (size - i));
				list.add(animationSet);
			}
			if (hasMelviTro) {
				packetAnimationsWithMelviTro = list;
			} else {
				packetAnimations = list;
			}
		}
	}

	private AnimationSet createPacketAnimation(int i, float finalDx, float finalDy) {
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(createScale());
		animationSet.addAnimation(createAlpha());
		animationSet.addAnimation(createTranslate(0, finalDx, 0, finalDy));
		animationSet.setDuration(1000);
		animationSet.setFillAfter(true);
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				ImageView iv = packetViews.get(i);
				if (iv.getVisibility() == View.VISIBLE) {
					iv.setVisibility(View.GONE);
					// Index 0 has the longest start offset, so its end marks the last packet
					// landing and begins closing the dialog.
					if (i == 0) {
						onAnimationsFinished();
					}
					if (iv.getAnimation() != null) iv.clearAnimation();
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		return animationSet;
	}

	/**
	 * Indexes the cached lists directly, so this showing's row setup must have run first; in
	 * two-row mode each packet index is paired with the same index of the second row.
	 */
	private void startAnimations() {
		if (melviTroCount > 0) {
			for (int i = 0; i < packetAnimationsWithMelviTro.size(); i++) {
				packetViews.get(i).startAnimation(packetAnimationsWithMelviTro.get(i));
				melviTroViews.get(i).startAnimation(melviTroAnimations.get(i));
			}
		} else {
			for (int i = 0; i < packetAnimations.size(); i++) {
				packetViews.get(i).startAnimation(packetAnimations.get(i));
			}
		}
		// Timed close at 3000 ms, when the last packet animation should also end; the fade starts
		// at 2000 ms and runs 500 ms, so the content is already invisible when either close route
		// fires.
		handler.postDelayed(() -> dismissDelayed(), 3000);
		handler.postDelayed(() -> fadeContainer(), 2000);
	}

	private void fadeContainer() {
		// The alpha of 0 stays on the view, which is why showResult sets it back to 1 on every
		// showing.
		findViewById(com.elmetix.sesameswipe.R.id.ll_container).animate().alpha(0).setDuration(500);
	}

	private void onAnimationsFinished() {
		requestDismiss();
	}

	public AnswerTrueDialog(@NonNull Activity context) {
		super(context, R.style.QfqDialogTranslucentTheme);
		// Only a weak reference to the Activity is held, for the lifecycle check in canShow.
		activityRef = new WeakReference<>(context);
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.elmetix.sesameswipe.R.layout.dialog_answer_true);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.dimAmount = 0f;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		// The window takes no touch events and is not touch-modal, so taps reach the screen
		// beneath while the overlay plays.
		params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
		setCanceledOnTouchOutside(false);
		layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
	}

	private void requestDismiss() {
		// The animation end and the 3000 ms timer both call here with the same key, so they share
		// one throttle key and 800 ms window.
		QfqFunctionUtil.throttle("answer_true_animation_end", () -> onFinish(), 800);
	}

	private void onFinish() {
		// The callback runs before dismiss, while the dialog is still showing.
		if (callback != null) callback.onFinished();
		dismiss();
	}

	private void dismissDelayed() {
		requestDismiss();
	}

	/**
	 * 判断是否不应显示：已在显示中，或Activity已销毁/正在结束时返回true
	 *
	 * @return boolean
	 */
	public boolean canShow() {
		if (isShowing()) {
			return true;
		}
		return activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
	}

	public TextView showText(@IdRes int id, CharSequence text) {
		TextView textView = findViewById(id);
		if (textView != null) {
			textView.setText(text);
		}
		return textView;
	}

	@Override
	public void dismiss() {
		// Pending timers are removed even when the dialog is already hidden, so any dismiss call
		// cancels them.
		handler.removeCallbacksAndMessages(null);
		if (!isShowing()) {
			return;
		}
		super.dismiss();
	}

	public Animation createTranslate(float X, float toX, float Y, float toY) {
		TranslateAnimation animation = new TranslateAnimation(X, toX, Y, toY);
		animation.setDuration(1000);
		animation.setFillAfter(true);
		animation.setInterpolator(new LinearInterpolator());
		return animation;
	}

	public Animation createScale() {
		// Scales from full to half size around the view's own centre, at 0.5 of its width and
		// height.
		Animation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(1000);
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setInterpolator(new DecelerateInterpolator());
		return scaleAnimation;
	}

	public Animation createAlpha() {
		Animation alphaAnimation = new AlphaAnimation(1, 0.2f);
		alphaAnimation.setDuration(1000);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setInterpolator(new LinearInterpolator());
		return alphaAnimation;
	}

	public void showResult(String money, int melviTroCount, String title,
						   int[] startLocation,
						   int[] targetLocation,
						   FinishCallback callback) {
		// A true result means skip: the dialog is already showing, or the Activity is destroyed or
		// finishing.
		if (canShow()) {
			return;
		}
		// Shown first so that onCreate has set the content view and layoutParams before the
		// lookups and the posted work below.
		super.show();
		this.melviTroCount = melviTroCount;
		this.money = money;
		this.startLocation = startLocation;
		this.targetLocation = targetLocation;
		this.callback = callback;
		showText(R.id.tv_title, TextUtils.isEmpty(title) ? "恭喜答对啦" : title);
		// Restores the container alpha that fadeContainer dropped to 0 on a previous showing.
		findViewById(com.elmetix.sesameswipe.R.id.ll_container).animate().alpha(1).setDuration(1);
		RelativeLayout rlMelviTro = findViewById(com.elmetix.sesameswipe.R.id.rl_yuan_bao);
		RelativeLayout rlPacket = findViewById(com.elmetix.sesameswipe.R.id.rl_red_packet);
		if (this.melviTroCount > 0) {
			rlMelviTro.setVisibility(View.VISIBLE);
			// Posting waits for layout, so the screen positions and pivots read during row setup
			// are measured values; both paths always pass a row size of 10.
			rlMelviTro.post(() -> showRewards(rlMelviTro, 10, rlPacket));
		} else {
			// With no second count, its label and row are hidden and only packets animate.
			findViewById(com.elmetix.sesameswipe.R.id.tv_melvitro).setVisibility(View.GONE);
			rlMelviTro.setVisibility(View.GONE);
			rlPacket.post(() -> showPacketsOnly(rlPacket, 10));
		}
	}

	public void showSimple(String money, int melviTroCount,
						   int[] startLocation,
						   int[] targetLocation,
						   FinishCallback callback) {
		showResult(money, melviTroCount, null,
				startLocation, targetLocation, callback);
	}

}
