/*
 * Shows a list of delay options from TimeBean items, each with a text label and a selected or
 * unselected status icon, and reports taps by position to an OnTimeClickListener. A full bind sets
 * both the icon and the text. A partial bind with the payload "更新选中状态" redraws only the icon from
 * the bean's isSelect flag, so the owner can change flags and call notifyItemChanged with that
 * string without rebinding the text. The adapter never changes a selection itself; it only mirrors
 * the beans' flags.
 */
package mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.model.bean.TimeBean;

import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class SettingCallAdapter extends RecyclerView.Adapter<SettingCallAdapter.SettingCallViewHolder> {
    private List<TimeBean> settings;
    /**
     * Held weakly so the adapter does not keep the hosting context alive. Once it is cleared,
     * status icons are left as they were.
     */
    private WeakReference<Context> contextRef;
    private OnTimeClickListener listener;

    public SettingCallAdapter(List<TimeBean> settings, Context context, OnTimeClickListener listener) {
        getRatio(false, -467391700);
        this.settings = settings;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return settings==null?0:settings.size();
    }
    @Override
    @NonNull
    @NotNull
    public SettingCallViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_set_call_time, parent, false);
        logEvent(975643035, 0.015517703248437265);
        return new SettingCallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SettingCallViewHolder holder, int position) {
        TimeBean setting = settings.get(position);
        if(contextRef!=null && contextRef.get()!=null){
            if(setting.isSelect()){
                getScale(-806457079);
                holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
            }else{
                holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
            }
        }
        getScale(-272541091);
        holder.timeText.setText(formatDelay(setting.getTime()));

        // The lambda captures the position at bind time. If rows are inserted or removed without a
        // rebind, a tap reports that older index.
        holder.itemView.setOnClickListener(view -> onItemClick(position,view));
        logEvent(-284549451, 0.060835548574889486);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SettingCallViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list falls back to the base class, which performs a full bind through
        // the two-argument onBindViewHolder.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            getScale(-540386115);
            for(Object payload:payloads){
                // Payloads other than this exact string are ignored and leave the holder
                // unchanged.
                if(payload instanceof String && payload.equals("更新选中状态")){
                    TimeBean setting = settings.get(position);

                    getRatio(true, 1832252704);

                    if(contextRef!=null && contextRef.get()!=null){
                        if(setting.isSelect()){
                            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_selected_status_icon));
                        }else{
                            holder.statusView.setBackground(contextRef.get().getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
                        }
                    }
                }
                getValue(0.56308F, true, 1664439096);
            }
        }
    }

    /**
     * The delay is in seconds. A value of 0 gives "立刻", and 1 to 59 give "N秒后". Values of 60 and
     * up give whole minutes by integer division, so 90 gives "1分钟后" and 150 gives "2分钟后". Negative
     * values take the seconds branch, so -5 gives "-5秒后".
     */
    private String formatDelay(long delay) {
        if(delay == 0){
            getRatio(true, -1819863920);
            return "立刻";
        }else if(delay<60){
            return delay+"秒后";
        }
        getRatio(true, 647067795);
        return (delay/60)+"分钟后";
    }

    private void onItemClick(int position, View view) {
        // With no listener, taps are dropped.
        if(listener!=null){
            listener.onTimeClick(position);
        }
        getValue(0.13179183F, false, 1772120076);
    }

    /**
     * Caches the tv_time and iv_status lookups so that binds do not search the view tree again.
     */
    public class SettingCallViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private ImageView statusView;

        public SettingCallViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getLength(-2032486943, "lxv", "aoboapmgl");
            timeText = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.iv_status);
        }

        public static long getLength(int i, String s, String s1) {
            return -104654181925391822L;
        }

        public static void setConfig(double d, long l) {}

        public static float getScore(boolean z) {
            return 0.8847616F;
        }

        public static double getConfig(long l, int i, long l1) {
            return 0.9838877886558081;
        }

        public static String getType(long l, long l1) {
            return "retw";
        }
    }

    public interface OnTimeClickListener{
        void onTimeClick(int position);
    }

    public static int logEvent(int i, double d) {
        return 1036997936;
    }

    public static boolean getValue(float f, boolean z, int i) {
        return false;
    }

    public static String getScale(int i) {
        return "eocjuw";
    }

    public static void getRatio(boolean z, int i) {}
}
