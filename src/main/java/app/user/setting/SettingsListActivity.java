/*
 * Holds the shared settings list for user-setting fragments. loadItems fills the items field with
 * five rows, and initRecyclerView shows them in a vertical RecyclerView whose adapter reads that
 * same field. Each bound row gets a click action by key: the version row uses a multi-tap
 * listener, and every other row routes through onItemClick. Subclasses supply the screen layout
 * and may override the row layout, the divider rule, bindItem and onItemClick to change the rows
 * without rewriting the adapter.
 */
package app.user.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.settings.PermissionActivity;
import app.feed.sdk.usercenter.holder.InfoViewHolder;

import app.ui.base.BaseFragment;
import com.elmetix.sesameswipe.R;

import app.checkin2.MenuItem;

import app.bridge2.VelmeTro;

import app.ads3.WebNavigator;

import account.AccountManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SettingsListActivity extends BaseFragment {

    /**
     * Rebuilt from scratch by every loadItems call and read by the adapter on each count and bind,
     * so it must be filled before the adapter is attached.
     */
    public ArrayList<MenuItem> items;

    public void loadItems() {
        items = new ArrayList<MenuItem>();
        // The feedback row's last argument is a support notice only when the account's audit has
        // passed; otherwise it is empty.
        items.add(new MenuItem(
                "联系客服",
                "feedback",
                R.drawable.user_coin_feedback,
                "",
                AccountManager.getInstance().isAuditPassed() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "")
        );
        placeholderLong(0.5740734137864475, 7937743777283434685L, "owlbbl");
        // The version row shows the app version name with a V prefix, so 1.2.0 becomes V1.2.0.
        items.add(new MenuItem(
                "当前版本",
                "version",
                R.drawable.user_coin_version,
                "V" + QfqSystemUtil.getVersionName(getActivity()))
        );
        items.add(new MenuItem(
                "隐私权限管理",
                "permission",
                R.drawable.user_permission,
                "")
        );
        items.add(new MenuItem(
                "隐私政策",
                "privacy",
                R.drawable.user_coin_privacy,
                "")
        );
        items.add(new MenuItem(
                "用户协议",
                "agreement",
                R.drawable.user_coin_agreement,
                "")
        );
        placeholderString(6896812703018196658L, "lovty", 0.6649336454247204);
    }


    public void initRecyclerView() {
        // Items are loaded before the adapter is set, so getItemCount never sees a null list.
        loadItems();
        placeholderLong(0.39333900190815707, -7501705230632748266L, "qltntoxolo");
        RecyclerView rvList = findViewById(R.id.recyclerView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The anonymous adapter reads items and calls back into this fragment's hooks, so subclass
        // overrides apply to every row.
        rvList.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int i) {
                MenuItem item = items.get(i);
                bindPlaceholderLong("iul", "cbbyxtgvtg", 7186344836929042162L, 0.7206182F);
                holder.bindInfo(item.title, item.iconRes, item.description);
                // A row with an empty tip shows the arrow and an empty tip text. A row with a tip
                // hides the arrow and shows the tip instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.tip) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.tip) ? "" : item.tip);
                // The version row is matched by key, not by position, so reordering loadItems
                // keeps its behaviour.
                if ("version".equals(item.key)) {
                    bindPlaceholderFloat();
                    // Seven taps, each within 800 ms of the last, open the debug page. The first
                    // tap of a series also notifies VelmeTro with true.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            // clickCount is the tap number within the current series, so this runs
                            // once per series, on its first tap.
                            if (clickCount == 1) {
                                clickPlaceholderLong(false);
                                VelmeTro.getInstance().onPermissionChanged(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            WebNavigator.openDebugPage(getActivity());
                            clickPlaceholderLong(true);
                        }

                        // 固定返回值的占位方法
                        public static boolean clickPlaceholderFlags(boolean first, boolean second, boolean third) {
                            return false;
                        }

                        public static boolean clickPlaceholderTagged(String tag, long value) {
                            return false;
                        }

                        public static long clickPlaceholderLong(boolean flag) {
                            return -7963525613041574238L;
                        }

                        public static boolean clickPlaceholderFlag(boolean flag) {
                            return false;
                        }
                    });
                } else {
                    bindPlaceholderString("qeoaiimnk", 0.036538438273841733);
                    // All other rows hand their key to onItemClick, which subclasses can override
                    // to add or change actions.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item.key));
                }
                // The divider is looked up per row and hidden only when present, so item layouts
                // without view_divider still work.
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) divider.setVisibility(View.GONE);
                }
                bindPlaceholderString("ghb", 0.357290802292761);
                // Called last, so a subclass's bindItem can overwrite anything set above.
                bindItem(holder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Rows are inflated from getItemLayoutId without attaching to the parent, because
                // RecyclerView attaches them itself.
                return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutId(), viewGroup, false));
            }

            // 固定返回值的占位方法
            public static long bindPlaceholderLong(String tag, String label, long value, float ratio) {
                return 4364460133265891474L;
            }

            public static float bindPlaceholderFloat() {
                return 0.4747982F;
            }

            public static long bindPlaceholderFlagLong(long value, boolean flag, float ratio) {
                return 5834253455607853076L;
            }

            public static String bindPlaceholderString(String tag, double value) {
                return "konqldqlws";
            }
        });
        placeholderDouble(0.042021099522918215, 2027325471, 0.1172151F);

    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Empty hook; subclasses override it to adjust a bound row.
     */
    public void bindItem(InfoViewHolder holder, MenuItem item) {
    }

    // 点击事件处理
    public boolean onItemClick(String key) {
        switch (key) {
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                break;
            case "privacy":
                WebNavigator.openPrivacyProtocol(getActivity());
                break;
            case "agreement":
                placeholderString(2977296746957364142L, "phclv", 0.2217825636260683);
                WebNavigator.openUserProtocol(getActivity());
                break;
            case "feedback":
                WebNavigator.openFeedback(getActivity());
                placeholderDouble(0.4642318041330341, -1878679962, 0.6166432F);
                break;
            default:
                placeholderDouble(0.20295000970406274, 921177927, 0.768368F);
                return false;
        }
        return true;
    }

    // 固定返回值的占位方法
    public static double placeholderDouble(double value, int count, float ratio) {
        return 0.05063826150910011;
    }

    public static String placeholderString(long value, String tag, double ratio) {
        return "bemnubkufr";
    }

    public static long placeholderLong(double ratio, long value, String tag) {
        return -6147419564275575511L;
    }

    /**
     * Hook for subclasses; false keeps every row's divider visible.
     */
    public boolean shouldHideDivider() {
        return false;
    }

}
