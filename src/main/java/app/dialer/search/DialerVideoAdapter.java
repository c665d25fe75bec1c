/*
 * Shows ShowBean video covers in a RecyclerView, one cover image per item, and opens
 * ShowDetailActivity when an item is tapped. Each holder copies its item layout's constraints into
 * a ConstraintSet once. Each bind then changes only the cover's left and right margins in that
 * copy and reapplies it, so the gap sits on alternating sides by position. A tap sends the entire
 * list plus the tapped position to the detail screen.
 */
package app.dialer.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.model.ShowBean;
import app.callshow.ui.RoundCornerImageView;
import app.dialer.callshow.ShowDetailActivity;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀标签下的视频列表的适配器
 */
public class DialerVideoAdapter extends RecyclerView.Adapter<DialerVideoAdapter.DialerLabelVideoViewHolder> {

    /**
     * Caller's list reference, kept as given rather than copied; null counts as zero items, but
     * binding expects it to be non-null.
     */
    private List<ShowBean> videos;

    public DialerVideoAdapter(List<ShowBean> list) {
        videos = list;
    }


    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private RoundCornerImageView coverView;
        private ConstraintSet constraints;

        public DialerLabelVideoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            //复制父布局约束，绑定时按位置调整边距
            constraints = new ConstraintSet();
            // Cloned once per holder, so each bind can change margins without copying the
            // constraints again.
            constraints.clone(parentLayout);
        }
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @NotNull
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new DialerLabelVideoViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DialerLabelVideoViewHolder holder, int position) {
        final ShowBean item = videos.get(position);

        //偶数位置只留右侧间距，奇数位置只留左侧间距
        int start = 0;//约束左侧距离parent左侧距离
        int end = 0;//约束右侧距离parent右侧距离
        // Both margins are set on every bind because holders are recycled: a holder first bound at
        // position 1 (left 5dp) and reused at position 2 gets its left margin reset to 0 by start
        // = 0.
        if (position % 2 == 0) {//偶数位置
            end = SizeUtils.dp2px(5);//右侧间距
        } else {
            start = SizeUtils.dp2px(5);//左侧间距
        }
        holder.constraints.setMargin(holder.coverView.getId(), ConstraintSet.LEFT, start);
        holder.constraints.setMargin(holder.coverView.getId(), ConstraintSet.RIGHT, end);
        holder.constraints.applyTo(holder.parentLayout);

        //加载视频封面
        Glide.with(holder.coverView.getContext())
                .load(item.getDetailcover()).into(holder.coverView);

        //设置视频点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openVideoPlayer(holder));
    }

    /**
     * 根据当前位置打开播放器
     */
    private void openVideoPlayer(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list's runtime class is Serializable; the
        // whole list travels in the bundle, not just the tapped item.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) videos);
        // Position is read when the tap happens, not captured at bind time, so it reflects inserts
        // or moves made after binding.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        Intent intent = new Intent(holder.itemView.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle);
        holder.itemView.getContext().startActivity(intent);
    }
}
