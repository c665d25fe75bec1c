/*
 * Shows one category as a two-column grid with pull-to-refresh and load-more. Arguments supply the
 * label id, an optional initial list and a flag that auto-opens the first item. loadData fetches a
 * page for a label: page 1 replaces the list, later pages append to it, and the refresh or
 * load-more indicator is then closed as success or failure. Like state is toggled by show id,
 * either from the adapter's callback or from a REFRESH_INDEX_DATA event on the EventBus.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowBean;
import app.decor.spacing.GridEqualSpacingDecoration;

import app.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

import event.MessageEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqStringUtil;

public class CallShowSubFragment extends BaseFragment {

    /**
     * The adapter is given this same list instance, and loadData mutates it in place, so it must
     * not be reassigned after the adapter is created.
     */
    private List<ShowBean> shows;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private boolean openDetail;
    private ShowSubAdapter adapter;
    private int labelId =1;
    /**
     * Last requested page; load-more advances it and refresh resets it to 1.
     */
    private int pageIndex =1;
    /**
     * Set once the auto-open click has been scheduled, limiting it to one attempt per fragment
     * instance.
     */
    private boolean dataRequested;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle!=null){
            // Absent for every label except 1, in which case the null check below supplies an
            // empty list.
            shows = (List<ShowBean>) bundle.getSerializable("show");
            openDetail=bundle.getBoolean("isOpenDetail",false);
            labelId=bundle.getInt("labelid",1);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The 6dp side padding is added on top of the 4dp spacing the grid decoration applies.
        recyclerView.setPadding(SizeUtils.dp2px(6),0,SizeUtils.dp2px(6),0);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        if (shows==null){
            shows = new ArrayList<>();
        }
        adapter = new ShowSubAdapter(shows);
        adapter.setOnItemRemovedListener(new ShowSubAdapter.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int position) {
                // The value is matched against show ids in onLikeClicked, not used as a list
                // index.
                onLikeClicked(position);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(4), 2, true));

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Guarded because onCreateView can run again for the same instance; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is advanced before the request; after pages 1 and 2, the next load-more asks
        // for page 3.
        pageIndex=pageIndex+1;
        loadData(labelId,pageIndex);
        adapter.setLabelIdAndPage(labelId,pageIndex);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadData treat the response as a first page and replace the list.
        pageIndex=1;
        loadData(labelId,pageIndex);
        adapter.setLabelIdAndPage(labelId,pageIndex);
    }

    private synchronized void tryLazyLoad() {
        if (CallShowFragment.visible2 && visible && isAdded()&&openDetail&&!dataRequested) {
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                dataRequested = true;
                // Posted so the grid has laid out and bound its view holders before clickFirstItem
                // looks for position 0.
                recyclerView.post(()->clickFirstItem());
            }
        }
    }

    private void clickFirstItem() {
        if (recyclerView.getAdapter().getItemCount()>0){
            ShowSubAdapter.ShowSubViewHolder2 viewHolder2=
                    (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder2!=null){
                View itemView = viewHolder2.itemView;
                if (itemView!=null){
                    itemView.performClick();
                }
            }
        }
    }

    private void onLikeClicked(int id) {
        if (null != shows) {
            for (int i = 0; i < shows.size(); i++) {
                ShowBean bean = shows.get(i);
                // The loop does not stop at the first match, so every entry with this id is
                // toggled.
                if (bean.getId() == id) {
                    if (bean.getStar() != null) {
                        bean.getStar().setIslike(!bean.getStar().isIslike());
                        long count = bean.getStar().getCount();
                        // Liking adds one; unliking subtracts one, floored at zero: count 1
                        // becomes 0, and count 0 stays 0.
                        bean.getStar().setCount(bean.getStar().isIslike() ? count + 1 : (count-1 > 0 ? count - 1 :0));
                        // The payload asks for a partial rebind of that row instead of a full one.
                        adapter.notifyItemChanged(i,"点赞刷新");
                    }
                }
            }
        }
    }
    /**
     * CallShowFragment calls this to decide whether a page still needs its first load.
     */
    public int getItemCount2() {// 已加载的条目数
        if(adapter!=null){
             return adapter.getItemCount();
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MessageEvent event) {
        if (event ==null|| QfqStringUtil.isStringEmpty(event.type)) {
            return;
        }
        if (event.type.equals("REFRESH_INDEX_DATA")) {
            Object data = event.data;
            if (data instanceof Integer) {
                // Only Integer payloads are handled; they are treated as show ids.
                onLikeClicked((int) data);
            }
        }
    }

    /**
     * Closes whichever of refresh or load-more is running, marking it failed when isSuccess is
     * false.
     */
    private void finishRefreshing(boolean isSuccess) {
        if (isSuccess) {
            if (this.refreshLayout.isRefreshing()) {
                this.refreshLayout.finishRefresh();
            }
            if (this.refreshLayout.isLoading()) {
                this.refreshLayout.finishLoadMore();
            }
        } else {
            if (this.refreshLayout.isRefreshing()) {
                this.refreshLayout.finishRefresh(false);
            }
            if (this.refreshLayout.isLoading()) {
                this.refreshLayout.finishLoadMore(false);
            }
        }
    }

    public void loadData(int index,int pageIndex) {
        // Stored so later refresh and load-more requests reuse this label; the pageIndex parameter
        // shadows the field, which is left unchanged.
        labelId =index;
        DialerRepository.getInstance().fetchShowIndex(index,pageIndex,new ListCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                if (data!=null&&data.getShow()!=null&&adapter!=null){
                    boolean firstPage = pageIndex <= 1;
                    if (firstPage){
                        shows.clear();
                    }
                    // Offset for the range insert: with 20 shows and 10 new ones, rows 20 to 29
                    // are reported as inserted.
                    int srcCount = shows.size();
                    shows.addAll(data.getShow());
                    if (firstPage){
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.notifyItemRangeInserted(srcCount,shows.size() - srcCount);
                    }
                    finishRefreshing(true);
                }else{
                    // A null response, a null show list or a missing adapter all count as failure.
                    finishRefreshing(false);
                }
            }

            @Override
            public void error() {
                finishRefreshing(false);
            }
        });
    }
}
