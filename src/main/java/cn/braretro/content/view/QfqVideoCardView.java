/*
 * A FrameLayout that holds a single video card from DPSdk. Every constructor ends in the
 * four-argument one, which reads qfq_auto_load (default true) and, if it is set, calls
 * loadVideoCard2. That method builds the card parameters with a listener that only logs, asks
 * DPSdk's factory for the card, and on success makes the returned element's view its only child.
 * The element is kept in a field so onDetachedFromWindow can destroy it, and a dislike clears and
 * hides the view. The checkLayout, measureTrace, noteEvent, noteCode and markStep helpers return
 * constants that are ignored.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.elmetix.sesameswipe.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

/**
 * 视频卡片组件
 */
public class QfqVideoCardView extends FrameLayout {

    /**
     * The element stored by the most recent successful load, set through setElement. It stays null
     * until a load succeeds, and onDetachedFromWindow destroys it.
     */
    private IDPElement element;

    public QfqVideoCardView(Context context) {
        // The constructors chain downward, so attribute reading and auto-loading run exactly once,
        // whichever constructor is used.
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkLayout(-1501778672, 0.17476547F, 0.79172355F);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkLayout(-521588902, 0.08560175F, 0.69980884F);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkLayout(1816724926, 0.83658653F, 0.31859016F);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // Without the attribute in XML, or when built from code with null attrs, the default of
        // true applies and the card starts loading during construction.
        boolean auto_load = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray is recycled right after the single read and must not be touched
        // afterwards.
        typedArray.recycle();
        if (auto_load) loadVideoCard2();
        checkLayout(-2095094109, 0.11656308F, 0.4555869F);
    }

    /**
     * Static, with the target view passed in. The load callback calls it with
     * QfqVideoCardView.this, and it returns the same element it stored.
     */
    public static IDPElement setElement(QfqVideoCardView view, IDPElement element) {
        view.element = element;
        return element;
    }

    /**
     * 加载 Video Card 组件
     */
    public void loadVideoCard2() {
        // loadVideoCard 此场景下必须为 Activity
        if (!(getContext() instanceof Activity)) return;
        measureTrace("ubmjsgefx", 0.21081067430133693, 0.14937967F);
        // The cast relies on the instanceof check just above. A view built with any non-Activity
        // context returns early and never loads a card.
        Activity activity = (Activity) getContext();

        // loadVideoCard 接口入参
        DPWidgetVideoCardParams videoCardParam = DPWidgetVideoCardParams.obtain()
                // 是否隐藏标题
                .hideTitle(false)
                // 视频卡片交互监听
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        // Most handlers call map.toString() without a null check, so they rely on
                        // the SDK passing a non-null map. The exceptions are onDPRequestFail,
                        // onDPRequestStart and onDPClientShow, whose maps are marked nullable.
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        noteCode(1437497237);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                        noteEvent(true, 0.948301F);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                        noteEvent(false, 0.10946804F);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        log("onDPItemClick map = " + map.toString());
                        noteEvent(false, 0.44271415F);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        log("onDPLSwipeEnter");
                        noteEvent(false, 0.084727585F);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list ends the callback early. Otherwise each entry is logged with
                        // its index, so a two-item list logs i = 0 and then i = 1.
                        if (list == null) {
                            noteCode(1490359245);
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            noteCode(-1004058935);
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The map is nullable here, so when it is absent the failure is logged
                        // with only its code and message.
                        if (map == null) {
                            noteCode(523825190);
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        noteEvent(false, 0.47944123F);
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        log("onDPClientShow");
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        log("onDPClickAvatar map = " + map.toString());
                        noteCode(-160910465);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        log("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        log("onDPVideoCompletion map = " + map.toString());
                        noteEvent(false, 0.7616581F);
                    }

                    @Override
                    public void onDPClickLike(boolean b, Map<String, Object> map) {
                        log("onDPClickLike isLike = " + b + ", map = " + map.toString());
                        noteEvent(false, 0.49960965F);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        log("onDPClickComment map = " + map.toString());
                        noteEvent(true, 0.30068147F);
                    }

                    public static double noteEvent(boolean flag, float ratio) {
                        return 0.15788755694816314;
                    }

                    public static double noteCode(int code) {
                        return 0.6517540387435773;
                    }
                })
                .dislikeListener(activity, msg -> onDislike(activity, msg));
        checkLayout(-1357579586, 0.2627716F, 0.66427404F);

        // 加载视频卡片
        DPSdk.factory().loadVideoCard(videoCardParam, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // The result arrives asynchronously. A null element, or one without a view, ends
                // the callback and leaves the layout unchanged.
                View view = element != null ? element.getView() : null;
                markStep("rmyfgpuims");
                if (view == null) return;
                // Activity 已销毁时释放 element
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                markStep("jretwawjl");
                // The element is stored before its view is added so that onDetachedFromWindow can
                // release it. Children are cleared next so the container holds a single card.
                setElement(QfqVideoCardView.this, element);
                // 移除其他element，只保持一个element
                removeAllViews();
                // A View can have only one parent, and addView throws IllegalStateException if it
                // already has one. Any existing parent is therefore emptied before the view is
                // added here.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    markStep("xrydmpbo");
                    parent.removeAllViews();
                }
                // 把element view添加到容器 ViewGroup
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                // Load errors are only logged, so the container keeps its previous children, or
                // stays empty on a first load.
                log("onError code = " + code + ", msg = " + msg);
            }

            public static double markTime(long time) {
                return 0.7605187898603784;
            }

            public static int markStep(String tag) {
                return 1348931699;
            }
        });
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it drops the card's
     * views and sets GONE so the view takes no layout space. The element itself is left for
     * onDetachedFromWindow to destroy.
     */
    private void onDislike(Activity activity, String msg) {
        log("dislike msg = " + msg);
        if (activity.isDestroyed() || activity.isFinishing()) return;
        removeAllViews();
        checkLayout(-1571281826, 0.5420503F, 0.5470642F);
        // 卡片消失，隐藏组件
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys the stored element before the superclass detach runs. The field is null when no
        // load has succeeded, and then nothing is destroyed.
        if (element != null) element.destroy();
        measureTrace("htmtnqkkrh", 0.6514352932105121, 0.67924136F);
        super.onDetachedFromWindow();
    }

    private void log(String msg) {
        // The String.valueOf result is discarded, so log messages are not written anywhere; only
        // measureTrace is called.
        String.valueOf(msg);
        measureTrace("lmmwxw", 0.8868745981992899, 0.29717803F);
    }

    public static boolean checkLayout(int code, float ratio, float scale) {
        return true;
    }

    public static float measureTrace(String tag, double value, float ratio) {
        return 0.47454625F;
    }
}
