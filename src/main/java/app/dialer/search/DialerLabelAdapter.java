/*
 * Shows a vertical list of label groups, where each row holds a "#"-prefixed label and a nested
 * two-column grid of that group's items, drawn by DialerVideoAdapter. setLabels swaps in a new
 * list and redraws every row, and a null list counts as zero rows.
 */
package app.dialer.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.dialer.model.LabelData.LabelListBean;

import com.elmetix.sesameswipe.R;

import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 标签adapter
 */
public class DialerLabelAdapter extends RecyclerView.Adapter<DialerLabelAdapter.DialerLabelViewHolder> {

    private List<LabelListBean> labels;
    /**
     * Title colors used in turn by row position, so the count of entries here must stay in step
     * with the modulo in onBindViewHolder.
     */
    private int[] labelColors = {R.color.pub_call_show_ffffff54a,R.color.pub_call_show_ff3e8af9,R.color.pub_call_show_ffd923a7};

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DialerLabelViewHolder holder, int position) {
        // Cycles through the three title colors, so position 4 gives 4 % 3 = 1 and takes the
        // second color.
        int colorIndex = position%3;
        LabelListBean labelListBean = labels.get(position);
        // A null entry is skipped, so its recycled row keeps whatever text and grid it last
        // showed.
        if(labelListBean!=null){
            if(QfqStringUtil.isStringEmpty(labelListBean.getLabel())){
                holder.labelText.setText("");
            }else{
                holder.labelText.setText("#"+ labelListBean.getLabel());
            }
            holder.labelText.setTextColor(holder.itemView.getContext().getColor(labelColors[colorIndex]));
            //设置子recyclerView
            holder.contentList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),2));
            // Each bind builds a new layout manager and a new child adapter for the group's own
            // list.
            holder.contentList.setAdapter(new DialerVideoAdapter(labelListBean.getList()));
        }
    }

    @NonNull
    @NotNull
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer,parent,false);
        return new DialerLabelViewHolder(view);
    }

    public  class DialerLabelViewHolder extends RecyclerView.ViewHolder{
        private TextView labelText;
        private RecyclerView contentList;

        public DialerLabelViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
            contentList = itemView.findViewById(R.id.rv_content);
        }
    }

    public void setLabels(List<LabelListBean> labels) {
        this.labels = labels;
        // Rebinds every row, because no item-level change events are sent.
        notifyDataSetChanged();
    }
}
