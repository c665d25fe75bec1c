/*
 * Lists label groups, each row showing a label title above a three-column grid of that label's
 * covers, drawn by ShowCoverAdapter. Data arrives only through setLabels, which replaces the list
 * and redraws every row. Tapping either the title or the arrow of a row opens GroupByLabelActivity
 * for that row's label id and name, using the Context held weakly since construction.
 */
package app.dialer.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.model.LabelContainer;
import app.dialer.show.GroupByLabelActivity;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ItemViewHolder> {

    /**
     * Held weakly, so get() returns null once the Context is collected; that null is passed
     * straight on to launch.
     */
    private WeakReference<Context> contextRef;
    private List<LabelContainer.ListBeanX> labels;

    public LabelAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

       private TextView titleView;
       private ImageView arrowView;
       private RecyclerView contentView;

        public ItemViewHolder(@NonNull @NotNull View itemView) {
           super(itemView);
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentView = itemView.findViewById(R.id.rv_content);
        }
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }
    /**
     * Keeps the list reference as given and redraws all rows; passing null leaves zero rows.
     */
    public void setLabels(List<LabelContainer.ListBeanX> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull final ItemViewHolder holder, int position) {
        final LabelContainer.ListBeanX item = labels.get(position);
        holder.titleView.setText(item.getLabel());
        // A new GridLayoutManager and ShowCoverAdapter are built on every bind, so a recycled row
        // never keeps the previous label's covers.
        holder.contentView.setLayoutManager(new GridLayoutManager(holder.contentView.getContext(), 3));
        holder.contentView.setAdapter(new ShowCoverAdapter(item.getList()));
        // The item is captured at bind time; because both listeners are set again on each bind, a
        // recycled row always opens the label it currently shows.
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> {
            onTitleClick(item);
        });
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> {
            onArrowClick(item);
        });
    }

    private void onArrowClick(LabelContainer.ListBeanX item) {
        openLabelDetail(item.getLabelId(), item.getLabel());
    }

    private void onTitleClick(LabelContainer.ListBeanX item) {
        openLabelDetail(item.getLabelId(), item.getLabel());
    }

    private void openLabelDetail(int labelId, String label){
        GroupByLabelActivity.launch(contextRef.get(), labelId, label, 9);
    }
}
