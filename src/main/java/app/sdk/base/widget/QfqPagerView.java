/*
 * Inflates a pager layout holding a bottom tab bar and a fragment container, and exposes the tab
 * bar's modules and selection. setup must run before module lookups: it initialises the shared
 * TabManager, hides the tab bar and clears the container's padding when there is at most one
 * module, then hands the module list to the tab bar. Every other method delegates to QfqTabLayout
 * or searches its modules by name or URL.
 */
package app.sdk.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.elmetix.sesameswipe.R;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class QfqPagerView extends RelativeLayout {

    private final QfqTabLayout bottomTabView;

    private final TabManager moduleManager;

    public QfqPagerView(Context context) {
        this(context, null);
    }

    public QfqPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // TabManager is a singleton, so the modules come from shared state rather than from this
        // view.
        moduleManager = TabManager.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public QfqTabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public QfqTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
    }

    public void setOnTabSelectedListener(QfqTabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public void setup(Context context) {
        moduleManager.init(context);
        List<IQfqModule> modules = moduleManager.getModules();

        // A null or single-module list hides the bar and removes the container's padding.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int position) {
        return bottomTabView.getModule(position);
    }

    /**
     * 按名称获取组件index
     */
    public int getModulePosition(String name) {
        IQfqModule module = bottomTabView.getModuleByName(name);
        // Returns -1 when no module has that name or it has no config; otherwise the position
        // stored in its config, not a scan index.
        return (module == null || module.getConfig() == null) ? -1 :
            module.getConfig().getTmpPos();
    }

    /**
     * 按名称获取组件IQfqModule对象
     */
    public IQfqModule getModuleByKey(String key) {
        return bottomTabView.getModuleByName(key);
    }

    /**
     * 按照URL获取组件的index
     */
    public int getPositionByUrl(String url) {
        // Empty or null URLs never match.
        if (TextUtils.isEmpty(url)) return -1;
        for (int i = 0, size = getPageSize(); i < size; i++) {
            QfqModuleConfig module = getModuleAt(i).getConfig();
            // Suffix match: "home" matches a module URL ending in "/home"; the first such page
            // index wins, else -1.
            if (module != null && !TextUtils.isEmpty(module.getUrl()) && module.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }
}
