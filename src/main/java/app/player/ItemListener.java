/*
 * Callback run when a RecyclerView holder is bound, with a page number and a position.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemListener {
    void onItemBound(RecyclerView.ViewHolder holder, int page, int position);
}
