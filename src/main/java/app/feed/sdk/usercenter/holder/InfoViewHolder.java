/*
 * Fills a list row's views: a title with an icon drawn at its start, and an optional description
 * line that is hidden when no text is given.
 */
package app.feed.sdk.usercenter.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindInfo(String title, int imgResId, String description) {
        TextView tvTitle = itemView.findViewById(R.id.infoTv);
        tvTitle.setText(title);
        Drawable drawable = itemView.getResources().getDrawable(imgResId);
        // setCompoundDrawables draws a drawable only within bounds it already has, so they are set
        // here to the drawable's minimum size; without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(drawable, null, null, null);
        TextView tvDesc = itemView.findViewById(R.id.descTv);
        // Row layouts without a description view get only the title and icon.
        if (tvDesc != null) {
            // Null or empty text collapses the view with GONE so it takes no space, and filled
            // text makes it visible again, which matters when a recycled row had hidden it.
            if (TextUtils.isEmpty(description)) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(description);
            }
        }
    }

    public void bindTitle(String title, int imgResId) {
        // Passing null takes the empty-description path, so any description view in the row is
        // hidden.
        bindInfo(title, imgResId, null);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tvInfo = itemView.findViewById(id);
        // Ids not present in this row are skipped without error.
        if (tvInfo != null) {
            tvInfo.setText(text);
        }
    }

}
