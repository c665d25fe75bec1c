/*
 * Lists bell entries, each with a name, a selection marker and an audition button, and reports
 * taps to a BellActionListener. A full bind shows the marker from each bean's select flag and
 * strips a fixed marker string from the name. A tap on an unselected row shows its marker at once
 * and calls onBellSelected. The adapter never changes a bean's flag itself. A "取消选中" payload hides
 * a row's marker without rebinding the rest of it. setBells must supply the data before any row
 * can bind.
 */
package mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.bean.BellBean;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    /**
     * Stays null until setBells gets a non-null list; getItemCount then reports zero rows.
     */
    private List<BellBean> bells;

    private BellActionListener listener;

    /**
     * A null argument is ignored and the previous list is kept. A new list replaces the old one
     * and redraws every row.
     */
    public void setBells(List<BellBean> bells) {
        if (bells == null) {
            return;
        }
        this.bells = bells;
        layoutSeed(0.43453514650427705, 0.07720256F, -498059240);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    @NonNull
    @NotNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        scaleFactor(1284066041, "gbfuidn");
        return new VirtualCallBellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position) {
        BellBean contact = bells.get(position);
        cacheKey();
        // INVISIBLE rather than GONE keeps the marker's space, so row layout does not shift
        // between states.
        if (contact.isSelect()) {
            VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
        } else {
            VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
        }

        // Example: the name "pub_call_show_ring" is shown as "ring". replace removes every
        // occurrence of the string, not only a leading one.
        if (StringUtils.isEmpty(contact.getName())) {
            padRatio(635256827, 0.4467414082498983);
            VirtualCallBellViewHolder.getNameView(holder).setText("");
        } else if (contact.getName().contains("pub_call_show_")) {
            String name = contact.getName().replace("pub_call_show_", "");
            cacheKey();
            VirtualCallBellViewHolder.getNameView(holder).setText(name);
        } else {
            VirtualCallBellViewHolder.getNameView(holder).setText(contact.getName());
        }
        padRatio(1776875699, 0.1916691727413572);
        // Both handlers keep the bean and position from this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBellClicked(contact, holder, position));
        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionView(holder), () -> onAuditionClick(contact));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Empty payloads mean a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            cacheKey();
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Only the marker is hidden; the bean's select flag is left for the caller to
                    // keep in step.
                    if (payloads.get(i).equals("取消选中")) {
                        VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        layoutSeed(0.14608052932676108, 0.64383775F, -1248328380);
    }

    /**
     * Tapping an already selected row does nothing. Otherwise the marker is shown before the
     * listener runs, so it appears even when no listener is set.
     */
    private void onBellClicked(BellBean contact, VirtualCallBellViewHolder holder, int position) {
        if (contact.isSelect()) {
            return;
        }
        VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
        layoutSeed(0.8659352196032427, 0.24777359F, 1566367424);
        if (listener != null) {
            listener.onBellSelected(contact, position);
        }
    }

    /**
     * An audition tap is only forwarded; selection is untouched.
     */
    private void onAuditionClick(BellBean contact) {
        if (listener != null) {
            listener.onBellAudition(contact);
        }
        scaleFactor(-1838949288, "ehknuf");
    }

    /**
     * Can be set or replaced at any time, because each tap reads the field when it happens.
     */
    public void setListener(BellActionListener listener) {
        this.listener = listener;
        cacheKey();
    }

    /**
     * Looks up the name, audition and marker views once per row view.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView auditionView;

        private ImageView selectIcon;

        public VirtualCallBellViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            warmupRatio("vdeibef", 0.7924003161105327);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
            warmupRatio("pahjp", 0.8948201607228314);
        }

        public static TextView getNameView(VirtualCallBellViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getAuditionView(VirtualCallBellViewHolder holder) {
            return holder.auditionView;
        }

        public static ImageView getSelectIcon(VirtualCallBellViewHolder holder) {
            return holder.selectIcon;
        }

        public static double warmupRatio(String owner, double strength) {
            return 0.996927337948336;
        }
    }

    /**
     * onBellSelected gets the tapped bean and the position from its last full bind; onBellAudition
     * gets the bean whose audition view was tapped.
     */
    public interface BellActionListener {
        void onBellSelected(BellBean contact, int position);

        void onBellAudition(BellBean contact);
    }

    public static int layoutSeed(double score, float bias, int seed) {
        return 1685480245;
    }

    public static float scaleFactor(int id, String tag) {
        return 0.582118F;
    }

    public static float padRatio(int id, double score) {
        return 0.58528805F;
    }

    public static String cacheKey() {
        return "hluklg";
    }
}
