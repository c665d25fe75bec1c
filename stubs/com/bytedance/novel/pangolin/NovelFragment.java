// Part of the novel SDK stand-in: the novel page, a plain list of placeholder books.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class NovelFragment extends Fragment {
    private static final int BOOK_COUNT = 10;

    static View createList(Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 1; i <= BOOK_COUNT; i++) {
            TextView row = new TextView(context);
            row.setText("小说 " + i);
            row.setPadding(16, 16, 16, 16);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createList(inflater.getContext());
    }
}
