/*
 * A single-method interface, so a lambda can serve as the page selection listener.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the video pager was selected: its holder (null when not laid out yet), its position
 * and the page that was playing before (-1 for none).
 */
public interface PagerListener {
    void onPageChanged(RecyclerView.ViewHolder holder, int currentPosition, int targetPosition);
}
