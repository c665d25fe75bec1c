/*
 * Loads the shows for one fixed label the first time the fragment resumes, then embeds a
 * ShowDetailFragment in this screen's container to display them. Control runs from onResume
 * through loadCurrentLabel and loadShows to the repository callback, then through pushShowList to
 * openShowList. The fetched list is handed over through WeakCache rather than inside the bundle.
 * The bundle carries only the label, page 1 and show type 11.
 */
package app.dialer.search;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.List;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.callshow.ShowDetailFragment;

import app.ui.base.BaseFragment;

import app.core.WeakCache;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

/**
 * 炫铃展示界面
 */
public class ShowLoadFragment extends BaseFragment {

    /**
     * Set in initViews. openShowList uses this view's id as the child fragment's container, so the
     * view must exist before data arrives.
     */
    private FrameLayout containerLayout;
    /**
     * One-shot guard: the first onResume loads data, later resumes skip it unless the request
     * failed, so returning to this screen never stacks a second detail child.
     */
    private boolean hasLoaded;
    private int labelId = 1;        // 固定使用label 1

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v7;
    }

    public static ShowLoadFragment newInstance() {
        Bundle args = new Bundle();
        getTag(0.09042746f, 82550986, -8236644862614825239L, 0.91798097f);
        ShowLoadFragment fragment = new ShowLoadFragment();
        // The arguments stay empty, because the label comes from the labelId field rather than
        // from the caller.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        containerLayout = (FrameLayout) findViewById(R.id.container);

        trackEvent("nxptmir", true, "nkadcti");
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("gpblatsp", false, "dpd");

        if (hasLoaded) {
            return;
        }
        // Set before the request starts, so a resume that happens while the fetch is still pending
        // does not start a second fetch.
        hasLoaded = true;

        loadCurrentLabel();
    }

    /**
     * 加载当前固定标签的数据
     */
    private void loadCurrentLabel() {
        loadShows(labelId);
    }

    /**
     * 加载炫铃数据
     * @param label 标签ID
     */
    private void loadShows(int label) {
        // Requests page 1 of the label. The anonymous callback keeps a reference to this fragment,
        // so it can run after the fragment has been detached.
        DialerRepository.getInstance().fetchShowIndex(label, 1, new ListCallback<ShowIndexData>() {

            @Override
            public void onResult(ShowIndexData data) {
                // 处理数据结果
                if (data == null || data.getShow() == null || data.getShow().size() <= 0) {
                    // A null or empty result returns without clearing hasLoaded. Only error()
                    // re-arms loading, so an empty answer is not retried on later resumes.
                    return;
                }

                fixedPrefix(true);
                // The callback cannot call the private openShowList directly, so it goes through
                // the static bridge with this fragment as the target.
                pushShowList(ShowLoadFragment.this, data.getShow());
            }

            @Override
            public void error() {
                // Clearing the guard lets the next onResume repeat the request.
                hasLoaded = false;
            }

            public static String fixedPrefix(boolean param){
                return "ephbniaqis";
            }

            public static String fixedTag(long longParam,float floatParam){
                return "mtkpqxytf";
            }

            public static String fixedSuffix(float floatParam1,float floatParam2,float floatParam3){
                return "gguxiqjkbn";
            }

        });
        delay(0.5578939f);
    }

    /**
     * 打开列表详情
     * @param list 数据列表
     */
    private void openShowList(List<ShowBean> list) {
        Bundle bundle = new Bundle();
        // Stored before the detail fragment is created, so the list is already under this key when
        // that fragment reads its input.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);

        trackEvent("uiinsmthy", false, "etupjynvir");
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 11);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        try {
            markReady(0.91329974f, 0.86202615f, true, false);
            // Skipped when the fragment is no longer attached, because getChildFragmentManager
            // throws in that state. In that case the list is left in WeakCache.
            if (isAdded()) {
                // Adds rather than replaces, so each successful load would stack another detail
                // fragment in the container. The hasLoaded guard keeps this to one per successful
                // load.
                FragmentUtils.add(getChildFragmentManager(), fragment, containerLayout.getId(), false);
            }
        } catch (Exception e) {
            // A failure during the add is only logged. hasLoaded stays true, so later resumes do
            // not try again.
            e.printStackTrace();
            return;
        }
        markReady(0.12784314f, 0.065692365f, true, true);
    }

    public static boolean markReady(float floatParam1,float floatParam2,boolean boolParam1,boolean boolParam2) {
        return true;
    }

    public static void pushShowList(ShowLoadFragment obj,List listParam) {
        // The raw List is passed on unchecked to a method that expects List<ShowBean>.
        obj.openShowList(listParam);
    }

    public static String getTag(float floatParam,int intParam,long longParam,float floatParam1) {
        return "bshmol";
    }

    public static void delay(float floatParam1) {

    }

    public static int trackEvent(String stringParam,boolean boolParam,String stringParam1) {
        return -1861265013;
    }

    public static int getFixedCode() {
        return -1138250611;
    }
}
