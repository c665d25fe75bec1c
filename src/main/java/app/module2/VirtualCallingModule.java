/*
 * Maps the three virtual-calling module ids to VirtualCallFragment, RingtoneFragment and
 * CallingSettingFragment. createFragment switches on the name of the config held by the base
 * class. It returns null when that config is missing, its name is empty, or the name matches no
 * case.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import callshow.fragment.CallingSettingFragment;
import callshow.fragment.RingtoneFragment;
import callshow.fragment.VirtualCallFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

import app.annotation.ModuleIds;

@ModuleIds(ids = {
        "VIRTUAL_CALLING",
        "VIRTUAL_CALLING_BELL",
        "VIRTUAL_CALLING_V2"
})
public class VirtualCallingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        QfqModuleConfig config = this.config;
        if (config == null || StringUtils.isEmpty(config.getName())) {
            return null;
        }

        switch (this.config.getName()) {
            case "VIRTUAL_CALLING":
                return VirtualCallFragment.newInstance();

            case "VIRTUAL_CALLING_BELL":
                return RingtoneFragment.newInstance();

            case "VIRTUAL_CALLING_V2":
                return CallingSettingFragment.newInstance();
        }

        // An unmatched name ends here; the names are compared with equals, so case matters.
        return null;
    }
}
