/*
 * Shows a full-screen privacy consent screen and records in preferences whether the user got past
 * it. Callers launch it for a result with REQUEST_CODE, either through startIfNotAgreed or through
 * showDisagree. It then shows either the main notice with agree and refuse buttons, or the refusal
 * page with agree and exit buttons. Every RESULT_OK finish goes through finishWithResult, which
 * stores the shown flag and notifies the base initializer, so later startIfNotAgreed calls return
 * true without launching. The mustAgree flag, read in onCreate, decides whether a visible checkbox
 * must be ticked before agreeing counts.
 */
package ad.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.login.SdkInitializer;
import com.elmetix.sesameswipe.R;

import app.ads3.ActivityUtils;
import app.ads3.ToastUtil;
import app.ads3.WebNavigator;
import app.ads3.WindowUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策隐私协议弹窗
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult by both launchers; callers match it in
     * onActivityResult to read RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * 隐私政策弹窗是否已经展示, 第一次打开APP,默认未显示;
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Boolean intent extra set only by showDisagree; when true, onCreate skips the main notice and
     * opens straight on the refusal page.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";

    /**
     * Views of the main notice, looked up in onCreate; the refusal page looks up its own views by
     * id instead of using these fields.
     */
    private TextView contentView;
    private ImageView headerImage;
    private TextView titleView;
    private TextView positiveButton;
    private TextView negativeButton;
    /**
     * Checkbox of the main notice; onPositiveClick reads it. The refusal page uses its own
     * cb_privacy2 box.
     */
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;

    /**
     * Copied in onCreate from the channel-whitelist flag of the SDK config; when true, both agree
     * buttons require their checkbox to be ticked.
     */
    private boolean mustAgree;

    /**
     * 未展示过隐私政策时打开隐私政策
     */
    public static boolean startIfNotAgreed(Activity activity) {
        // Returns true when consent was already recorded, false when the activity is null or the
        // screen was just launched, in which case the caller should wait for the result.
        if (activity == null) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        // Launches for a result, so the answer arrives in the caller's onActivityResult under
        // REQUEST_CODE.
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Agree handler of the refusal page; mirrors onPositiveClick but checks the box passed in from
     * showDisagreeContent. An unticked box only shows a toast and leaves the screen open.
     */
    private void onAgreeClick(CheckBox checkBox2, View view) {
        // 必须同意
        if (mustAgree) {
            if (checkBox2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Exit on the refusal page is the only path that finishes with RESULT_CANCELED, so the shown
     * flag stays unset.
     */
    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Swaps the layout from the main block to the refusal block in place, then builds that block's
     * text and buttons. It is reached either from onCreate via the intent extra, or from refusing
     * when the splash config requires agreement.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
        stringBuilder2.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets 3 to 7 cover 隐私政策 and 8 to 12 cover 服务条款 in the text above. They are hard-coded,
        // so any edit to the start of that sentence must move them.
        stringBuilder2.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                openPrivacyPolicy();
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                openUserAgreement();
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView2 = findViewById(R.id.tv_content_2);
        contentView2.setText(stringBuilder2);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder privacyTitle = new SpannableStringBuilder("隐私政策及权限说明");
        privacyTitle.setSpan(new AbsoluteSizeSpan(16, true), 0, privacyTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, privacyTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, privacyTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(privacyTitle);

        TextView exitButton = findViewById(R.id.tv_exit_app);
        TextView okButton = findViewById(R.id.tv_ok);

        // Reset to unticked each time the page is shown, so a tick from before cannot carry over.
        final CheckBox checkBox2 = findViewById(R.id.cb_privacy2);
        checkBox2.setChecked(false);
        if (mustAgree) {
            checkBox2.setVisibility(View.VISIBLE);
        } else {
            checkBox2.setVisibility(View.GONE);
        }

        SpannableStringBuilder builder1 = new SpannableStringBuilder("拒绝，退出APP");
        builder1.setSpan(new AbsoluteSizeSpan(18, true), 0, builder1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(builder1);

        SpannableStringBuilder builder3 = new SpannableStringBuilder("同意并继续");
        builder3.setSpan(new AbsoluteSizeSpan(18, true), 0, builder3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        okButton.setText(builder3);

        // Each call rebinds both listeners, so showing this page again just replaces the previous
        // ones.
        exitButton.setOnClickListener(this::onExitClick);
        okButton.setOnClickListener(view -> {
            onAgreeClick(checkBox2, view);
        });
    }

    /**
     * Base for the inline links: paints them in a fixed blue without underline; subclasses supply
     * onClick.
     */
    private static abstract class LinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    private void openPrivacyPolicy() {
        // Both link handlers set the same clickedPrivacyPolicy key, so it records that either
        // document was opened, not which one.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebNavigator.openPrivacyProtocol(this);
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebNavigator.openUserProtocol(this);
    }

    /**
     * Refusing on the main notice does not cancel by itself; the outcome depends on the splash
     * config checked below.
     */
    private void onNegativeClick(View view) {
        // 拒绝隐私政策
        checkAgreementRequired();
    }

    private void checkAgreementRequired() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        // When the splash config does not require agreement, refusal still finishes with RESULT_OK
        // and records the shown flag; otherwise the refusal page replaces the notice.
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreeContent();
        }

    }

    /**
     * Agree handler of the main notice; with mustAgree set, an unticked privacyCheckBox only shows
     * a toast.
     */
    private void onPositiveClick(View view) {
        // 同意隐私政策
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Adds a newline sized 4dp, used between numbered points as a small gap instead of a full
     * blank line.
     */
    private void appendNewline(SpannableStringBuilder ssb) {
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Opens the screen directly on the refusal page; unlike startIfNotAgreed it does not check the
     * stored flag first.
     */
    public static void showDisagree(Activity from) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityUtils.startActivityForResult(from, PrivacyActivity.class, bundle, REQUEST_CODE);
        from.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 重置隐私协议状态
     */
    public static void resetPrivacyState(Context context) {
        // Clearing the flag makes the next startIfNotAgreed launch the screen again.
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Must be read before the branch below, since showDisagreeContent also uses mustAgree to
        // show or hide its checkbox.
        mustAgree = SdkInitializer.getInstance().getConfig().isChannelWhitelisted();

        // 不同意
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            // Returning here leaves the main notice's text and button listeners unset; only the
            // refusal page is interactive.
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append("本隐私政策将向您说明:\n");
        appendNewline(contentBuilder);
        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(contentBuilder);
        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(contentBuilder);
        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(contentBuilder);
        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range 0 to 12 is exactly the heading line 本隐私政策将向您说明: plus its newline, which gets the
        // bold, dark, 16dp style.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan span2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets count back from the end of the final sentence, which is 46 characters long.
        // length−38 to length−32 covers 《隐私政策》, and length−31 to length−23 covers 《用户服务协议》.
        // Changing that sentence's tail shifts both ranges.
        contentBuilder.setSpan(span2, contentBuilder.length() - 38, contentBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan span1 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                openUserAgreement();
            }
        };
        contentBuilder.setSpan(span1, contentBuilder.length() - 31, contentBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(contentBuilder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder builder3 = new SpannableStringBuilder("同意并继续");
        builder3.setSpan(new AbsoluteSizeSpan(18, true), 0, builder3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(builder3);

        SpannableStringBuilder builder4 = new SpannableStringBuilder("拒绝");
        builder4.setSpan(new AbsoluteSizeSpan(15, true), 0, builder4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(builder4);

        positiveButton.setOnClickListener(view -> onPositiveClick(view));

        negativeButton.setOnClickListener(view -> onNegativeClick(view));

        // Only shown when agreement needs an explicit tick; otherwise hidden, and onPositiveClick
        // ignores it.
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Single exit for both pages. Only RESULT_OK persists the shown flag and calls
     * notifyPrivacyConfirm, so a cancel leaves the app asking again on the next launch.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            // 通知用户已同意隐私政策
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        // The result is set before finish so it reaches the caller's onActivityResult. Passing 0,
        // 0 afterwards turns off the closing animation.
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 用户是否已经同意隐私政策
     */
    public static boolean hasShownPrivacy(Context context) {
        // Reads the flag that finishWithResult sets on agreement and resetPrivacyState clears.
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key, so the screen can only close through its buttons and every
            // exit carries a result.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
