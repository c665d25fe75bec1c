/*
 * Loads the shows for one label and embeds them in a child ShowDetailFragment. The first onResume
 * starts loading once. loadLabels fetches the index for label 1 and page 1 and looks for the label
 * whose text is "明星". Its id, or the default 1 if the request fails or no label matches, is passed
 * to loadShows. A non-empty first page goes to showResults. showResults puts the list into
 * WeakCache and passes the label id, page and type in a bundle.
 */
package app.dialer.search;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.WeakCache;
import app.dialer.callshow.ShowDetailFragment;
import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;
import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.ui.base.BaseFragment;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class VerifyFragment extends BaseFragment {

    private FrameLayout container;

    public static VerifyFragment newInstance() {
        Bundle args = new Bundle();
        VerifyFragment fragment = new VerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag keeps later resumes from reloading, so the child fragment is added only once.
        if (resumed) {
            return;
        }
        resumed = true;
        loadAll();
    }

    /**
     * Stays 1 unless a label matches; showResults reads this field, which equals the id passed to
     * loadShows.
     */
    private int labelId = 1;
    private boolean resumed;

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void initListeners() {

    }

    private void loadAll() {
        loadLabels();
    }

    private void loadLabels() {
        DialerRepository.getInstance().fetchShowIndex(1, 1, new ListCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData result) {
                // use the id of the "明星" label if present, otherwise keep the current one
                if (result != null && result.getLabel() != null) {
                    for (ShowLabelBean label : result.getLabel()) {
                        // The label text must equal the string exactly; empty or null text is
                        // skipped before the comparison.
                        if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("明星")) {
                            labelId = label.getId();
                            break;
                        }
                    }
                }
                loadShows(labelId);
            }
            @Override
            public void error() {
                // A failed label request still loads shows, using the current labelId.
                loadShows(labelId);
            }
        });
    }

    private void loadShows(int labelId) {
        DialerRepository.getInstance().fetchShowIndex(labelId, 1, new ListCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData result) {
                // A null or empty result leaves the container empty, and errors are ignored.
                if (result != null && result.getShow() != null && result.getShow().size() > 0) {
                    showResults(result.getShow());
                }
            }
            @Override
            public void error() {

            }
        });
    }

    private void showResults(List<ShowBean> results) {
        Bundle bundle = new Bundle();
        // The list itself goes through WeakCache under this key, while the bundle carries only
        // integers.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", results);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);

        try {
            // The callback may arrive after the fragment is detached, when getChildFragmentManager
            // would throw, so the add is skipped then.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLifecycleReady() {
        return false;
    }
}
