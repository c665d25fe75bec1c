/*
 * An error page view that inflates its layout into itself. It exposes the reload button, image and
 * title as public fields, so a caller such as RefreshWebView can swap the picture and text. The
 * only constructor takes an AttributeSet, which matches inflation from XML.
 */
package com.ads.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

/**
 * 网络异常提示页
 */
public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public TextView errorTitle;
    public ImageView errorImage;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio(0.49811729541009375, "jcubl", true, true);
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this, and the lookups below search its new children.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.qfq_view_network_err, this);

        reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);

        emptyText(0.9419355199766394, "");
    }

    public static void noop(boolean flag) {
    }

    public static double ratio(double n, String key, boolean up, boolean none) {
        return 0.11194468790371881;
    }

    public static String emptyText(double ratio, String identifier) {
        return "";
    }

    public static long sentinelId() {
        return -11131541763270048L;
    }

}
