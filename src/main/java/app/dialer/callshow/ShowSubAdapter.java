/*
 * Shows call-show items as rows, each with a rounded cover image, a title and a like count, and
 * handles taps on them. Row height and image size come from the screen width once, in the
 * constructor. Tapping a row opens ShowDetailActivity with the whole list, the tapped position,
 * the label id and the page number. Tapping the like icon or count toggles the like in
 * DialerRepository and reports the item's id to an OnItemRemovedListener. A partial rebind with
 * the payload 点赞刷新 refreshes only the like icon and count.
 */
package app.dialer.callshow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.model.ShowBean;

import app.dialer.data.DialerRepository;

import com.bumptech.glide.request.RequestOptions;

import app.ads.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    private List<ShowBean> items;
    private Context context;
    private RequestOptions imageOptions;
    /**
     * Both this and labelId are passed to the detail screen and stay 1 until setLabelIdAndPage is
     * called.
     */
    private int currentPage = 1;
    private int labelId = 1;
    private int itemHeight;
    private int columnCount;

    /**
     * Receives the id of an item whose like was toggled; the listener decides what to do with the
     * list.
     */
    public interface OnItemRemovedListener {
        void onItemRemoved(int itemId);
    }

    private OnItemRemovedListener listener;

    public ShowSubAdapter(List<ShowBean> items) {
        // Screen width × 0.432 × 261 / 162: on a 1080 px wide screen, 1080 × 0.432 = 466.56, and ×
        // 261 / 162 = 751.68, cut to 751 px.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);
        this.items = items;
        // Covers decode at half the screen width by itemHeight (540 × 751 on that screen) with
        // rounded corners. The white rounded drawable shows while loading and on error. Covers are
        // kept out of Glide's memory cache and appear without animation.
        this.imageOptions = (RequestOptions) new RequestOptions()
                .override(width(), itemHeight).transform(new RoundedCornersTransformation(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true)
                .dontAnimate();
    }

    @NonNull
    @NotNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Kept for later binds, which use it for Glide and for starting the detail activity; a
        // bind always follows a holder's creation.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind, which RecyclerView's default routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this marker triggers the partial update; other payloads leave the row as it
                // is.
                if (payload instanceof String && ((String) payload).equals("点赞刷新")) {
                    if (items != null) {
                        ShowBean showBean = items.get(position);
                        if (showBean != null && showBean.getStar() != null) {
                            if (showBean.getStar().isIslike()) {
                                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                            } else {
                                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                            }
                            // The count is shown in units of ten thousand with two decimals: 12345
                            // becomes 1.2345, shown as 1.23w. String.format uses the default
                            // locale for the decimal separator.
                            holder.likeCountView.setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position) {
        // The height is set before the null checks, so every row gets the same size even without
        // data.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.height = itemHeight;
        holder.itemView.setLayoutParams(lp);

        if (items == null) return;

        ShowBean showBean = items.get(position);
        if (showBean == null) return;


        if (!QfqStringUtil.isStringEmpty(showBean.getDetailcover())) {
            Glide.with(context).load(showBean.getDetailcover()).apply(imageOptions).into(holder.coverView);
        }

        if (QfqStringUtil.isStringEmpty(showBean.getTitle())) {
            holder.titleView.setText("");
        } else {
            holder.titleView.setText(showBean.getTitle() + "");
        }

        if (showBean.getStar() != null) {
            holder.likeCountView.setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
            if (showBean.getStar().isIslike()) {
                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
            } else {
                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
            }
        } else {
            // Without star data the count reads a plain 0 and the icon shows the not-liked state.
            holder.likeCountView.setText("0");
            Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
        }

        // These lambdas capture the position and bean of this bind, so they act on the item as it
        // was when last bound.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, view);
        });
        holder.likeIcon.setOnClickListener(view -> {
            onLikeClick(showBean, position, view);
        });
        holder.likeCountView.setOnClickListener(view -> {
            onLikeCountClick(showBean, position, view);
        });
    }

    private void onItemClick(int position, View view) {
        // 原来的数据
        Bundle bundle = new Bundle();
        // The cast requires a Serializable List implementation such as ArrayList; any other
        // implementation throws ClassCastException here.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);

        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);

        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    private void onLikeClick(ShowBean showBean, int position, View view) {
        removeItem(showBean, position);
    }

    private void onLikeCountClick(ShowBean showBean, int position, View view) {
        removeItem(showBean, position);
    }

    /**
     * Call this before rows are tapped, so the detail screen receives the current label and page
     * rather than the defaults of 1.
     */
    public void setLabelIdAndPage(int labelId, int page) {
        this.labelId = labelId;
        this.currentPage = page;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs against it.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds a row's views, found once when the row is created so binds don't search the view tree
     * again.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView likeCountView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);

            coverView = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

    private int width() {
        // Half the screen width, for example 540 px on a 1080 px screen; used as the decode width
        // for covers.
        return (int) (ScreenUtils.getScreenWidth() / 2f);
    }

    public void removeItem(ShowBean show, int pos) {
        // The like is toggled by id, with the bean's temporary-local flag passed along. Neither
        // the adapter's list nor its rows are changed here.
        DialerRepository.getInstance().toggleLike(show.getId(), show.isTmpLocalData());
        // The listener is optional; with none set, only the repository is updated.
        if (listener != null) listener.onItemRemoved(show.getId());
    }

    public void setOnItemRemovedListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }
}
