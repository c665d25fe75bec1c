/*
 * Keeps the home tabs in one singleton. init reads the asset text twice: once as a whole into
 * AdTemplate, and once entry by entry from the "modules" array. For each entry it asks the app's
 * resolver for a module, then falls back to the name registry by reflection, then to a
 * placeholder. setModuleResolver must come before init, or every module goes through the registry.
 * saveTabs fills the badge list separately, and findTab searches only that list.
 */
package app.tabs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.login.sdk.api.bean.AdTemplate;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The home screen's tabs: the app's tab configuration (assets/qfq_tab_config.json: the modules
 * in tab order, the first selected tab, the WeChat app id), the module each tab name stands for
 * (the app's resolver first, then the @ModuleIds names of the tab modules), and the badges the
 * Application saves for them.
 */
public final class TabManager {

    /**
     * Returning null hands the entry on to the built-in name registry.
     */
    public interface ModuleResolver {
        IQfqModule resolve(QfqModuleConfig config);
    }

    private static final String CONFIG_FILE = "qfq_tab_config.json";
    /**
     * This prefix joined to a tab's name, or to its path when the name is empty, forms the
     * preferences key of its saved badge.
     */
    private static final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";

    /**
     * Tab module names (@ModuleIds of app/module and app/module2; the content modules of
     * app/module3 under their class names) to the module classes.
     */
    private static final Map<String, String> MODULES = new HashMap<>();

    static {
        // One class can be reached by several names; each name maps to exactly one class.
        register("app.module.NativeVideoModule", "native_video_show");
        register("app.module.SettingModule", "QFQ_SETTING", "withDraw_setting");
        register("app.usercenter.UserCenterModule", "QFQ_USER_CENTER");
        register("app.module.WebModule", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer");
        register("app.module2.DialerModule", "DIALER", "native_dialer_show");
        register("app.module2.VerifyDialerModule", "verify_4_dialer_show_v1", "verify_4_dialer_show_v2",
                "verify_4_dialer_show_v3", "verify_4_dialer_show_v4", "verify_4_dialer_show_v5",
                "verify_4_dialer_show_v6", "verify_4_dialer_show_v7", "QFQ_FLASH_RING");
        register("app.module2.VirtualCallingModule", "VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL", "VIRTUAL_CALLING_V2");
        // Each short name maps to the class of the same name under app.module3, so
        // "NovelListModule" resolves to app.module3.NovelListModule.
        for (String name : new String[]{"DramaHomeModule", "DrawLiveModule", "DrawVideoFullScreenModule",
                "LivePreviewModule", "NewsFullScreenModule", "NewsOneTabModule", "NovelListModule"}) {
            register("app.module3." + name, name);
        }
    }

    /**
     * put overwrites, so if a name were registered twice the later class would win.
     */
    private static void register(String className, String... names) {
        for (String name : names) {
            MODULES.put(name, className);
        }
    }

    private static final TabManager INSTANCE = new TabManager();

    /**
     * The default resolver always returns null, which leaves every entry to the registry.
     */
    private ModuleResolver moduleResolver = config -> null;
    private final List<TabItem> tabs = new ArrayList<>();
    private final List<IQfqModule> modules = new ArrayList<>();
    private AdTemplate config;
    /**
     * optInt gives 0 when the key is absent; when the config file cannot be read, the previous
     * value is kept.
     */
    private int currentIndex;

    public static TabManager getInstance() {
        return INSTANCE;
    }

    public void setModuleResolver(ModuleResolver moduleResolver) {
        this.moduleResolver = moduleResolver;
    }

    /**
     * The badges to show; a locked badge the user has already cleared comes back as saved.
     */
    public void saveTabs(Context context, List<TabItem> items) {
        // The list is cleared first, so a null list leaves no badges at all.
        tabs.clear();
        if (items == null) {
            return;
        }
        for (TabItem item : items) {
            // With name null and path "QFQ_WEB", the key becomes "TAB_DOT_KEY_PREFIX_QFQ_WEB".
            String key = TextUtils.isEmpty(item.name) ? item.path : item.name;
            // Only locked items look in preferences, and a saved copy replaces the incoming item
            // whole, not field by field.
            TabItem saved = item.locked
                    ? QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, TAB_DOT_KEY_PREFIX + key), TabItem.class)
                    : null;
            tabs.add(saved != null ? saved : item);
        }
    }

    /**
     * Reads the tab configuration and creates a fresh module for each tab.
     */
    public void init(Context context) {
        // Clearing first means a second init rebuilds the modules instead of appending duplicates.
        modules.clear();
        String text = readConfig(context);
        config = QfqStringUtil.fromJson(text, AdTemplate.class);
        // Reached after config is set, so a missing file still replaces config, leaves the module
        // list empty and keeps currentIndex.
        if (text == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            currentIndex = json.optInt("currentIndex");
            JSONArray list = json.optJSONArray("modules");
            // A missing or non-array "modules" leaves the list empty.
            for (int i = 0; list != null && i < list.length(); i++) {
                QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(list.getJSONObject(i).toString(), QfqModuleConfig.class);
                modules.add(createModule(moduleConfig));
            }
        } catch (Exception e) {
            // Modules created before the failure are kept; an error on the third entry leaves two
            // tabs.
            e.printStackTrace();
        }
    }

    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        IQfqModule module = moduleResolver.resolve(moduleConfig);
        if (module == null) {
            try {
                // A name missing from MODULES gives Class.forName(null), which throws
                // NullPointerException and so also ends at the placeholder. Reflection also needs
                // an accessible no-argument constructor.
                module = (IQfqModule) Class.forName(MODULES.get(moduleConfig.getName())).newInstance();
            } catch (Exception e) {
                // a tab module that is not in this build shows its placeholder page
                module = new PlaceholderModule();
            }
        }
        // The placeholder is a QfqFragmentModule too, so it gets its configuration here, and
        // createFragment later reads the title from it.
        if (module instanceof QfqFragmentModule) {
            ((QfqFragmentModule) module).setConfig(moduleConfig);
        }
        return module;
    }

    private String readConfig(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            // The buffer is sized by available() and filled by a single read. The text is built
            // only from the bytes actually read, and a read of -1 is clamped to 0, which yields an
            // empty string.
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            return new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure here yields null, which makes init stop early.
            return null;
        }
    }

    public AdTemplate loadConfig() {
        return config;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public TabItem findTab(String url, String name) {
        for (TabItem tab : tabs) {
            // For each tab in order, the name is compared before the path, and the first tab
            // matching either one wins. Empty arguments never match anything.
            if ((!TextUtils.isEmpty(name) && name.equals(tab.name)) || (!TextUtils.isEmpty(url) && url.equals(tab.path))) {
                return tab;
            }
        }
        return null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean hasProtrudingTab() {
        for (IQfqModule module : modules) {
            // Modules without a configuration are skipped; a single protruding module is enough to
            // return true.
            if (module.getConfig() != null && module.getConfig().isProtruding()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The page of a tab whose module is not in this build: the tab's title.
     */
    public static class PlaceholderModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // config is the module's own configuration, handed over through setConfig in
            // createModule.
            args.putString("title", config.getTitle());
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A single centred TextView forms the whole page.
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            // Without arguments, the page shows no text.
            text.setText(getArguments() != null ? getArguments().getString("title") : null);
            return text;
        }
    }
}
