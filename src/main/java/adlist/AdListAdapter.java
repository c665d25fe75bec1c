/*
 * Adapter that shows a list of b items, one x.b view per row. getView creates a row view only when
 * no recycled convertView is given, and keeps it in a ViewHolder stored as the view's tag. Each
 * call then rebinds the row to the item at its position. It also installs a fresh listener that
 * forwards every callback to whatever listener setClickListener last set. A null list behaves as
 * an empty one.
 */
package adlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;

import java.util.List;

import ads.listener.ViewLayoutListener;

public class AdListAdapter extends BaseAdapter {
    private Context context;
    private ViewLayoutListener clickListener;
    private List<b> items;

    public AdListAdapter(Context context, List<b> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks for views from it.
        return null != items ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != items ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = convertView;
        if (view == null) {
            // The constructor gets the position of the row it is first created for; when the view
            // is later recycled for another row, that value is not changed here.
            com.vivo.mobilead.unified.base.view.x.b itemView =
                    new com.vivo.mobilead.unified.base.view.x.b(context, position);
            viewHolder = new ViewHolder();
            viewHolder.itemView = itemView;
            view = viewHolder.itemView;
            view.setTag(viewHolder);
        } else {
            // This cast relies on the tag set above, so every convertView must come from this
            // adapter.
            viewHolder = (ViewHolder) view.getTag();
        }
        b itemAdData = items.get(position);
        // A null element leaves a recycled view with its previous binding and listener.
        if (null != itemAdData) {
            viewHolder.itemView.bindAd(itemAdData);
            viewHolder.itemView.setOnADWidgetItemClickListener(new ViewLayoutListener() {
                @Override
                public void onViewLayout(View view, int initiatorType, int btnIndex, int btnNum, int
                        ADWidgetClickType, int position, boolean triggerSuccess, a_2.b clickInfoBean) {
                    // The field is read at callback time, so a listener set after rows are shown
                    // still receives their events.
                    if (null != clickListener) {
                        clickListener.onViewLayout(view, initiatorType, btnIndex, btnNum, ADWidgetClickType,
                                position, triggerSuccess, clickInfoBean);
                    }
                }
            });
        }
        return view;
    }

    public void setClickListener(ViewLayoutListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class ViewHolder {
        public com.vivo.mobilead.unified.base.view.x.b itemView;
    }
}
