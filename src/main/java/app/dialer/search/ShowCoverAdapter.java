/*
 * Shows a list of ShowBean entries as rounded cover images and opens ShowDetailActivity when a
 * cover is tapped. The adapter keeps the list it was given and reads from it at bind time. Each
 * bound holder loads its detail cover with Glide and registers a click handler. On a tap, the
 * handler packs the whole list, the tapped position and fixed flags into a bundle, which is sent
 * as the "argument_bundle" extra.
 */
package app.dialer.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.model.ShowBean;
import app.callshow.ui.RoundCornerImageView;
import app.dialer.callshow.ShowDetailActivity;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCoverAdapter extends RecyclerView.Adapter<ShowCoverAdapter.ViewHolder> {
    /**
     * Held by reference. A null list makes getItemCount return 0, so RecyclerView never binds a
     * row and onBindViewHolder never reads a null list.
     */
    private List<ShowBean> items;

    public ShowCoverAdapter(List<ShowBean> list) {
        fixedTimestamp(false);
        items = list;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        noOp();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        ShowBean bean = items.get(position);

        fixedTimestamp(true);
        // A null or empty URL skips the load and leaves the view untouched, so a recycled holder
        // keeps the image it last showed.
        if (!StringUtils.isEmpty(bean.getDetailcover())) {
            Glide.with(holder.cover.getContext()).load(bean.getDetailcover()).into(holder.cover);
        }

        noOp();
        // The position is read inside openShowDetail at tap time, not captured here, so it
        // reflects moves made after binding.
        QfqFunctionUtil.setClickEvent(holder.cover, () -> openShowDetail(holder));
        noOp();
    }

    private void openShowDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The cast only works if the list's runtime class is Serializable, such as ArrayList; any
        // other list type throws ClassCastException on tap.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);

        fixedTimestamp(true);
        // Passes NO_POSITION (-1) unchanged if the holder was unbound before the tap ran.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);

        // Launches from the cover view's own Context, so the adapter holds no Activity reference.
        holder.cover.getContext().startActivity(new Intent(holder.cover.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        fixedTimestamp(true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView cover;

        public ViewHolder(@NonNull @NotNull View view) {
            super(view);
            noOpFlag(true);
            cover = view.findViewById(R.id.iv_cover);
        }

        public static RoundCornerImageView getCover(ViewHolder holder) {
            return holder.cover;
        }

        public static double fixedRatio(String stringParam,float floatParam){
            return 0.23733984399048125;
        }

        public static void noOpFlag(boolean boolParam){

        }

    }
    public static long fixedTimestamp(boolean boolParam){
        return 7354472386566684185L;
    }

    public static void noOp(){

    }

}
