/*
 * Subclasses supply a layout id. Each quiz view is inflated from it into the given parent without
 * being attached, and page changes go to onPageSelected with the map's group_id.
 */
package quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.IDPDrawListener;

import java.util.Map;

/**
 * The draw feed's listener for quiz videos: each page's quiz view is inflated from getLayoutId,
 * and a page change is reported with the page's group id.
 */
public abstract class QuizListener extends IDPDrawListener {

    public abstract int getLayoutId();

    public void onPageSelected(int position, String groupId) {
    }

    @Override
    public View onCreateQuizView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        // A null map gives a null id, but a map that lacks group_id gives the text "null", because
        // String.valueOf turns a null object into that string.
        onPageSelected(position, map == null ? null : String.valueOf(map.get("group_id")));
    }
}
