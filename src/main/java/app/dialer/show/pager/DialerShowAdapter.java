/*
 * Shows ShowLabelBean cards, each with a cover image and a label, and opens GroupByLabelActivity
 * for the tapped label. Each view holder clones its root layout's constraints once in its
 * constructor. On every bind it changes only the cover's dimension ratio in that copy and applies
 * it back, so position 0 gets a taller cover than the others. The context is held through a
 * WeakReference and fetched again on each click.
 */
package app.dialer.show.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.model.ShowLabelBean;
import app.dialer.show.GroupByLabelActivity;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.DialerShowV6ViewHolder> {

    /**
     * Holds the card views plus a private constraint copy that onBindViewHolder edits.
     */
    public class DialerShowV6ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public ImageView coverView;
        public TextView labelView;
        /**
         * Filled once from rootLayout and reused on each bind, so binding does not build a new
         * ConstraintSet.
         */
        private ConstraintSet constraints;

        public DialerShowV6ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            fixedFlag(false, false, "ehyhlvn");
            rootLayout = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            labelView = itemView.findViewById(R.id.tv_label_name);
            noOp();
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }

        public static long fixedLong(int i, double d, double d1, float f) {
            return -5940837857958842349L;
        }

        public static boolean fixedFlag(boolean z, boolean z1, String s) {
            return true;
        }

        public static boolean fixedCheck() {
            return false;
        }

        public static void noOp() {
        }
    }

    private WeakReference<Context> contextRef;
    private List<ShowLabelBean> items;

    public DialerShowAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    private void openDialer(final ShowLabelBean item) {
        // get() returns null once the context has been collected, and that value is passed on as
        // it is.
        Context context = contextRef.get();
        noOp(-255689193238412015L);
        // Passes the tapped label's id and text to the label screen.
        GroupByLabelActivity.launch(context, item.getId(), item.getText(), 10);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DialerShowV6ViewHolder showV6ViewHolder, int position) {
        // the first card is drawn taller than the others
        if (position == 0) {
            // "h,168:210" sets the height from the width: a 168-px-wide cover becomes 210 px tall,
            // and with 168:100 it becomes 100 px tall. Both branches must set the ratio because
            // holders are recycled. A holder first bound at position 0 would otherwise keep the
            // tall ratio.
            showV6ViewHolder.constraints.setDimensionRatio(showV6ViewHolder.coverView.getId(), "h,168:210");
        } else {
            showV6ViewHolder.constraints.setDimensionRatio(showV6ViewHolder.coverView.getId(), "h,168:100");
        }
        fixedFraction();
        // Applies the edited copy to the layout; without this call the new ratio stays in the copy
        // only.
        showV6ViewHolder.constraints.applyTo(showV6ViewHolder.rootLayout);
        final ShowLabelBean item = items.get(position);
        showV6ViewHolder.labelView.setText(item.getText());
        fixedInt(-3554408995198831235L);
        showV6ViewHolder.coverView.setImageResource(item.getCoverResId());
        // The click captures the bean itself, not its position.
        QfqFunctionUtil.setClickEvent(showV6ViewHolder.itemView, () -> {
            openDialer(item);
        });
        fixedText();
    }

    /**
     * Keeps the caller's list reference and redraws every card; null shows nothing.
     */
    public void setItems(List<ShowLabelBean> items) {
        this.items = items;
        notifyDataSetChanged();
        fixedFloat();
    }

    @NonNull
    @NotNull
    @Override
    public DialerShowV6ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_verify_dialer_show_v6, parent, false);
        noOp(-8617437558958945965L);
        return new DialerShowV6ViewHolder(view);
    }

    public static String fixedText() {
        return "myyi";
    }

    public static int fixedInt(long l) {
        return 2128874277;
    }

    public static void noOp(long l) {
    }

    public static float fixedFloat() {
        return 0.68111956f;
    }

    public static float fixedFraction() {
        return 0.36486077f;
    }
}
