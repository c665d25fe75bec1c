/*
 * Presents two tabs for two ringtone guides as two WechatBellFragment instances of types 1 and 2
 * that share one container, with a native feed ad. A RadioGroup drives showTab, and init opens tab
 * 1 directly. showTab hides the other tab's fragment by tag. It then reuses the cached field, or a
 * fragment the manager already holds under the tag, or a new one, adding it the first time and
 * only showing it afterwards. The tags "wechatBell" and "wechatExclusiveBell" tie the hide, show,
 * find and add calls together.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.elmetix.sesameswipe.R;

import app.sdk.base.widget.NativeFeedAdView;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信铃声指南Activity
 */
public class WechatBellGuideActivity extends BaseActivity2 {
    // 返回按钮
    private ImageView backIcon;

    // Tab选择按钮组
    private RadioGroup optionGroup;

    // 内容容器
    private FrameLayout container;

    // 原生广告视图
    private NativeFeedAdView nativeFeed;

    // 微信铃声Fragment
    private WechatBellFragment bellFragment;
    /**
     * Created lazily the first time tab 2 is shown, like bellFragment for tab 1.
     */
    private WechatBellFragment exclusiveFragment;

    public static int getPageId() {
        return 1689205179;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be found before bindEvents and init use them.
        initViews(); // 初始化视图控件
        getPageId();
        bindEvents(); // 绑定事件监听器
        init(); // 初始化数据
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        getPageId();
        optionGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeed = findViewById(R.id.native_feed);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Asks the native feed view to load its ad once, when the screen opens.
        nativeFeed.scheduleAd();
        logAction(6156056877707893779L, 0.532887404760051, false);
        // Called directly, so the checked-change listener does not run for this first tab.
        showTab(1); // 默认显示第一个Tab
    }

    /**
     * 绑定事件监听器
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClicked());

        // The second callback argument is the checked button's view id, compared below with the
        // two tab button ids.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int type) {
                if (type == R.id.rb_wechat_bell) {
                    noopReport(0.7670107133961755, 0.8911471F, 0.469989947456089, 1185346901);
                    showTab(1); // 显示微信铃声Tab
                } else if (type == R.id.rb_wechat_exclusive_bell) {
                    computeId(0.948388074663526);
                    showTab(2); // 显示专属微信铃声Tab
                }
            }
        });
        getPageId();
    }

    /**
     * 显示对应类型的Tab
     * @param type Tab类型：1-微信铃声，2-专属微信铃声
     */
    private void showTab(int type) {
        if (type == 1) {
            logAction(416538130804684843L, 0.38786793324549373, true);
            // 隐藏专属铃声Fragment
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");

            // 显示/创建微信铃声Fragment
            if (bellFragment == null) {
                // Finds a fragment the manager restored after recreation, so a second copy is not
                // added under the same tag.
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }

            // Added once; later switches only show it, so the fragment keeps its views and state
            // between tabs.
            if (!bellFragment.isAdded()) {
                logAction(-5124844631193905771L, 0.3918414599420422, true);
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else {
            logAction(-1104660712153470105L, 0.8659905793540673, false);
            // Types other than 1 and 2 change nothing.
            if (type == 2) {
                // 隐藏微信铃声Fragment
                QfqFragmentUtil.hide(this, "wechatBell");

                // 显示/创建专属微信铃声Fragment
                if (exclusiveFragment == null) {
                    exclusiveFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
                }
                if (exclusiveFragment == null) {
                    exclusiveFragment = WechatBellFragment.newInstance(2);
                }
                getPageId();
                // Same add-once, show-later rule as for tab 1.
                if (!exclusiveFragment.isAdded()) {
                    QfqFragmentUtil.add(this, container.getId(), exclusiveFragment, "wechatExclusiveBell");
                } else {
                    QfqFragmentUtil.show(this, "wechatExclusiveBell");
                }
            }
        }
    }

    /**
     * 处理返回按钮点击事件
     */
    private void onBackClicked() {
        finish();
        logAction(5271084627820074789L, 0.5021207195197542, false);
    }

    private static void noopReport(double a1, float a2, double a3, int a4) {}
    private static long computeId(double a1) { return 822300389514762148L; }
    public static double logAction(long wId, double base, boolean mark) { return 0.8284659977158739; }
}
