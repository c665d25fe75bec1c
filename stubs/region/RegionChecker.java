// Stand-in for the Huawei ads SDK's region check (what jsbridge.JsbHelper asks before it starts
// the SDK's server routing): the default region is the phone's own country being China.
package region;

import android.content.Context;

import java.util.Locale;

public class RegionChecker {

    public static boolean isDefaultRegion(Context context) {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
