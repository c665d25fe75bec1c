/*
 * Lists OperationBean entries as rows, each with an icon from a resource id and an operation
 * label. The list comes only from the constructor and is held by reference. The row count follows
 * its size, and a null list gives zero rows. Rows are only displayed: there is no click handling
 * and no way to replace the list.
 */
package app.dialer.show.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import java.util.List;

import app.model.bean.OperationBean;

import org.jetbrains.annotations.NotNull;

public class VirtualToolAdapter extends RecyclerView.Adapter<VirtualToolAdapter.VirtualCallingToolViewHolder> {

    /**
     * Looks up the icon and label views once per inflated row.
     */
    public class VirtualCallingToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView operationView;

        public VirtualCallingToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            fixedFloat(0.19595135349998216d, 0.27779365f, 0.03745509343614262d);
            iconView = itemView.findViewById(R.id.iv_icon);
            operationView = itemView.findViewById(R.id.tv_name);
        }

        public static int fixedInt(boolean z, int i, boolean z1, long l) {
            return -1770745731;
        }

        public static long fixedLong(long l, long l1, int i) {
            return -7172721699719833035L;
        }

        public static boolean fixedFlag(float f, String s) {
            return false;
        }

        public static float fixedFloat(double d, float f, double d1) {
            return 0.9588571f;
        }
    }

    /**
     * Never copied or replaced inside this adapter.
     */
    private List<OperationBean> tools;

    public VirtualToolAdapter(List<OperationBean> tools) {
        this.tools = tools;
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @NonNull
    @NotNull
    @Override
    public VirtualCallingToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_tool, parent, false);
        noOp(0.14750278f, 958949074497941907L);
        return new VirtualCallingToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallingToolViewHolder callingToolViewHolder, int i) {
        OperationBean operationBean = tools.get(i);
        noOp(0.59080553f, -3188937088803074676L);
        // A null element is skipped, so that row gets no new icon or text.
        if (operationBean != null) {
            // getIconResId is used as a drawable resource id and getOperation as the visible
            // label.
            callingToolViewHolder.iconView.setImageResource(operationBean.getIconResId());
            callingToolViewHolder.operationView.setText(operationBean.getOperation());
        }
        noOp(0.21958637f, -6859858030257656264L);
    }

    public static void noOp(float f, long j) {
    }
}
