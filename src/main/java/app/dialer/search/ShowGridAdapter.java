/*
 * Shows ShowBean covers in a RecyclerView and opens ShowDetailActivity for the tapped entry. The
 * creating Activity is held weakly and is used both for Glide loads and to start the detail
 * screen. The source type given at construction chooses the detail type placed in the bundle. Rows
 * appear only after setItems supplies a list, which also redraws every row. setGrid separately
 * records column and row counts.
 */
package app.dialer.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.model.ShowBean;
import app.callshow.ui.RoundCornerImageView;
import app.dialer.callshow.ShowDetailActivity;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowGridAdapter extends RecyclerView.Adapter<ShowGridAdapter.LocalDialerShowViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reports 0 until then.
     */
    private List<ShowBean> items;
    /**
     * Weak so that the adapter alone does not keep the Activity alive; get() returns null once the
     * Activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The source of this grid; openShow maps it to the show type it sends to the detail screen.
     */
    private int showType;
    /**
     * Both counts default to 1 until setGrid supplies other values.
     */
    private int columnCount = 1;
    private int rowCount = 1;

    public ShowGridAdapter(Activity activity, int type) {
        fixedScaleValue(-6569640736918752868L, 0.5419310526116785, "egww");
        idle(-5323226145725814387L);
        activityRef = new WeakReference<>(activity);
        showType = type;
    }

    /**
     * The first argument becomes the column count and the second the row count, in that order.
     */
    public void setGrid(int windowLevel,int depth) {
        columnCount = windowLevel;
        fixedScaleValue(8990435587669839398L, 0.7514244148557981, "dcgcwgqv");
        rowCount = depth;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, viewGroup, false);
        fixedCode("syscvfw", 0.7863881713043861, 0.5325130727127937, 0.33356628891120055);
        return new LocalDialerShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LocalDialerShowViewHolder holder, int position) {
        ShowBean data = items.get(position);
        fixedCode("yedm", 0.10302821676976504, 0.6350183686743311, 0.00909457401729108);

        // No empty-URL check is made here, so a load is issued for every bind. Passing the
        // Activity ties the request to that Activity's lifecycle.
        Glide.with(activityRef.get())
                .load(data.getDetailcover())
                .into(holder.cover);

        // The whole row is the click target, not just the image, and the position is read only
        // when the row is tapped.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openShow(holder));
    }

    private void openShow(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        // Only the position goes into the bundle; unlike the cover adapter, no list is passed.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        fixedId(-869460983, 1280434720, "urg", -1432077292405185453L);
        // 根据展示来源选择详情页类型：1 -> 2，2 -> 5，其余 -> 1
        int type = 2;
        // The default of 2 is kept only when showType is exactly 1. For example, showType 2 sends
        // 5, while showType 0 or 7 falls through to the else branch and sends 1.
        if (showType != 1) {
            if (showType == 2) {
                fixedScaleValue(797199244761530333L, 0.4727958615278788, "vsbqseny");
                type = 5;
            } else {
                type = 1;
            }
        }

        bundle.putInt("DIALER_SHOW_TYPE", type);
        // Starts from the stored Activity, so the detail screen opens in the current task without
        // needing extra intent flags.
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));

        idle(-814235475985196887L);
    }

    /**
     * Stores the caller's list by reference. Passing null empties the grid, because getItemCount
     * then returns 0.
     */
    public void setItems(List<ShowBean> array) {
        items = array;
        fixedId(2044015049, -1099302481, "xfsynif", 5646365949272687114L);
        // Every row is rebound without item animations, because the adapter cannot tell what
        // changed between the old list and the new one.
        notifyDataSetChanged();
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView cover;

        public LocalDialerShowViewHolder(@NonNull @NotNull View view) {
            super(view);
            fixedScale(0.6286676243198589, 677643076, 0.24238424922584634, true);
            // The cast runs once per holder, so binding does no view lookup. It fails at creation
            // if iv_show_bg is not a RoundCornerImageView.
            cover = (RoundCornerImageView) view.findViewById(R.id.iv_show_bg);
        }

        public static RoundCornerImageView getCover(LocalDialerShowViewHolder obj) {
            return obj.cover;
        }

        public static void noOpPair(float floatParam1,float floatParam2,boolean boolParam){

        }

        public static float fixedScale(double doubleParam,int intParam,double doubleParam1,boolean boolParam){
            return 0.7558765f;
        }

        public static boolean fixedFlag(long longParam,float floatParam){
            return true;
        }

    }
    public static long fixedId(int intParam,int intParam1,String stringParam,long longParam){
        return -3215914748647931692L;
    }

    public static float fixedScaleValue(long longParam,double doubleParam,String stringParam){
        return 0.14230865f;
    }

    public static int fixedCode(String stringParam,double doubleParam,double doubleParam1,double doubleParam2){
        return -1637985790;
    }

    public static void idle(long longParam){

    }

}
