// Stand-in for Pangle's content element (IDPElement): a view to embed, such as a video card.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
