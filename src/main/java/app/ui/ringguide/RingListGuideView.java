/*
 * Coach overlay that dims the activity content except a rounded cutout around a target view, and
 * plays a Lottie hint. show waits for the target's layout, measures its visible rect, and adds one
 * tagged overlay to the content root. Tapping the content dismisses the overlay and stores a done
 * flag in MMKV so show stops adding it. If the target centre is positive, it then runs an input
 * tap command at that centre on a background thread.
 */
package app.ui.ringguide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.elmetix.sesameswipe.R;

import app.bridge.AdUtils;

import app.ads3.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingListGuideView extends FrameLayout {
    private boolean firstAnswer;
    private RectF targetRect;
    private float centerX;
    private float centerY;
    private LottieAnimationView animationView;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static boolean sShown;

    public static void show(Activity activity, View view, boolean firstAnswer) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null) return;
        // 已完成新手引导，则不弹出
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) return;


        // Posting defers measuring until the target is laid out; a zero-width visible rect means
        // nothing is on screen yet, so nothing is shown.
        view.post(() -> {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // 获取不到Rect时不显示
            if (rect.width()  == 0) {
                return;
            }
            // Set before the duplicate check, so it becomes true even when an existing overlay
            // makes this call return without adding.
            sShown = true;
            RingListGuideView v = new RingListGuideView(view.getContext());
            v.setFirstAnswer(firstAnswer);
            v.setRect(rect);
            v.setTag("ShowRingListGuideView");

            ViewGroup rootView;
                rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            // The tag lookup stops a second overlay from stacking when show is called again before
            // the first is dismissed.
            View view1 = rootView.findViewWithTag("ShowRingListGuideView");
            if(view1 instanceof RingListGuideView){
                return;
            }
            rootView.addView(v);
        });
    }

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video_guile,this);
        View contentView = findViewById(com.elmetix.sesameswipe.R.id.rl_content);
        animationView = findViewById(R.id.iv_answer_tips);
        QfqFunctionUtil.setClickEvent(contentView, this::onAnimationClick);

        // 状态栏高度
        Activity activity = ActivityUtils.getActivityByContext(context);
        if(activity != null){
            int statusBarHeight;
            // 刘海屏
            boolean hasNotch = AdUtils.hasNotch(activity);
            // On notched screens the nav bar height plus 10 px is used, and a result of 0 falls
            // back to 20 dp; the top padding keeps the content clear of the status area.
            if (hasNotch) {
                statusBarHeight = AdUtils.getNavBarHeight(activity) + 10;
            } else {
                statusBarHeight = AdUtils.getStatusBarHeight(activity);
            }
            if(statusBarHeight == 0){
                statusBarHeight = QfqDensityUtil.dip2px(activity,20);
            }
            contentView.setPadding(0,statusBarHeight,0,0);
        }


    }
    private void simulateTapOnTarget() {
        try {
            // The coordinates come from getGlobalVisibleRect in setRect. The process is started
            // and not waited on, and any failure is only printed.
            String[] cmd = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
            new ProcessBuilder(cmd).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismiss() {
        Context context = getContext();
        // Written before removal, so later show calls return early even if removal is skipped
        // because the context is not an Activity.
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
        if (animationView != null && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        ViewGroup rootView;
        if (context instanceof Activity) {
            rootView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            rootView.removeView(this);
        }
    }

    private void onAnimationClick(){

        dismiss();
        // 中心点X大于0时模拟点击行为
        if (centerX > 0) {
            // Runs off the UI thread because starting the process can block; dismiss has already
            // run by then.
            Thread thread = new Thread(() -> {
                simulateTapOnTarget();
            });
            thread.start();
        }

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (targetRect != null) {
            // The offscreen layer keeps CLEAR from erasing anything beneath it, so only the dim
            // colour is punched through. Drawing before super.dispatchDraw keeps the children
            // above the dimming.
            int layerId = canvas.saveLayer(0.0F, 0.0F, (float)getWidth(), (float)getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int dp20 = QfqDensityUtil.dip2px(getContext(), 20f);
            canvas.drawRoundRect(targetRect, (float)dp20, (float)dp20, this.paint);
            paint.setXfermode(null);
            canvas.restoreToCount(layerId);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The cast relies on the inflated layout placing the animation inside a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animationView.getLayoutParams();
        // The 75 dp lift applies only for the first answer; otherwise the animation sits at the
        // bottom edge.
        params.bottomMargin = firstAnswer ? ScreenUtils2.dpToPx(getContext(),75) : 0;
        animationView.setLayoutParams(params);
        animationView.setVisibility(View.VISIBLE);
        if(!animationView.isAnimating()){
            animationView.playAnimation();
        }


    }

    public void setFirstAnswer(boolean firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public void setRect(Rect rect) {
        // Mutates the caller's Rect, growing it 5 px on each side. For example, (100,200,300,260)
        // becomes (95,195,305,265), which gives a centre of (200,230).
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        this.targetRect = new RectF(rect);
        centerX = targetRect.left + (targetRect.right - targetRect.left) / 2;
        centerY = targetRect.top + (targetRect.bottom - targetRect.top) / 2;

    }
}
