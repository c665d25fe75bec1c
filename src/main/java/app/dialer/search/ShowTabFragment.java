/*
 * Builds a tabbed screen of shows. On the first resume it fetches the show index for label 1, page
 * 1, and turns each label with non-empty text into a tab title and a LabelShowFragment page. It
 * binds these pages to a ViewPager2 and links the tabs through TabLayoutMediator, using custom tab
 * headers restyled on selection. A banner, shown only when AppConfig.showBanner is set, opens
 * CustomDialerActivity if media or storage permission is granted; otherwise it shows a
 * PermissionGuideDialog whose grant callback opens the same screen. The anonymous callbacks reach
 * private state through static accessors.
 */
package app.dialer.search;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.dialer.show.CustomDialerActivity;
import app.callshow.dialog.PermissionGuideDialog;
import app.dialer.show.pager.FragmentListAdapter;
import app.callshow.label.LabelShowFragment;

import app.ui.base.BaseFragment;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

import org.jetbrains.annotations.NotNull;

import config.AppConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 炫铃展示界面
 *
 */
public class ShowTabFragment extends BaseFragment {

    private static final String TAG = ShowTabFragment.class.getSimpleName();
    /**
     * Same one-shot pattern as hasLoaded: labels and pages are built once; a failed request is
     * retried on the next resume.
     */
    private boolean loaded = false;

