/*
 * Shows a three-column grid of items for one label, loaded a page at a time. newInstance stores
 * labelId and showType in the arguments, and onCreateView reads them back before building the
 * views and refresh listeners. The first onResume triggers a single load. After that,
 * pull-to-refresh resets page to 1 and load-more advances it. loadData asks DialerRepository for
 * the current page, then replaces or appends the adapter items, and on error rolls page back; the
 * adapter is kept informed of the page through setLabelInfo.
 */
package app.callshow.label;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.model.ShowIndexData;
import app.decor.spacing.GridEqualSpacingDecoration;
import app.dialer.show.pager.VerifyAdapter;

import app.ui.base.BaseFragment;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public class LabelShowFragment extends BaseFragment {

    /**
     * -1 means no label, and loadData then only stops the refresh indicators without fetching.
     */
    private int labelId = -1;
    private int showType;

    /**
     * A 1-based page number, shared by the listeners and the fetch callback.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VerifyAdapter adapter;
    private ClassicsHeader header;
    private ClassicsFooter footer;

    /**
     * Ensures only the first onResume loads data; later resumes keep the items already shown.
     */
    private boolean hasLoaded = false;

    public LabelShowFragment() {
    }

    public static LabelShowFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        LabelShowFragment fragment = new LabelShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Both values fall back to -1 when the argument is missing.
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        setListeners();
        afterViewSetup();
    }

    private void afterViewSetup() {

    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        header = findViewById(R.id.refresh_header);
        footer = findViewById(R.id.refresh_footer);

        // For showType 9 or 10, the header and footer accents are set to white.
        if(showType == 9 || showType == 10){
            footer.setAccentColor(Color.WHITE);
            header.setAccentColor(Color.WHITE);
        }

        // 设置 RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter receives labelId and page at construction, and setLabelInfo keeps it in step
        // whenever page changes.
        adapter = new VerifyAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        // Load-more stays off until the first page-1 result arrives, which stops paging before any
        // data has loaded.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page is advanced before loadData so the request asks for the next page, for
                // example 2 then 3.
                page = page + 1;
                loadData();
                adapter.setLabelInfo(labelId, page);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
                adapter.setLabelInfo(labelId, page);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns at once on later resumes, so the initial fetch runs only once per fragment
        // instance.
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        firstLoad();
    }

    @Override
    public boolean isLifecycleReady() {
        return false;
    }

    private void firstLoad(){
        loadData();
    }

    private void loadData() {
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        DialerRepository.getInstance().fetchShowIndex(labelId, page, new ListCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                // Reads page when the result arrives rather than when the request was made.
                if (page == 1){
                    refreshLayout.setEnableLoadMore(true);
                }
                // The indicators are finished before the null check, so the spinners also stop
                // when no data is returned.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (data == null || data.getShow() == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    adapter.setItems(data.getShow());
                } else {
                    adapter.appendItems(data.getShow());
                }
            }

            @Override
            public void error() {
                // Rolling back means the next load-more asks for the same page again; for example,
                // if page 3 fails, page becomes 2 and the next load-more requests 3. A failure on
                // page 1 leaves page at 1.
                if (page > 1) {
                    page = page - 1;
                    adapter.setLabelInfo(labelId, page);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
