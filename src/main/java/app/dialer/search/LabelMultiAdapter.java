/*
 * Shows search results as rows of three kinds: type 0 is a show cover image that opens the show
 * detail screen when tapped, type 1 is an empty-search layout with nothing to bind, and type 2 is
 * a tagged label row holding a nested two-column grid of videos. The search key, page number and
 * more-pages flag stored by updateSearch are copied into the bundle that openDetail sends, so they
 * should be updated whenever a new page of results is shown.
 */
package app.dialer.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.dialer.model.ShowBean;
import app.dialer.model.LabelData;
import app.callshow.ui.RoundCornerImageView;
import app.dialer.callshow.ShowDetailActivity;

import com.bumptech.glide.Glide;

import app.entity.MultiItem;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LabelMultiAdapter extends BaseMultiItemQuickAdapter<MultiItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Three colour resources that bindLabel rotates through; the index it computes is always 0 to
     * 2.
     */
    private int[] labelColors = new int[]{
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7};

    /**
     * Search state that is passed to the detail screen, set only through updateSearch; hasNextPage
     * starts true until the first call.
     */
    private String searchKey;
    private int pageNumber;
    private boolean hasNextPage = true;

    /**
     * Registers a layout for each item type. A null or empty list is not installed, so the adapter
     * keeps whatever data the base class starts with.
     */
    public LabelMultiAdapter(List data) {
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        if (data != null && !data.isEmpty()) {
            setNewInstance(data);
        }
    }

    @Override
    public void convert(@NotNull com.chad.library.adapter.base.viewholder.BaseViewHolder helper, MultiItem item) {
        // The item type decides which bean class the item is cast to, so a type 0 item must be a
        // ShowBean and a type 2 item a LabelListBean. A bad cast or a bind error is printed, and
        // the row stays as inflated.
        switch (item.getItemType()) {
            case 0:
                try {
                    bindBanner(helper, (ShowBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    bindLabel(helper, (LabelData.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                break;
        }
    }

    public void bindLabel(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, LabelData.LabelListBean bean) {
        if (bean == null) {
            return;
        }

        TextView labelView = holder.itemView.findViewById(R.id.tv_label);
        RecyclerView listView = holder.itemView.findViewById(R.id.rv_content);

        // Margins are written into the holder's layout params on every bind, which assumes they
        // are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2);
        params.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2);
        params.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20);

        // Example: position 0 gives 2, position 1 gives 0 and position 2 gives 1, so consecutive
        // label rows get different colours.
        int cindex = (holder.getPosition() + 2) % 3;
        if (QfqStringUtil.isStringEmpty(bean.getLabel())) {
            labelView.setText("");
        } else {
            labelView.setText("#" + bean.getLabel());
        }
        labelView.setTextColor(holder.itemView.getContext().getColor(labelColors[cindex]));
        // A new grid manager and nested adapter are built on each bind, replacing whatever a
        // recycled row held before.
        listView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        DialerVideoAdapter adapter = new DialerVideoAdapter(bean.getList());
        listView.setAdapter(adapter);
    }

    public void bindBanner(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ShowBean bean) {
        Context context = holder.itemView.getContext();
        RoundCornerImageView wallpaper = holder.findView(R.id.iv_show_bg);
        Glide.with(context)
                .load(bean.getDetailcover())
                .into(wallpaper);

        // The position is read when the row is tapped, not when it is bound, so the bundle stays
        // right after rows shift.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder, context));
    }

    private void openDetail(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    /**
     * Call this after each search page loads so that a later tap carries the current key, page
     * number and more-pages flag.
     */
    public void updateSearch(String key, int pageNumber, boolean hasNextPage) {
        this.searchKey = key;
        this.pageNumber = pageNumber;
        this.hasNextPage = hasNextPage;
    }
}
