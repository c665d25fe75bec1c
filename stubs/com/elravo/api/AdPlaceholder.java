// Part of the Noah ad SDK (renamed com.elravo) stand-in, no Noah class: the main-thread handler,
// the placeholder label that stands for every Noah ad, the dialog that shows one full screen (a tap
// on the label is a click, the Close button or Back closes it), and the impression hook (once, when
// a view is first on screen).
package com.elravo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AdPlaceholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    static TextView label(Context context, String text, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("Ad\n" + text);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(onClick);
        return view;
    }

    static Dialog showDialog(Activity activity, String text, View.OnClickListener onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(label(activity, text, onClick));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    static void whenOnScreen(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            MAIN.post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