    public ShowTabFragment() {
        ping();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    public static ShowTabFragment newInstance() {
        Bundle args = new Bundle();
        ShowTabFragment fragment = new ShowTabFragment();
        tick(290061690);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in findViews during onCreateView, before bindListeners and updateBannerVisibility
     * use them.
     */
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Tab titles in page order. setupTabs reads them by position, so they must match the pager
     * adapter's pages in both count and order.
     */
    private List<String> labels;
    /**
     * Created with the Activity on the first successful load and reused afterwards; pages are only
     * ever added to it.
     */
    private FragmentListAdapter pagerAdapter;
    /**
     * Created lazily on the first banner tap made without permission, then reused.
     */
    private PermissionGuideDialog permissionDialog;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        measure(false, 0.47556412f, -1076286107);
        // Must run after findViews, because it registers listeners directly on banner and
        // tabLayout.
        bindListeners();
        updateBannerVisibility();
    }

    private void findViews() {
        banner = (ImageView) findViewById(R.id.banner);
        tick(1334831848);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(banner, this::onBannerClick);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view is skipped, since only setupTabs installs the header
                // view that holds tv_label and view_indicator.
                if (tab != null && tab.getCustomView() != null) {
                    fixedWeight(0.9074397530092332, false, true, 0.03220789826479775);
                    updateTabStyle(ShowTabFragment.this, tab.getCustomView(), true);
                }
                fixedOffset(0.0121148825f, 0.7466946f);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(ShowTabFragment.this, tab.getCustomView(), false);
                }
                fixedWeight(0.566077957026008, true, true, 0.6337003120290815);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public static long fixedOffset(float floatParam1,float floatParam2){
                return -8958160057709456233L;
            }

            public static double fixedWeight(double doubleParam,boolean boolParam1,boolean boolParam2,double doubleParam1){
                return 0.6327895720716682;
            }
        });
        flag(0.182480855270163, 0.4116392f, false);
    }

    /**
     * Static bridges let the anonymous listener and callback classes reach this fragment's private
     * members and fields.
     */
    public static void updateTabStyle(ShowTabFragment obj, View view, boolean selected) {
        obj.applyTabStyle(view, selected);
    }

    public static TabLayout getTabLayout(ShowTabFragment obj) {
        return obj.tabLayout;
    }

    public static FragmentListAdapter getPagerAdapter(ShowTabFragment obj) {
        return obj.pagerAdapter;
    }

    public static FragmentListAdapter setPagerAdapter(ShowTabFragment obj, FragmentListAdapter value) {
        obj.pagerAdapter = value;
        return value;
    }

    private void setupTabs() {
        // When attached, the mediator calls onConfigureTab once per page position, and it calls it
        // again when the adapter's data changes. Each call inflates a fresh header view.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                if (tab != null) {
                    // Inflated with the TabLayout as parent but not attached to it, so the header
                    // takes its layout params from the tab strip.
                    View customView = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, getTabLayout(ShowTabFragment.this), false);
                    fixedStep(-1731913531229874246L, 0.47577152952111024);
                    tab.setCustomView(customView);
                    TextView textView = customView.findViewById(R.id.tv_label);
                    textView.setText((CharSequence) getLabels(ShowTabFragment.this).get(position));
                }
                fixedStep(6545709399750888482L, 0.4831989862969276);
            }

            public static void fixedStep(long longParam,double doubleParam){
            }

        });
        tick(-540504378);
        // attach() throws if the ViewPager2 has no adapter yet. That is why setupTabs is called
        // only after setAdapter in the load callback.
        mediator.attach();
    }

    public static List getLabels(ShowTabFragment obj) {
        return obj.labels;
    }

    public static void tick(int intParam) {

    }

    private void applyTabStyle(View view, boolean selected) {
        // A null view is ignored. Both branches set the text colour, the text size and the
        // indicator background, so switching state fully undoes the other state.
        if (view == null) return;

        TextView tvLabel = view.findViewById(R.id.tv_label);
        flag(0.5210738479136727, 0.052886844f, false);
        View indicator = view.findViewById(R.id.view_indicator);

        if (selected) {
            tvLabel.setTextColor(Color.parseColor("#2C2C2C"));
            // TextView.setTextSize(float) uses sp units, so this is 17sp; the unselected branch
            // uses 15sp.
            tvLabel.setTextSize(17);
            tick(126331322);
            // The unselected branch sets this background to null, which hides the indicator.
            indicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            tvLabel.setTextColor(Color.parseColor("#838383"));
            tvLabel.setTextSize(15);
            ping();
            indicator.setBackground(null);
        }
    }

    private void loadContent() {
        loadLabels();
        tick(1434777582);
    }

    public static void runSetupTabs(ShowTabFragment obj) {
        obj.setupTabs();
    }

    /**
     * Requests label 1, page 1. The tabs are built from the response's label list, not from its
     * shows.
     */
    private void loadLabels() {
        DialerRepository.getInstance().fetchShowIndex(1, 1, new ListCallback<ShowIndexData>() {

            @Override
            public void onResult(ShowIndexData data) {
                if (data == null) {
                    return;
                }
                
                // The list is created lazily and then reused, so it is cleared here rather than
                // replaced.
                if (getLabels(ShowTabFragment.this) == null) {
                    fixedKey(-6384167267802039720L, -1574678480, false, 3864490567142835854L);
                    setLabels(ShowTabFragment.this, new ArrayList<>());
                }
                
                // Cleared before the getActivity() check, so the tab titles are reset even when
                // the rest of the setup is skipped.
                getLabels(ShowTabFragment.this).clear();
                
                if (getActivity() != null) {
                    fixedKey(7324419155559851022L, 1347663631, true, -3291783755969514556L);
                    
                    if (getPagerAdapter(ShowTabFragment.this) == null) {
                        setPagerAdapter(ShowTabFragment.this, new FragmentListAdapter(getActivity()));
                    }
                    
                    // A null label list binds nothing and never calls setupTabs. loaded stays
                    // true, so later resumes do not retry.
                    if (data.getLabel() != null) {
                        fixedRatio(-4241332445614358629L);
                        List<ShowLabelBean> list = data.getLabel();
                        // 为每个标签添加对应的页面
                        for (ShowLabelBean label : list) {
                            // A label with null or empty text gets neither a title nor a page,
                            // which keeps labels and the adapter's pages aligned.
                            if (!StringUtils.isEmpty(label.getText())) {
                                getLabels(ShowTabFragment.this).add(label.getText());
                                // Each page is built from the label's id, with 6 as its second
                                // argument.
                                LabelShowFragment showFragment = LabelShowFragment.newInstance(label.getId(), 6);
                                fixedRatio(-654674201239626058L);
                                getPagerAdapter(ShowTabFragment.this).addFragment(showFragment);
                            }
                        }
                        fixedKey(-9118394783856233316L, -241631875, false, -3091509996339537629L);
                        getViewPager(ShowTabFragment.this).setAdapter(getPagerAdapter(ShowTabFragment.this));
                        // Keeps every page alive offscreen; for example, 4 titled labels give a
                        // limit of 4. With no labels the limit is 1, because ViewPager2 rejects 0.
                        getViewPager(ShowTabFragment.this).setOffscreenPageLimit(getLabels(ShowTabFragment.this).size() == 0 ? 1 : getLabels(ShowTabFragment.this).size());
                        setupTabs();
                    }
                }
            }

            @Override
            public void error() {
                // Re-arms the guard so the next onResume fetches again.
                loaded = false;
            }

            public static double fixedRatio(long longParam){
                return 0.64120314606762;
            }

            public static String fixedKey(long longParam,int intParam,boolean boolParam,long longParam1){
                return "elwpkbq";
            }

        });
    }

    private void onBannerClick() {
        if (hasStoragePermission()) {
            flag(0.5098252674743919, 0.09997374f, false);
            openMainActivity();
        } else {
            showPermissionDialog();
        }

    }

    private boolean hasStoragePermission() {
        // From API 33 (TIRAMISU) on, reading videos needs READ_MEDIA_VIDEO. Older versions check
        // the whole STORAGE permission group by name through PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flag(0.7024532170917706, 0.2689504f, true);
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            return PermissionUtils.isGranted("STORAGE");
        }
    }

    private void showPermissionDialog() {
        // The dialog and its listener are created together once, so later taps reuse the same
        // listener.
        if (permissionDialog == null) {
            measure(false, 0.5219831f, -1480616285);
            permissionDialog = new PermissionGuideDialog();
            permissionDialog.setListener(new PermissionGuideDialog.OnPermissionGrantedListener() {
                @Override
                public void onGranted2() {
                    // Granting from the dialog goes straight to the dialer screen, the same as a
                    // tap made with permission already held.
                    jumpToMain(ShowTabFragment.this);
                    fixedCount(0.5937483891364931, 1718287269);
                }

                public static String fixedText(String param,double doubleParam,String param2,int intParam){
                    return "ucoq";
                }

                public static void noOp(){

                }

                public static int fixedValue(float floatParam,double doubleParam,String param,long longParam){
                    return 741558319;
                }

                public static int fixedCount(double doubleParam,int intParam){
                    return 182236592;
                }
            });
        }
        ping();
        // Shown only while the child manager is not destroyed and the dialog is not already added.
        // This keeps repeated taps from showing it twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    public static void ping() {

    }

    public static void jumpToMain(ShowTabFragment obj) {
        obj.openMainActivity();
    }

    private void openMainActivity() {
        // A plain explicit intent with no extras, started from this fragment.
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
        measure(true, 0.6172603f, 1716140421);
    }

    public static float measure(boolean boolParam,float floatParam,int intParam) {
        return 0.07970691f;
    }

    private void updateBannerVisibility() {
         // Read once when the view is created. Later changes to AppConfig.showBanner show up only
         // after the view is recreated.
         banner.setVisibility(AppConfig.showBanner ? View.VISIBLE : View.GONE);
    }

    public static List setLabels(ShowTabFragment obj,List value) {
        obj.labels = value;
        return value;
    }

    public static ViewPager2 getViewPager(ShowTabFragment obj) {
        return obj.viewPager;
    }

    @Override
    public void onResume() {
        super.onResume();
        tick(-568566221);
        // Set before loading starts and cleared only by the error callback, so a successful or
        // empty response is never fetched again while this instance lives.
        if (loaded) return;
        loaded = true;
        loadContent();
    }

    public static int flag(double doubleParam,float floatParam,boolean boolParam) {
        return -1898349030;
    }

}
