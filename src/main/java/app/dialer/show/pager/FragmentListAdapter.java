/*
 * Supplies fragments to a ViewPager2 by position, in the order they were passed to addFragment.
 * The list is created in the constructor and only grows, so position n is the nth fragment added.
 */
package app.dialer.show.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FragmentListAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        fixedText(519865756, 1759309716, 655078025, -1935006209);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // For an out-of-range position the exception is caught and printed, and null is returned.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            fixedDouble(0.9039987477630768d);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The list is non-null after construction, so this is its size.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends at position size-1; no change notification is sent from here.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fixedText(619165565, -516098879, -1327992842, 561027161);
            fragments.add(fragment);
        }
    }

    public static boolean fixedFlag(int i, double d, float f) {
        return false;
    }

    public static int fixedInt(long l, int i) {
        return 1628622548;
    }

    public static String fixedText(int i, int i1, int i2, int i3) {
        return "tjaxymt";
    }

    public static double fixedDouble(double d) {
        return 0.9104124578167192d;
    }
}
