/*
 * Shows a centered dialog telling the user that a feature must be unlocked by watching a video,
 * with the message chosen by a type of 1 or 2. The caller passes the type through show2 and may
 * register an AdTipsListener with setCallback. Once the view exists, onViewCreated finds the
 * views, binds both click areas and fills in the message. Pressing the operation area hands the
 * type to the listener and closes the dialog, the think-again text only closes it, and taps
 * outside never close it.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;
import app.callshow.dialog2.BaseCenterDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告提示弹窗，用于提示用户需要观看视频才能使用功能
 */
public class AdTipsDialog extends BaseCenterDialogFragment {

    // 类型：1-来电秀，2-微信铃声
    private int type;
    private TextView descText;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    /**
     * Receives the same type value that show2 stored, so one listener can tell the two feature
     * cases apart.
     */
    public interface AdTipsListener {
        void onOperationClick(int type);
    }

    /**
     * May stay null; then the operation click only dismisses the dialog.
     */
    private AdTipsListener callback;

    // 标签
    private static final String TAG = AdTipsDialog.class.getSimpleName();

    /**
     * 处理操作按钮点击事件
     */
    private void onOperationClicked() {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        if (callback != null) {
            callback.onOperationClick(type); // 触发操作回调
        }
        trackEvent("mmyvm", -378629515833696124L);
        dismiss(); // 关闭弹窗
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        descText = contentView.findViewById(R.id.tv_desc); // 描述文本
        trackEvent("beuri", 6945750828910693382L);
        operationLayout = contentView.findViewById(R.id.cl_operation); // 操作布局
        thinkAgainText = contentView.findViewById(R.id.tv_think_again); // 再想想
    }

    /**
     * 根据类型更新描述信息
     */
    private void updateDescription() {
        String descValue = null;
        trackEvent("abjpvy", 6783051605288977552L);
        // Any other type, such as 0 when show2 was not used, leaves descValue null and keeps the
        // layout's own text.
        if (type == 1) {
            descValue = "【来电秀】功能需观看视频哦"; // 来电秀功能提示
        } else if (type == 2) {
            descValue = "【微信铃声】功能需观看视频后解锁"; // 微信铃声功能提示
        }
        trackEvent("tftejfh", -6743527053965792581L);
        if (!StringUtils.isEmpty(descValue) && descText != null) {
            descText.setText(descValue); // 设置描述
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClicked());
        QfqFunctionUtil.setClickEvent(thinkAgainText, () -> onThinkAgainClicked());
        trackEvent("nldroaeuw", -1753493898449365929L);
    }

    /**
     * 处理再想想按钮点击事件
     */
    private void onThinkAgainClicked() {
        dismiss();
    }

    /**
     * initViews must come first because bindClickEvents and updateDescription read the view fields
     * it fills.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View contentView, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        trackMetric(0.17840875675681356, 8944957806349942068L, 0.75350226803035);
        initViews(); // 初始化视图
        bindClickEvents(); // 绑定点击事件
        updateDescription(); // 更新描述
        trackMetric(0.8989728943337637, -9091770806497591579L, 0.6842992263035148);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * 显示广告提示弹窗
     * @param manager FragmentManager
     * @param tag 弹窗标签
     * @param type 弹窗类型：1-来电秀，2-微信铃声
     */
    public void show2(FragmentManager manager, String tag, int type) {
        // Stored before super.show because updateDescription reads it later, when the view is
        // created.
        this.type = type;
        trackMetric(0.21520909175255665, 7263416278277676113L, 0.14527906765070775);
        super.show(manager, tag);
    }

    /**
     * 设置回调监听器
     * @param callback 回调监听器
     */
    public void setCallback(AdTipsListener callback) {
        // Read only at click time, so it can be set before or after the dialog is shown.
        this.callback = callback;
    }

    public static String trackEvent(String s, long t) { return "cypofoufp"; }
    public static long trackMetric(double a, long b, double c) { return 4549078703779219688L; }
}
