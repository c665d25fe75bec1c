/*
 * Hosts a tabbed pager of call-show categories, one CallShowSubFragment page per label. On view
 * creation it requests page 1 of the index for currentLabelId; the response supplies the label
 * list and the initial shows for label 1, and the pager adapter is built from them in a task
 * posted to the tab layout. Swiping to a page and picking a category in the popup both update
 * currentLabelId and ask that page to load its first page when it holds no items. When the
 * fragment becomes visible and a user is logged in, a withdraw guide dialog may be shown, after
 * which a persisted MMKV flag keeps it from showing again.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elmetix.sesameswipe.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialer.withdraw.WithdrawDialog;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowBean;
import app.dialer.model.ShowLabelBean;
import app.callshow.ui.CategoryPopup;
import app.ui.base.BaseFragment;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

import config.AppConfigManager;

import account.AccountManager;

import app.tabs.TabManager;

import config.AppConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

// 来电秀
public class CallShowFragment extends BaseFragment {

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Assigned only inside the posted task in loadLabels, so it is null until the index response
     * has arrived and that task has run.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    private LinearLayout tabPopLayout;

    /**
     * Keyed by label text, and only filled for the label whose id equals currentLabelId when the
     * response arrives; a non-null entry makes onPageSelected skip its load check.
     */
    private HashMap<String,List<ShowBean>> showsByLabel =new HashMap<>();
    /**
     * Filled in the same order as the pager pages, so a page position doubles as an index into
     * this list.
     */
    private List<ShowLabelBean> labels =new ArrayList<>();

    /**
     * Created lazily on first use and reused afterwards, so its listener is attached only once.
     */
    private WithdrawDialog guideDialog;

    public static CallShowFragment newInstance() {
        Bundle bundle = new Bundle();
        CallShowFragment fragment = new CallShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Starts at 1, the label whose shows arrive inside the index response and are handed to that
     * page's arguments.
     */
    private int currentLabelId = 1 ;
    private boolean loaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        loadLabels();

        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions map to labels only because labels is filled in the same order as the
                // pager pages.
                ShowLabelBean bean = labels.get(position);
                List<ShowBean> shows = showsByLabel.get(bean.getText());
                currentLabelId=bean.getId();
                // The load runs only when nothing is cached for this label and the page holds zero
                // items, so returning to a filled page does not fetch again.
                if (shows==null){
                    CallShowSubFragment adapter = (CallShowSubFragment) pagerAdapter.getPage(position);
                    if (adapter.getItemCount2()==0){
                        adapter.loadData(currentLabelId,1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabPopLayout.setOnClickListener((v)->{showTabPopup(v);});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so it is shared by every instance; CallShowSubFragment.tryLazyLoad reads it so a sub
     * page only auto-opens while this host is visible.
     */
    public static boolean visible2; // 基本就等同于 visible

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        visible2 = visible;

        if (isAdded()&&visible) {

            if(AccountManager.getInstance()!=null&&AccountManager.getInstance().isLoggedIn()){

                MMKV defaultMMKV = MMKV.defaultMMKV();
                // Stays false until showWithdrawDialog has actually displayed the dialog, so the
                // dialog appears at most once across launches.
                boolean withdrawWindowIsShow = defaultMMKV.decodeBool("withdraw_window_is_show",false);
                boolean puAdSwitchOn = AppConfig.adSwitchOn ;
                if (!withdrawWindowIsShow && puAdSwitchOn){
                    List<IQfqModule> modules = TabManager.getInstance().getModules();
                    if (modules != null) {
                        boolean isHaveCallShow = false;
                        // Null modules and modules without a config are skipped; the dialog is
                        // offered only when some module's config name matches the literal.
                        for (IQfqModule module : modules) {
                            if (module != null && module.getConfig() != null) {
                                if ("native_cjs_show".equals(module.getConfig().getName())) {
                                    isHaveCallShow = true;
                                    break;
                                }
                            }
                        }
                        if (isHaveCallShow) {
                            String guideAmount = AppConfigManager.getInstance().getPath();
                            showWithdrawDialog(guideAmount);
                        }
                    }
                }
            }
        }
    }

    private void showWithdrawDialog(String guideAmount) {
        if (guideDialog == null) {
            guideDialog = new WithdrawDialog();
            guideDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onCancel() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(com.elmetix.sesameswipe.R.string.pub_call_show_no_need))
                            .send();
                }

                @Override
                public void onWithdraw(Object amount) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(com.elmetix.sesameswipe.R.string.pub_call_show_to_withdraw))
                            .send();
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }
        // Skips showing after the fragment is detached, when the child manager is destroyed, or
        // while the dialog is already added, which would otherwise add the same fragment twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showWithAmount(getChildFragmentManager(), "dialerWithDialogTip", guideAmount);
            QfqStatistics.create("dialerGuideWindowToOtherTab")
                    .params("dialer_guide_event", "dialer_withdraw_dialog_show")
                    .send();
            // The flag is written only after a successful show, so a visit where the guards
            // blocked the dialog allows another attempt later.
            MMKV defaultMMKV = MMKV.defaultMMKV();
            defaultMMKV.encode("withdraw_window_is_show",true);
        }
    }

    private void loadLabels() {
        // Asks for page 1 of currentLabelId; the same response carries both the label list and
        // that label's shows.
        DialerRepository.getInstance().fetchShowIndex(currentLabelId,1,new ListCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                if (data!=null){
                    final FragmentPagerItems.Creator creator= FragmentPagerItems.with(getContext());
                    List<ShowLabelBean> labelBeans = data.getLabel();
                    // Replaces the whole label list once per response, in page order.
                    labels.clear();
                    labels.addAll(labelBeans);
                    for (ShowLabelBean bean:labelBeans){
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid",bean.getId());
                        // Only label id 1 receives the preloaded shows and the open-detail flag;
                        // every other page starts empty and loads when selected.
                        if (1 == bean.getId()) {
                            bundle.putSerializable("show", (Serializable) data.getShow());
                            bundle.putBoolean("isOpenDetail",data.isOpenDetail());
                        }
                        creator.add(bean.getText(), CallShowSubFragment.class,bundle);
                        if (bean.getId()==currentLabelId ){
                            showsByLabel.put(bean.getText(),data.getShow());
                        }
                    }
                    // Building the adapter inside a task posted to tabLayout runs it on the main
                    // thread after the callback returns.
                    tabLayout.post(() -> {
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),creator.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void showTabPopup(View v) {
        // The popup receives the current label list and id, and reports back the chosen page
        // position together with its label id.
        CategoryPopup categoryPopup = new CategoryPopup(getContext(), labels, currentLabelId, (pos,labelId)->{
            selectTab(pos,labelId);
        });
        categoryPopup.show((View) tabLayout.getParent());
    }

    private void selectTab(int pos, int labelId) {
        currentLabelId=labelId;
        // setCurrentItem also fires onPageSelected when the page changes, which sets
        // currentLabelId again from labels.
        viewPager.setCurrentItem(pos);
        CallShowSubFragment adapter = (CallShowSubFragment) pagerAdapter.getPage(pos);
        if (adapter.getItemCount2()==0){
            adapter.loadData(currentLabelId,1);
        }
    }
}
