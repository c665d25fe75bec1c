/*
 * Shows a list of calling-style thumbnails and lets the user move the selection from one style to
 * another. A full bind sets each row's image from its bean's resource id, falling back to a
 * default drawable, and sets its border from the bean's select flag. A tap on a different row
 * flips the tapped bean's flag and redraws its border at once. It then flips the previously
 * selected bean and asks for a partial rebind of that row with the "更新背景" payload, which the
 * payload overload handles by redrawing only the border. selectedIndex is the state shared by the
 * tap handler and these rebinds.
 */
package mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.bean.CallingStyleBean;
import app.callshow.ui.RoundCornerImageView;

import org.jetbrains.annotations.NotNull;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    /**
     * The list passed in is kept as is, and taps change the beans' select flags in place, so the
     * caller's beans reflect the current selection.
     */
    private List<CallingStyleBean> styles;

    /**
     * Held weakly so the adapter does not keep the Context alive. The bind paths check get() for
     * null before using it.
     */
    private WeakReference<Context> contextRef;

    // 当前选中的背景
    private int selectedIndex;

    /**
     * selectedIndex must be a valid index into styles, because a tap on another row reads
     * styles.get(selectedIndex). Its bean should already be flagged as selected, so that the flip
     * on that tap clears it.
     */
    public StyleAdapter(List<CallingStyleBean> styles, Context context, int selectedIndex) {
        traceTag(0.40007089324657363, -5666703522406024160L, -3610111503051783093L, 0.50431615F);
        this.styles = styles;
        this.contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @NotNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_style, parent, false);
        traceTag(0.028321377568507167, 4566740884527196718L, 1178336307464553064L, 0.94915164F);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StyleViewHolder holder, int position) {
        if (styles != null) {
            traceTag(0.33890568847106517, -698675594729833893L, -57822532559223909L, 0.2261743F);
            CallingStyleBean styleBean = styles.get(position);
            // A resource id of 0 means the bean has no image, so the default style drawable is
            // shown. The same drawable is used when the Context is gone.
            if (styleBean.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    StyleViewHolder.getStyleImage(holder).setImageResource(styleBean.getResourceId());
                } else {
                    traceTag(0.16183886583884943, -3924546431952373965L, -7696342614943656607L, 0.56193185F);
                    StyleViewHolder.getStyleImage(holder).setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                traceTag(0.8287718035052914, 1426747126214705045L, -2872153154959783329L, 0.38091344F);
                StyleViewHolder.getStyleImage(holder).setImageResource(R.drawable.pub_call_show_style_01);
            }

            // With no Context the border is left as it was, since the drawables are loaded through
            // its Resources.
            if (contextRef != null && contextRef.get() != null) {
                traceTag(0.10636284584349276, -8736973430626584144L, 5515529979192622242L, 0.2928062F);
                if (styleBean.isSelect()) {
                    StyleViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    StyleViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }
            traceTag(0.24505922487516762, -5346532138526246906L, 4323648788276391665L, 0.6206648F);
            // The lambda keeps the position and bean from this bind, and the tap handler uses
            // those values.
            holder.itemView.setOnClickListener((v) -> {
                onStyleClicked(position, styleBean, holder, v);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StyleViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Empty payloads mean a full bind, which super routes to the two-argument overload.
        if (payloads.isEmpty()) {
            traceTag(0.4955655410495422, -7138322332489827818L, 3976562505692135205L, 0.63084656F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // With payloads, only the border is redrawn; the image and click listener stay from
            // the earlier full bind.
            CallingStyleBean styleBean = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                traceTag(0.039858607285365166, 435930513883520467L, 8433264276637243289L, 0.59139377F);
                if (payloads.get(i) instanceof String) {
                    // Only the exact string sent by onStyleClicked is acted on; any other payload
                    // is ignored.
                    if (payloads.get(i).equals("更新背景")) {
                        if (contextRef != null && contextRef.get() != null) {
                            if (styleBean.isSelect()) {
                                StyleViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                            } else {
                                traceTag(0.7046909876195475, -4929210206755689981L, -679352792196136734L, 0.3933285F);
                                StyleViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                            }
                        }
                    }
                }
            }
        }
        traceTag(0.20347766589049887, -6566709350655651638L, -8852950513335807954L, 0.53182584F);
    }

    /**
     * Example: selectedIndex is 0 and row 2 is tapped. Bean 2 goes to selected and row 2 gets the
     * thick border now. Bean 0 is flipped off and row 0 is rebound with the payload, then
     * selectedIndex becomes 2.
     */
    private void onStyleClicked(int position, CallingStyleBean styleBean, StyleViewHolder holder, View view) {
        // Tapping the current selection only shows a toast, so the selection can never be cleared
        // to none.
        if (selectedIndex == position) {
            traceTag(0.973564381323188, -1751627594803552912L, -5094764550457129330L, 0.2918948F);
            ToastUtils.showShort("至少选择一项");
            return;
        }
        styleBean.setSelect(!styleBean.isSelect());

        traceTag(0.5738076727206771, 6329297670520090042L, 8405749269535870657L, 0.46153694F);
        // The tapped row's border is set here directly rather than through a notify call.
        StyleViewHolder.getContainer(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));

        if (selectedIndex != position) {
            // The old row's bean is flipped and then only that row is rebound, with a payload, so
            // its image is not reloaded.
            CallingStyleBean styleBean1 = styles.get(selectedIndex);
            styleBean1.setSelect(!styleBean1.isSelect());
            notifyItemChanged(selectedIndex, "更新背景");
        }
        traceTag(0.275764985575097, -1934316997464609733L, -8922848936291828376L, 0.21767241F);
        // Updated last, so the next tap is compared against the row just chosen.
        selectedIndex = position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the bind methods are not called.
        return styles == null ? 0 : styles.size();
    }

    /**
     * Looks up the border container and the image view once per row view.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;

        private RoundCornerImageView styleImage;

        public StyleViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            shadowDelay(true, 1883335327, -1306753113, 0.6008433560872664);
            // Both ids must exist in the inflated item layout for the bind code to work.
            container = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        public static ConstraintLayout getContainer(StyleViewHolder holder) {
            return holder.container;
        }

        public static RoundCornerImageView getStyleImage(StyleViewHolder holder) {
            return holder.styleImage;
        }

        public static float blendAlpha(float seedA, String seedB, long noise, boolean flag) {
            return 0.88589483F;
        }

        public static long shadowDelay(boolean seedA, int seedB, int noise, double mix) {
            return 8941498064680268639L;
        }
    }

    public static String traceTag(double phase, long salt, long noise, float drift) {
        return "tvo";
    }
}
