/*
 * Search screen that lists matching shows in a two-column grid, with pull-to-refresh and
 * pull-to-load-more through a SmartRefreshLayout. The keyword comes from the intent extra at
 * start, or later from the input box through search(), which re-enables refreshing and calls
 * autoRefresh so that onRefresh resets the page to 1 and calls loadData. onLoadMore increments the
 * page before loading. The loadData callback either shows a placeholder with suggested labels when
 * page 1 is empty, or fills the adapter page by page. Fetched shows are also kept in
 * cachedResults, shared through WeakCache under "SEARCH_DATA" and removed in onDestroy.
 */
package app.dialer.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.core.WeakCache;
import app.decor.spacing.GridEqualSpacingDecoration;
import app.dialer.data.DialerRepository;
import app.dialer.data.ListCallback;
import app.dialer.model.PlaceholderItem;
import app.dialer.model.ShowBean;
import app.dialer.model.ShowSearchData;
import app.ui.base.BaseActivity2;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ui.input.MaxLengthFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    private ImageView backView;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView resultView;

    private String keyword;
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first load runs directly with the intent keyword, which may be null, and with page
        // still 1.
        initViews();
        initRecycler();
        bindListeners();
        loadData();
    }

    private void initViews() {
        resultView = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backView = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);

        // With auto load-more off, the next page loads only when the user pulls up at the bottom,
        // not as soon as the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null) {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }
    }

    private SmartRefreshLayout refreshLayout;
    private LabelMultiAdapter adapter;
    private List<ShowBean> cachedResults = new ArrayList<>();
    private List resultList;

    private void initRecycler() {
        if (resultList == null) {
            resultList = new ArrayList<>();
        }

        // The grid has two spans, so an item spanning 1 fills half a row and one spanning 2 fills
        // the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of type 0 take half a row, all others the full row
                int currentType = resultView.getAdapter().getItemViewType(position);
                return currentType == 0 ? 1 : 2;
            }
        });
        resultView.setLayoutManager(layoutManager);
        resultView.addItemDecoration(new GridEqualSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        adapter = new LabelMultiAdapter(resultList);
        resultView.setAdapter(adapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(searchButton, this::onSearchClick);

        // Every edit to the search box passes through this filter, which is built with the value
        // 20.
        searchInput.setFilters(new InputFilter[]{new MaxLengthFilter(20, this)});

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press (down and up) starts a single
                // search. Returning true consumes the key; returning false leaves it to default
                // handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String searchWord = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(searchWord)) {
                        search(searchWord);
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                        return false;
                    }
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onBackClick() {
        finish();
    }

    private void onSearchClick() {
        String searchWord = searchInput.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and shows the hint
        // toast.
        if (!StringUtils.isEmpty(searchWord)) {
            search(searchWord);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    public void search(String searchWord) {
        this.keyword = searchWord;
        // Both features must be switched back on because an empty first page turns them off in
        // loadData; autoRefresh then runs onRefresh, which loads page 1 with the new keyword.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Clearing the list and removing the WeakCache entry stops other screens from reading this
        // activity's results after it is gone.
        if (cachedResults != null) {
            cachedResults.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        page = 1;
        if (resultView != null) {
            // Scrolling to the top keeps the new first page in view rather than the old scroll
            // position.
            resultView.smoothScrollToPosition(0);
        }
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        page += 1;
        loadData();
    }

    public void loadData() {
        DialerRepository.getInstance().searchShows(keyword, page, new ListCallback<ShowSearchData>() {
            @Override
            public void onResult(ShowSearchData result) {
                // Both indicators are finished on every result, whichever gesture started the
                // request.
                refreshLayout.finishLoadMore();
                boolean showPlaceholder = false;
                refreshLayout.finishRefresh();
                if (page == 1) {
                    resultList.clear();

                    // nothing found: show a placeholder followed by the suggested labels
                    if (result != null && (result.getShow() == null || result.getShow().size() == 0)) {
                        showPlaceholder = true;
                        cachedResults.clear();
                        // Refresh and load-more stay off until search() is called again, so the
                        // user cannot pull on the placeholder view.
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);

                        PlaceholderItem placeholder = new PlaceholderItem();
                        resultList.add(placeholder);
                        if (result.getLabellist() != null) {
                            resultList.addAll(result.getLabellist());
                        }
                    }
                }
                if (showPlaceholder) {
                    adapter.setList(resultList);
                } else {
                    // Load-more is enabled only while the server reports a next page. A null
                    // result turns it off.
                    refreshLayout.setEnableLoadMore(result != null && result.isNextPage());
                    adapter.updateSearch(keyword, page, result != null && result.isNextPage());
                    if (result != null && result.getShow() != null) {
                        resultList.addAll(result.getShow());
                        // Page 1 replaces the adapter contents and later pages are appended.
                        // cachedResults grows in the same way: if page 1 returns 3 shows and page
                        // 2 returns 2, it holds 5, and that list is stored again under
                        // "SEARCH_DATA".
                        if (page == 1) {
                            cachedResults.clear();
                            adapter.setList(result.getShow());
                        } else {
                            adapter.addData(result.getShow());
                        }
                        cachedResults.addAll(result.getShow());
                        WeakCache.getInstance().put("SEARCH_DATA", cachedResults);
                    }
                }
            }
            @Override
            public void error() {
                // On failure only the indicators are stopped. The list and the page counter stay
                // as they are.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
