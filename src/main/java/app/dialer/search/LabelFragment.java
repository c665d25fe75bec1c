/*
 * Shows every label group in a vertical list. The view setup creates the RecyclerView and
 * LabelAdapter first. Label groups are then requested from DialerRepository and handed to the
 * adapter when they arrive, or a short toast is shown if the request fails.
 */
package app.dialer.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.model.LabelContainer;

import app.ui.base.BaseFragment;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

public class LabelFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LabelAdapter labelAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run before loadLabels, since the callback hands the data to labelAdapter.
        initViews();
        prepareLayout();
        setupData();
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static LabelFragment newInstance() {
        Bundle args = new Bundle();
        LabelFragment fragment = new LabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        labelAdapter = new LabelAdapter(getContext());
        recyclerView.setAdapter(labelAdapter);
    }

    private void prepareLayout() {
    }

    private void setupData() {
        loadLabels();
    }

    private void loadLabels() {
        DialerRepository.getInstance().fetchLabelGroups(new ListCallback<LabelContainer>() {
            @Override
            public void onResult(LabelContainer data) {
                // A null response, a null list or a missing adapter leaves the current rows
                // unchanged rather than clearing them.
                if (data != null && data.getList() != null && labelAdapter != null) {
                    labelAdapter.setLabels(data.getList());
                }
            }

            @Override
            public void error() {
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
}
