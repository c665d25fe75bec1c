/*
 * Lists recommended search words, and a tap on a word opens SearchActivity with that word as the
 * search key. setWords stores the list and redraws every row, and a null list shows no rows.
 */
package app.dialer.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {
    private List<String> words;

    @NonNull
    @Override
    @NotNull
    public DialerRecommendViewHolder onCreateViewHolder(
            @NonNull @NotNull ViewGroup parent,
            int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        DialerRecommendViewHolder holder = new DialerRecommendViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DialerRecommendViewHolder holder, int position) {
        // words is non-null here because getItemCount returns zero for a null list, so no row is
        // bound.
        String wd = words.get(position);
        if (QfqStringUtil.isStringEmpty(wd)) {
            holder.wordView.setText("");
        } else {
            holder.wordView.setText(wd);
        }
        // The bound position is captured in the click, and setWords calls notifyDataSetChanged so
        // the rows rebind. The tap sends the stored word, even when the row shows it blank.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openSearch(holder, position));
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * only after another refresh.
     */
    public void setWords(List<String> words) {
        this.words = words;
        notifyDataSetChanged();
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
        }
    }

    private void openSearch(DialerRecommendViewHolder holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        holder.itemView.getContext().startActivity(intent);
    }
}
