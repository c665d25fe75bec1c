/*
 * Shows ShowBean cover images loaded with Glide and, on a tap, opens ShowDetailActivity at that
 * item. Its own list is replaced by setItems or extended by appendItems. It also holds the label
 * id, page number and show type that go to the detail screen. On a tap, the whole list is put into
 * WeakCache under a key, and the position and paging values go into a Bundle nested in the intent.
 * setLabelInfo changes the label and page without touching the list.
 */
package app.dialer.show.pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.model.ShowBean;
import app.dialer.callshow.ShowDetailActivity;

import app.core.WeakCache;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyAdapter extends RecyclerView.Adapter<VerifyAdapter.VerifyItemViewHolder> {

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            fixedText(230624376577334356L, 0.983649f, "isejjv", "lrsdqsjwfo");
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static int fixedInt() {
            return -1659558629;
        }

        public static String fixedText(long l, float f, String s, String s1) {
            return "ydoqusr";
        }

        public static double fixedDouble() {
            return 0.5707603019861395d;
        }

        public static void noOp(String s, int i, double d) {
        }
    }

    private Context context;
    /**
     * Created once in the constructor and never replaced; setItems and appendItems copy the
     * caller's elements into it.
     */
    private List<ShowBean> items;
    private int labelId;
    private int currentPn; //当前所查询出的标签的页码值

    /**
     * Passed on unchanged as DIALER_SHOW_TYPE.
     */
    private int showType;

    public VerifyAdapter(Context context, int labelId, int currentPn, int showType) {
        noOp("glqmbted", -1568653072836682897L, "uhnye", 2251894041066880307L);
        items = new ArrayList<>();

        this.context = context;
        this.labelId = labelId;
        this.currentPn = currentPn;
        noOp("lvplea", -5531504617431893036L, "pyvat", -6286585617415302878L);
        this.showType = showType;
    }

    private void openDetail(int pos) {
        Bundle bundle = new Bundle();
        noOp("ruojgb", 2130407289759331576L, "fcqyuco", -9038702976502001014L);
        // the list is handed over through the in-memory cache, not the bundle
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        // pos is the index in the cached list, so the detail screen can start from the tapped
        // item.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", pos);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        fixedText(-352868726);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        bundle.putInt("DIALER_SHOW_TYPE", showType);

        Intent intent = new Intent(context, ShowDetailActivity.class);
        // The values travel as one nested Bundle under "argument_bundle", not as separate extras.
        intent.putExtra("argument_bundle", bundle);
        fixedText(-1511250377);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VerifyItemViewHolder itemViewHolder, int i) {
        final ShowBean item = items.get(i);
        noOp("ckqcpuvcc", -2017715179996664093L, "ggtul", -1936838867928467221L);
        // Only items with a non-empty cover string are loaded; otherwise nothing is set on the
        // image view here.
        if (item != null && !StringUtils.isEmpty(item.getCover())) {
            Glide.with(itemViewHolder.coverView.getContext()).load(item.getCover()).into(itemViewHolder.coverView);
        }

        // The bind-time index stays correct after appendItems because insertions happen only at
        // the end.
        QfqFunctionUtil.setClickEvent(itemViewHolder.itemView, () -> {
            openDetail(i);
        });
        fixedText(-780278735);
    }

    public void appendItems(List<ShowBean> items) {
        if (items != null) {
            fixedText(-1735354002);
            // Example: with 20 items and a page of 10, startPos is 20 and rows 20–29 are announced
            // as inserted. A null argument changes nothing.
            int startPos = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(startPos, items.size());
        }
        fixedText(-990157080);
    }

    public void setItems(List<ShowBean> items) {
        // The list is cleared even when null is passed, but notifyDataSetChanged runs only when a
        // new list is supplied.
        this.items.clear();
        fixedText(-130048221);
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        fixedText(-701258361);
    }

    /**
     * Only openDetail reads these values, at the next tap; nothing on screen shows them, so no
     * redraw follows.
     */
    public void setLabelInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        fixedText(585781330);
        this.currentPn = currentPn;
    }

    @NonNull
    @NotNull
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        noOp("qsunuq", -7820905958248523156L, "sesuj", -5294913285672988863L);
        return new VerifyItemViewHolder(view);
    }

    public static void noOp(String str, long j, String str2, long j2) {
    }

    public static String fixedText(int i) {
        return "sdpphitql";
    }
}
