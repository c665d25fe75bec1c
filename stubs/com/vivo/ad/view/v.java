// Stand-in for the vivo ad SDK's ad content layout (app/ads/dialog/AdDialog adds its views to it).
package com.vivo.ad.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class v extends RelativeLayout {
    public v(Context context) {
        super(context);
    }
}
