/*
 * Fills the popup's ll_labels layout with one centred text row for each label. The current label
 * gets white text on a blue background and the others black on transparent. A click dismisses the
 * popup before the listener gets the row index and the label id.
 */
package app.callshow.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import java.util.List;

import app.dialer.model.ShowLabelBean;
import common.IntPairListener;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The call-show label picker: one row a label, the current one marked; a tap reports the label's
 * position and id and closes the popup.
 */
public class CategoryPopup extends razerdp.basepopup.BasePopupWindow {

    public CategoryPopup(Context context, List<ShowLabelBean> labels, int currentLabelId, IntPairListener listener) {
        // The findViewById below relies on the content from onCreateContentView being in place
        // once super returns.
        super(context);
        LinearLayout list = findViewById(R.id.ll_labels);
        for (int i = 0; i < labels.size(); i++) {
            ShowLabelBean label = labels.get(i);
            TextView row = new TextView(context);
            row.setText(label.getText());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            // 12 dp converted to pixels for the screen density and used on all four sides.
            int padding = QfqDensityUtil.dip2px(context, 12);
            row.setPadding(padding, padding, padding, padding);
            // Labels are matched by id, so every label sharing currentLabelId is marked as
            // current.
            boolean current = label.getId() == currentLabelId;
            row.setTextColor(current ? Color.WHITE : Color.BLACK);
            row.setBackgroundColor(current ? 0xFF4566FF : Color.TRANSPARENT);
            // Copied to a final local so each lambda captures its own row index. For example, the
            // third row always reports 2.
            final int position = i;
            QfqFunctionUtil.setClickEvent(row, () -> {
                dismiss();
                listener.onChanged(position, label.getId());
            });
            list.addView(row);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_popup_category);
    }

    /**
     * The anchor is not used, so the popup shows at the popup library's default position.
     */
    public void show(View anchor) {
        showPopupWindow();
    }
}
