// Stand-in for the vivo ad SDK's ad mark view, under the obfuscated names the app calls: a label
// reading "Ad", built by its builder u3dde_2 (ۆ show listener, Ṙ dismiss listener, 㯩 build) and
// rebound to another builder by ࡂ(builder). Tapping it opens the ad's feedback dialog (here a plain
// dialog naming the position), which reports its show and dismissal to the builder's listeners.
package com.vivo.ad.e;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class e extends TextView {
    private u3dde_2 builder;

    e(u3dde_2 builder) {
        super(builder.context);
        setText("Ad");
        setOnClickListener(v -> {
            Dialog dialog = new Dialog(getContext());
            TextView text = new TextView(getContext());
            text.setText("Ad feedback\n" + this.builder.posId);
            dialog.setContentView(text);
            dialog.setOnShowListener(this.builder.showListener);
            dialog.setOnDismissListener(this.builder.dismissListener);
            dialog.show();
        });
        ࡂ(builder);
    }

    public void ࡂ(u3dde_2 builder) {
        this.builder = builder;
    }

    public static class u3dde_2 {
        private final Context context;
        private final String posId;
        private DialogInterface.OnShowListener showListener;
        private DialogInterface.OnDismissListener dismissListener;

        public u3dde_2(Context context, b adData, String posId) {
            this.context = context;
            this.posId = posId;
        }

        public u3dde_2 ۆ(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public u3dde_2 Ṙ(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public e 㯩() {
            return new e(this);
        }
    }
}
