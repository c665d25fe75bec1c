/*
 * Supplies a new drama home fragment each time the module framework asks for one, with no custom
 * selection handling. Each static helper returns a fixed value and ignores every argument.
 */
package app.module3;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaHomeModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static double doubleConstant(double d, int i, double d1, boolean z) {
        return 0.84691803826613;
    }

    public static boolean booleanConstant(float f, int i, int i1, boolean z) {
        return false;
    }

    public static long longConstant() {
        return 116955818538890453L;
    }

    public static int intConstant() {
        return 324666220;
    }
}
