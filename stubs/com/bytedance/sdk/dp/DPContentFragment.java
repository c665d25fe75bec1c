// Part of the Pangle content SDK stand-in: the fragment a content widget hands out, showing the
// widget's placeholder list (PlaceholderContent) and telling a draw feed when it is in front.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class DPContentFragment extends Fragment {
    PlaceholderContent.Widget widget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreated has lost its widget and stays empty.
        return widget == null ? new View(inflater.getContext()) : widget.createView(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.pageStateChanged(DPPageState.RESUME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) {
            widget.pageStateChanged(DPPageState.PAUSE);
        }
    }
}
