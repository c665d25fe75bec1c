// Part of the TopOn (AnyThink) stand-in, no TopOn class: builds the placeholder that stands for
// every TopOn ad (a view labelled as an ad with the placement id), and the dialog that shows it
// full screen. Clicking the label is a click on the ad; the Close button or Back closes it.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ATPlaceholder {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ATPlaceholder() {
    }

    public static TextView label(Context context, String placementId, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("Ad\n" + placementId);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(onClick);
        return view;
    }

    public static Dialog showDialog(Activity activity, String placementId, View.OnClickListener onClick,
                                    Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(label(activity, placementId, onClick));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
