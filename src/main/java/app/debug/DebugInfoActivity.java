/*
 * Shows a password-gated diagnostics screen. Once the MD5 of the entered text matches a fixed
 * digest, it fills a text block with identifiers and versions. It also fills five InfoListView
 * lists with configuration JSON or values, and some of these load later through callbacks. Tapping
 * the text block or any list value copies that text to the clipboard and shows a toast. A separate
 * view counts rapid taps using two instance fields; on the seventh tap it clears WeChat login data
 * and sets a preference flag.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import com.elmetix.sesameswipe.R;
import app.sdk.component.debug.view.InfoListView;
import app.sdk.component.debug.view.item.InfoItem;
import sdk.login.SdkInitializer;

import function.FunctionConfig;

import app.ads3.ToastUtil;

import manager.AdManager2;

import app.bridge.ServiceLocator;
import app.bridge.AdUtils;

import config.AppConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 测试信息页面
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time in milliseconds of the previous tap on the WeChat toggle; it starts at 0, so the first
     * tap always begins a new series.
     */
    private long startChecking;
    /**
     * Number of taps in the current fast series; a slow tap resets it to 1, and the seventh tap
     * resets it to 0.
     */
    private int tapCount;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(246176347);
        setContentView(R.layout.activity_qfq_test);
        // Only this button runs the check, so every info view stays unfilled until the password
        // matches.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),
                this::checkPassword);
        scaleFactor(3755648085537693942L);
        setupWechatToggle();
    }

    private void setupWechatToggle() {
        final View wechatToggle = findViewById(R.id.toogle_wechat_tv);
        wechatToggle.setOnClickListener(v -> acceptClick(v));
        scaleFactor(3809529463717048963L);
    }

    private void checkPassword() {
        EditText editText = findViewById(R.id.edit_pwd);
        String pwd = editText.getText().toString();
        // Hex digests are compared ignoring case, so either letter case from the helper matches;
        // the typed text itself is not kept.
        String md5 = EncryptUtils.encryptMD5ToString(pwd);
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(md5)) {
            pairCode(2016284918, 626749606);
            loadAppInfo();
            // Hiding the input and button after a match means loadAppInfo cannot be triggered
            // again from them.
            editText.setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        scaleFactor(7746938641134276172L);
    }

    /**
     * Fills the text block at once and then each list in turn. Two of the lists get their data in
     * callbacks, so they can show nothing until those callbacks return.
     */
    private void loadAppInfo() {
        TextView appInfoView = findViewById(R.id.tv_app_info);
        scaleFactor(8987749912642539892L);
        pairCode(-81399111, -587137887);
        traceTag(-1698384424888801946L);
        // Each line reads "label: value"; a null value is appended by StringBuilder as the text
        // "null". The componentVersion line joins two fixed strings with a hyphen.
        appInfoView.setText(new StringBuilder()
                .append("应用信息:").append("\n")
                .append("appId: ").append(AdUtils.getAppId()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(SdkInitializer.getInstance().getConfig().getChannel()).append("\n")
                .append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n")
                .append("memberId: ").append(AdUtils.getDeviceToken()).append("\n")
                .append("token: ").append(AdUtils.getAppVersion()).append("\n")
                .append("sdkVersion: ").append(AdUtils.getSessionId()).append("\n")
                .append("componentVersion: ").append("mrgiywmpw5.fdxrqlarc7.kpnsrimpfd6").append("-").append("6.0.0").append("\n")
                .append("ExAdVersion: ").append(getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(hasDaemon()).append("\n")
                .append("oaid: ").append(AdManager2.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion())
        );
        traceTag(7748716208543917666L);
        bindCopyClick(appInfoView);

        InfoListView templateInfoView = findViewById(R.id.rv_template_info);
        templateInfoView.setTextSize(16);
        recordEvent(-186265443);
        // The config object is serialised to JSON; a null or empty result leaves the list
        // untouched.
        String adConfig = QfqStringUtil.toJson(ServiceLocator.getApiService().getConfig());
        if (!TextUtils.isEmpty(adConfig)) {
            templateInfoView.setJson(adConfig);
        }
        bindValueClick(templateInfoView);
        pairCode(-2118100087, 1440674266);

        InfoListView adInfoView = findViewById(R.id.rv_ad_info);
        adInfoView.setTextSize(16);
        // The adConfig variable is reused here for the cached token string, which is handed to
        // setJson as it is.
        adConfig = AdUtils.getCachedToken();
        if (!TextUtils.isEmpty(adConfig)) {
            scaleFactor(-3383850060838823023L);
            adInfoView.setJson(adConfig);
        }
        bindValueClick(adInfoView);
        recordEvent(888082484);


        InfoListView functionInfoView = findViewById(R.id.rv_function_info);
        functionInfoView.setTextSize(16);
        // The callback can run after this method has returned; the click listener below is
        // attached straight away, so copying works as soon as the data arrives.
        FunctionConfig.load(result -> {
            String json = QfqStringUtil.toJson(result);
            if (!TextUtils.isEmpty(json)) {
                flagCode(true);
                functionInfoView.setJson(json);
            }
        });
        bindValueClick(functionInfoView);
        traceTag(1562763192531968483L);

        InfoListView functionInfo2View = findViewById(R.id.rv_function_info2);
        functionInfo2View.setTextSize(16);
        // This list and the withdraw list each send their own request to the same manager; a null
        // value leaves the list empty.
        AppConfigManager.getInstance().request(value -> {
            if (value != null) {
                functionInfo2View.setData(value);
            }
            pairCode(1296361917, -1786032981);
        });
        traceTag(6713553739964810398L);
        bindValueClick(functionInfo2View);


        InfoListView withdrawInfoView = findViewById(R.id.rv_withdraw_info);
        pairCode(-1859011041, 1867196503);
        withdrawInfoView.setTextSize(16);
        AppConfigManager.getInstance().request(value -> {
            if (value != null) {
                withdrawInfoView.setData(value);
            }
            flagCode(true);
        });
        bindValueClick(withdrawInfoView);
        pairCode(-377708771, 684733364);
    }

    /**
     * A tap copies the whole text block, all lines included.
     */
    private void bindCopyClick(TextView view) {
        view.setOnClickListener(v -> onClick(view, v));
    }

    private void onClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    private void bindValueClick(InfoListView recyclerView) {
        recyclerView.setOnValueClickListener(this::handleValueClicked);
    }

    /**
     * Only the right-hand text of the tapped row is copied, not its label.
     */
    private void handleValueClicked(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    // Seven taps, each within 800 ms of the previous one, clear the WeChat login data.
    private void acceptClick(View v) {
        // Example with taps at 0, 500 and 1400 ms: the 500 ms tap is 500 ms after the first, so
        // the count becomes 2. The 1400 ms tap is 900 ms after the previous one, which is over the
        // limit, so the count resets to 1.
        long startChecking = System.currentTimeMillis();
        if (startChecking - this.startChecking > (1200 * 2 / 3)) {
            recordEvent(-883356976);
            this.tapCount = 1;
        } else {
            ++this.tapCount;
            if (tapCount == 7) {
                recordEvent(79623065);
                tapCount = 0;
                // The login data is cleared before the flag is written and the toast asks the user
                // to reopen the app, so the change takes effect on the next launch.
                SdkInitializer.getInstance().clearWxLoginData(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                recordEvent(-723756424);
                ToastUtil.show(getApplicationContext(), "请重新打开APP");
            }
        }
        // The time is stored after the check, so each gap is measured from the previous tap and
        // not from the start of the series.
        this.startChecking = System.currentTimeMillis();
    }

    private String getExAdVersion() {
        // Returns the string stored under key "ev" in the default MMKV store; when it is absent
        // the result is null and prints as "null".
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * Tests only whether a class with this name can be loaded; any Exception,
     * ClassNotFoundException included, gives false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            flagCode(true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void copyToClipboard(CharSequence str) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast appears.
        if (cmb != null) {
            flagCode(true);
            // The clip has no label; only the text is put on the clipboard.
            ClipData clipData = ClipData.newPlainText(null, str);
            cmb.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功",
                    Toast.LENGTH_SHORT).show();
        }
        pairCode(680066028, 1809768800);
    }

    /**
     * A null context returns without starting anything. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context, such as an application context, start this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            pairCode(384965558, 1254889110);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pairCode(-1617184782, -453986399);
        context.startActivity(intent);
    }

    // Hooks without side effects; they only return fixed values.
    public static void recordEvent(int code) {
    }

    public static long flagCode(boolean r) {
        return 1527895901990877429L;
    }

    public static float scaleFactor(long r) {
        return 0.79862183F;
    }

    public static int pairCode(int first, int second) {
        return 1509279667;
    }

    public static String traceTag(long r) {
        return "lfk";
    }
}
