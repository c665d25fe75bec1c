/*
 * Picks a verification or flash-ring fragment for one module config, keyed by the config's name,
 * so one class serves all eight ids in its annotation. createFragment reads the config held by the
 * base class and maps each listed name to that fragment's factory. A missing config, an empty name
 * or a name with no case yields null.
 */
package app.module2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialer.search.FlashRingFragment;
import app.dialer.search.ShowLoadFragment;
import app.dialer.search.ShowTabFragment;
import app.dialer.search.SearchFragment;
import app.dialer.search.LabelFragment;
import app.dialer.search.VerifyFragment;
import app.dialer.search.LocalVideoFragment;
import app.dialer.search.ShowVerifyFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

import app.annotation.ModuleIds;

@ModuleIds(ids = {
        "verify_4_dialer_show_v1",
        "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4",
        "verify_4_dialer_show_v5",
        "verify_4_dialer_show_v6",
        "verify_4_dialer_show_v7",
        "QFQ_FLASH_RING",
})
public class VerifyDialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        QfqModuleConfig config = this.config;
        // The null and empty checks on the local copy must pass before the switch, because
        // switching on a null String throws.
        if (config == null || TextUtils.isEmpty(config.getName())) {
            return null;
        }

        // A switch on a String compares with equals, so names must match exactly, case included.
        switch (this.config.getName()) {
            case "verify_4_dialer_show_v1":
                // LocalVideoFragment is the only factory here that takes an argument; it gets 1
                // for the v1 id.
                return LocalVideoFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                return ShowTabFragment.newInstance();
            case "verify_4_dialer_show_v4":
                return VerifyFragment.newInstance();
            case "verify_4_dialer_show_v5":
                return LabelFragment.newInstance();
            case "verify_4_dialer_show_v6":
                return ShowVerifyFragment.newInstance();
            case "verify_4_dialer_show_v7":
                return ShowLoadFragment.newInstance();
            case "QFQ_FLASH_RING":
                return FlashRingFragment.newInstance();
        }
        // Reached for any name with no case, such as an id added to the annotation without a
        // matching branch.
        return null;
    }
}
