/*
 * Shows the show labels in a two-column staggered grid. After the recycler is set up, one index
 * request is made through the repository. Its callback gives each label a cover drawable by its
 * position, moves the label whose text matches the literal to the front, and hands the list to the
 * adapter.
 */
package app.dialer.search;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elmetix.sesameswipe.R;

import java.util.List;

import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.dialer.show.pager.DialerShowAdapter;

import app.ui.base.BaseFragment;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

public class ShowVerifyFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;

    /**
     * Cover drawables assigned by label index, and labels beyond the end of this array fall back
     * to the first entry.
     */
    private int[] coverResIds = new int[]{
            R.drawable.pub_call_show_hot_label_cover,
            R.drawable.pub_call_show_cool_label_cover,
            R.drawable.pub_call_show_online_celebrity_label_cover,
            R.drawable.pub_call_show_films_label_cover,
            R.drawable.pub_call_show_animation_label_cover,
            R.drawable.pub_call_show_scenery_label_cover,
            R.drawable.pub_call_show_funny_label_cover,
            R.drawable.pub_call_show_pet_label_cover,
            R.drawable.pub_call_show_star_label_cover
    };

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new DialerShowAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public static ShowVerifyFragment newInstance() {
        Bundle bundle = new Bundle();
        ShowVerifyFragment fragment = new ShowVerifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // The recycler and adapter are set up before the request starts, so the callback has an
        // adapter to fill.
        initRecyclerView();

        loadLabels();
    }

    private void loadLabels() {
        DialerRepository.getInstance().fetchShowIndex(1, 1, new ListCallback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData data) {
                // If the data is null or has no labels, the method returns early and the grid is
                // left as it was. error() also changes nothing.
                if (data == null
                        || data.getLabel() == null
                        || data.getLabel().isEmpty()) {
                    return;
                }
                List<ShowLabelBean> list = data.getLabel();
                int position = -1;
                for (int i = 0; i < list.size(); i++) {
                    ShowLabelBean label = list.get(i);
                    // Example: with 12 labels, indexes 0 to 8 get their own covers, and indexes 9,
                    // 10 and 11 all get coverResIds[0].
                    if (i < coverResIds.length) {
                        label.setCoverResId(coverResIds[i]);
                    } else {
                        label.setCoverResId(coverResIds[0]);
                    }
                    // If several labels match, position ends on the last one.
                    if ("影视".equals(label.getText())) {
                        position = i;
                    }
                }
                // Move the "影视" label to the front
                if (position != -1) {
                    // The list from the response is changed in place. Example: a match at index 3
                    // is removed and inserted at 0, so the former items 0 to 2 become 1 to 3 and
                    // the rest keep their order.
                    ShowLabelBean bean = list.get(position);
                    list.remove(position);
                    list.add(0, bean);
                }
                if (adapter != null) {
                    adapter.setItems(list);
                }
            }

            @Override
            public void error() {

            }
        });
    }
}
