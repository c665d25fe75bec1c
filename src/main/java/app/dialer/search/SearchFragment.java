/*
 * Provides the search entry screen: a text field filtered by MaxLengthFilter(20), a search button,
 * a three-column grid of suggested keywords and a vertical list of labels. onCreateView binds the
 * views, attaches listeners and builds both lists before requesting data, because the repository
 * callback writes into the adapters. The button and the Enter key both trim the input. An empty
 * keyword shows a tip toast; any other clears the field and opens SearchActivity with the keyword.
 * One repository call fills both the keywords and the labels.
 */
package app.dialer.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.model.LabelData;
import app.dialer.model.ShowSearchData;
import app.decor.spacing.EdgeSpacingDecoration;
import app.decor.spacing.GridEqualSpacingDecoration;

import app.ui.base.BaseFragment;

import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;

import ui.input.MaxLengthFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment {

    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView labelRecycler;
    private RecyclerView wordRecycler;

    private RecommendWordAdapter wordAdapter;
    private DialerLabelAdapter labelAdapter;
    private List<LabelData.LabelListBean> labelList;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must come first, because every later step uses the views it assigns.
        bindViews();
        initTracker();
        bindListeners();
        initRecyclers();
        loadSearchKeys();
    }

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        labelRecycler = findViewById(R.id.rv_recommend);
        wordRecycler = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
    }

    public static void initTracker() {
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(searchButton, this::searchFromInput);

        searchInput.setFilters(new InputFilter[]{
                new MaxLengthFilter(20, getContext())
        });
        // Only ACTION_DOWN is handled, so one Enter press searches once rather than on both the
        // down and the up event.
        searchInput.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String keyword = getSearchInput(this).getText().toString().trim();
                if (QfqStringUtil.isStringEmpty(keyword)) {
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                } else {
                    startSearchActivity(keyword);
                    // Returns true only when a search started; for an empty keyword the tip is
                    // shown and false lets the key event continue to other handlers.
                    return true;
                }
            }
            return false;
        });
    }

    private void searchFromInput() {
        // Trimming makes input of only spaces count as empty, so it shows the tip instead of
        // searching.
        String keyword = searchInput.getText().toString().trim();
        if (QfqStringUtil.isStringEmpty(keyword)) {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        } else {
            startSearchActivity(keyword);
        }
    }

    private void initRecyclers() {
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        int spacing = QfqDensityUtil.dip2px(getApplicationContext(), 9);
        wordRecycler.addItemDecoration(new GridEqualSpacingDecoration(spacing,3,false));
        wordAdapter = new RecommendWordAdapter();
        wordRecycler.setAdapter(wordAdapter);

        labelRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        labelRecycler.addItemDecoration(new EdgeSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30),1,false));
        labelAdapter = new DialerLabelAdapter();
        labelRecycler.setAdapter(labelAdapter);
    }

    private void loadSearchKeys() {
        // Keywords and labels come from the same response; the error case leaves both lists as
        // they were.
        DialerRepository.getInstance().searchShows(null, 1, new ListCallback<ShowSearchData>() {
            @Override
            public void onResult(ShowSearchData data) {
                if (data != null) {
                    //设置搜索关键字
                    getWordAdapter(SearchFragment.this).setWords(data.getSearchkeys());
                    //设置主题
                    if (data.getLabellist() != null && data.getLabellist().size() > 0) {
                        applyLabels(SearchFragment.this, data.getLabellist());
                    }
                }
            }

            @Override
            public void error() {
            }
        });

    }

    private void updateLabels(List<LabelData.LabelListBean> list) {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();
        // Skips the update if the adapter has not been created yet.
        if (labelAdapter != null) {
            labelAdapter.setLabels(list);
        }
    }

    public void startSearchActivity(String keyword) {
        // The field is cleared before launching, so coming back to this screen shows an empty
        // input.
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", keyword);
        startActivity(intent);
    }

    /**
     * Static accessors let the anonymous callback and key listener reach private fields through an
     * explicit fragment argument.
     */
    public static EditText getSearchInput(SearchFragment fragment) {
        return fragment.searchInput;
    }

    public static RecommendWordAdapter getWordAdapter(SearchFragment fragment) {
        return fragment.wordAdapter;
    }

    /**
     * The raw List is passed on without a type check, so callers must supply LabelListBean
     * elements.
     */
    public static void applyLabels(SearchFragment fragment, List list) {
        fragment.updateLabels(list);
    }
}
