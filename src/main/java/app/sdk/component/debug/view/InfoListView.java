/*
 * setData turns any object into JSON text and passes it to setJson, which rebuilds every row. Each
 * row captures its own item and looks up the listener only when tapped, so a listener set later
 * still applies to existing rows.
 */
package app.sdk.component.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.component.debug.view.item.InfoItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Lists a config's top-level keys with their values, one row each ("key: value"); a tap on a row
 * hands its item to the value click listener.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * In sp; it applies only to rows added after a change, because existing rows keep their size.
     */
    private float textSize = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sp) {
        textSize = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setData(Object data) {
        setJson(QfqStringUtil.toJson(data));
    }

    public void setJson(String json) {
        // Old rows are cleared first, so each call replaces the list instead of adding to it.
        removeAllViews();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value is shown as text: a nested object or array as its JSON, and a JSON
                // null as "null".
                addRow(new InfoItem(key, String.valueOf(object.opt(key))));
            }
        } catch (JSONException e) {
            // Text that is not a JSON object becomes one row with an empty key, shown as ": "
            // followed by the text.
            addRow(new InfoItem("", json));
        }
    }

    private void addRow(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setText(item.getLeftText() + ": " + item.getRightText());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row);
    }
}
