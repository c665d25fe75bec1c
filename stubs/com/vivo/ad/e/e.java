// Stand-in for the vivo ad SDK's ad mark view (obfuscated name e): a label reading "Ad", built by
// its Builder (setOnShowListener, setOnDismissListener, build) and rebound to another builder by
// setBuilder(builder). Tapping it opens the ad's feedback dialog (here a plain dialog naming the
// position), which reports its show and dismissal to the builder's listeners.
package com.vivo.ad.e;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class e extends TextView {
    private Builder builder;

    e(Builder builder) {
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
        setBuilder(builder);
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final Context context;
        private final String posId;
        private DialogInterface.OnShowListener showListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context, b adData, String posId) {
            this.context = context;
            this.posId = posId;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public e build() {
            return new e(this);
        }
    }
}
