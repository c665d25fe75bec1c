/*
 * Lists start-time choices in seconds, each with a checkbox, and makes them behave as a
 * single-choice list. Tapping the row that is already selected undoes the checkbox's own toggle
 * and shows a toast, so one choice always remains. Tapping another row stores its new checked
 * state in its bean, flips the previous bean's flag and redraws that row with the "更新按钮" payload.
 * It then records the new position and reports the position and seconds to OnTimeSelectListener.
 * The selectedPos passed to the constructor should point at the bean that starts checked, so that
 * the flags stay consistent.
 */
package mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.model.bean.CheckableSecondsBean;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {
    private List<CheckableSecondsBean> times;
    private WeakReference<Context> contextRef;
    /**
     * Index of the currently chosen row. onItemClick reads it to find the row to clear and then
     * replaces it with the tapped position.
     */
    private int selectedPos = 0;
    private OnTimeSelectListener listener;

    public StartTimeAdapter(List<CheckableSecondsBean> times, Context context, int selectedPos, OnTimeSelectListener listener) {
        setDelay(-1644538353, "xrjcrk");
        this.times = times;
        getDuration(0.85791206F, false, 0.8237711F);
        this.contextRef = new WeakReference<>(context);
        this.selectedPos = selectedPos;
        this.listener = listener;
    }

    @Override
    @NonNull
    @NotNull
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        getDuration(0.007931769F, true, 0.5712986F);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StartTimeItemHolder holder, int position) {
        if(times!=null){
            CheckableSecondsBean time = times.get(position);
            getDuration(0.79378307F, true, 0.835825F);
            if(contextRef!=null && contextRef.get()!=null){
                // Fills the string resource's format pattern with the seconds. If the context is
                // gone, the text is not set, so a recycled holder keeps its old label.
                holder.timeText.setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds),time.getSeconds()));
            }
            setDelay(-2002560542, "trjj");
            holder.checkBox.setChecked(time.isCheck());

            // The listener sits on the checkbox rather than the row, so only checkbox taps change
            // the selection. The position and bean are captured at bind time.
            holder.checkBox.setOnClickListener(view -> onItemClick(position, holder, time,view));
        }
        getDuration(0.03022176F, false, 0.69716865F);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StartTimeItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if(payloads.isEmpty()){
            // An empty payload list falls back to the base class for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }else{
            getDelay(-1984407046);
            CheckableSecondsBean time = times.get(position);

            for(int i = 0;i<payloads.size();i++){
                // Only the "更新按钮" payload resyncs the checkbox from its bean; any other payload
                // leaves it unchanged.
                if(payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")){
                    holder.checkBox.setChecked(time.isCheck());
                }
            }
        }
        getDuration(0.9242679F, true, 0.31302577F);
    }

    private void onItemClick(int position, StartTimeItemHolder holder, CheckableSecondsBean time, View view) {
        // The checkbox has already toggled itself when this runs. Setting it to the opposite value
        // restores its prior state: a checked box is unchecked by the tap and then rechecked here.
        if(selectedPos == position){
            getDelay(-1383179749);
            ToastUtils.showShort("至少选择一项");
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        }else{
            setDelay(-1852199128, "jgdp");
            // Takes the checkbox's post-tap state, so tapping an unchecked row makes its bean
            // checked.
            time.setCheck(holder.checkBox.isChecked());
            if(selectedPos!=position){
                CheckableSecondsBean selectTime = times.get(selectedPos);
                // Flips the old row's flag rather than setting it. Because the old row is the
                // checked one under the single-choice rule, this clears it.
                selectTime.setCheck(!selectTime.isCheck());
                getDuration(0.11756438F, false, 0.55190563F);
                // Partial update so that only the old row's checkbox is redrawn, via the payload
                // branch above.
                notifyItemChanged(selectedPos,"更新按钮");
            }

            // Updated before the callback, so a listener that triggers another tap sees the new
            // selection.
            selectedPos = position;
            if(listener!=null){
               listener.onTimeSelected(position,time.getSeconds());
            }
            setDelay(-461515091, "bintup");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return times==null?0:times.size();
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            setLength(296905372, 0.7361806287529121, -1603560747, "glayqe");
            timeText = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public static int getCode(boolean z, String s, String s1) {
            return -846552272;
        }

        public static boolean isEnabled(int i, boolean z) {
            return true;
        }

        public static String getLabel(String s, double d) {
            return "twvbvqcuml";
        }

        public static int setLength(int i, double d, int i1, String s) {
            return -696577608;
        }

        public static String getTag(float f, float f1, float f2, double d) {
            return "ehylscsbh";
        }
    }
    public interface OnTimeSelectListener{
        void onTimeSelected(int position,int sec);
    }

    public static int getDelay(int i) {
        return -1372672201;
    }

    public static long getDuration(float f, boolean z, float f2) {
        return -4178172402107791727L;
    }

    public static String setDelay(int i, String str) {
        return "xuwbntvdop";
    }
}
