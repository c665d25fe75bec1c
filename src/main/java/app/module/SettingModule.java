/*
 * Registers one settings screen under both the QFQ_SETTING and withDraw_setting module ids, so
 * either id opens the fragment that SettingFragmentFactory produces. The other static methods
 * ignore their arguments and return fixed constants.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.user.setting.SettingFragmentFactory;

import app.annotation.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = { "QFQ_SETTING", "withDraw_setting"})
public class SettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // No config is read here, so both ids get a fragment built the same way, whatever their
        // settings.
        return SettingFragmentFactory.newInstance();
    }

    public static long seekLunchNaturalGasp(boolean returnTruly,
                                           boolean oilTell) {
        return 2059199097923336450L;
    }

    public static int apologizeYellowNinth(int propertySignDream) {
        return -615132994;
    }

    public static float reportEstablishWell() {
        return 0.37442398F;
    }

    public static double realizeEvidentGrand(float sensePaid,
                                             int policeTick) {
        return 0.28856701170392973;
    }

    public static String askCloseSimplyCoast(String arrivedCompletePubDownhearted,
                                             boolean disappearedBlame,
                                             String pressExcuse,
                                             String leaveVary) {
        return "wlqi";
    }
}
