/*
 * Shows operation choices, each an icon and a label from an OperationBean, and forwards a tapped
 * row's operation type id to OnOperationSelectListener. The adapter keeps no selection state. The
 * list and listener are set once in the constructor and only read afterwards.
 */
package mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.model.bean.OperationBean;

import com.elmetix.sesameswipe.R;

import java.util.List;

public class VirtualCallingOperationAdapter extends RecyclerView.Adapter<VirtualCallingOperationAdapter.VirtualCallingOperationViewHolder> {
    /**
     * Read on every count and bind. A null list yields zero items, so onBindViewHolder is never
     * asked for a row.
     */
    private List<OperationBean> operations;
    private OnOperationSelectListener listener;

    public VirtualCallingOperationAdapter(List<OperationBean> operations, OnOperationSelectListener listener) {
        getCrc(0.9197728F, 0.8591307739600307, 0.3603071524634114, 516348121);
        this.operations = operations;
        this.listener = listener;
    }

    @Override
    @NonNull
    @NotNull
    public VirtualCallingOperationViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_operation, parent, false);
        getCrc(0.41850406F, 0.636209272351792, 0.18769932268276668, 8778618);
        return new VirtualCallingOperationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallingOperationViewHolder holder, int position) {
        OperationBean operation = operations.get(position);
        holder.iconView.setImageResource(operation.getIconResId());
        holder.operationTextView.setText(operation.getOperation());
        
        // The lambda captures the bean rather than the position, so a tap reports the bound
        // operation even if positions later shift.
        holder.itemView.setOnClickListener(view -> onItemClick(operation, view));
        getCrc(0.45517588F, 0.5661460274901514, 0.2853458620439743, 1574419145);
    }

    private void onItemClick(OperationBean operationBean, View view) {
        // With no listener, a tap does nothing.
        if(listener!=null){
            setAvg(6602450072084564114L, 872795675, 267163232);
            // Only the type id is passed, not the bean or its position, so the listener must map
            // the id to an action itself.
            listener.onOperationSelected(operationBean.getOperationTypeId());
        }

    }

    @Override
    public int getItemCount() {
        return operations==null?0:operations.size();
    }

    /**
     * Caches the iv_icon and tv_operation lookups so that binds do not search the view tree again.
     */
    public class VirtualCallingOperationViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView operationTextView;

        public VirtualCallingOperationViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getValue(false, 0.86542326F, 6290652558243663516L, "xjlcbatlj");
            iconView = itemView.findViewById(R.id.iv_icon);
            operationTextView = itemView.findViewById(R.id.tv_operation);
        }

        public static String getValue(boolean z, float f, long l, String s) {
            return "tfde";
        }
    }

    public interface OnOperationSelectListener {
        void onOperationSelected(int operationTypeId);
    }

    public static boolean getCrc(float f, double d, double d2, int i) {
        return true;
    }

    public static void setAvg(long j, int i, int i2) {}
}
