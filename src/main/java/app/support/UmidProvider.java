/*
 * Fetches a device token from the security library's UMID component and caches it in a static
 * field. Calls are serialized on the class, and once a token is cached, later calls return it
 * without touching the component.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.umid.IUMIDComponent;

import java.util.HashMap;
import java.util.Map;

public class UmidProvider {

    private static String cachedToken = "";

    public static synchronized String getUmidToken(Context context) {
        if (!TextUtils.isEmpty(cachedToken)) {
            return cachedToken;
        } else {
            try {
                long ts = System.currentTimeMillis();
                SecurityGuardManager manager = SecurityGuardManager.getInstance(context);
                IUMIDComponent component = manager.getUMIDComp();
                int ret = component.initUMIDSync(0);

                // Any init result other than 200 is reported to StatsReporter under "umid" along
                // with the code, but the token is still requested.
                if (ret != 200) {
                    Map<String, String> args = new HashMap<String, String>();
                    args.put("errorCode", ret + "");
                    StatsReporter.report("umid", args);
                }

                Logger.logTime("", System.currentTimeMillis() - ts);
                String newToken = component.getSecurityToken(0);

                // Only tokens that are non-empty and not 24 characters long are cached. A
                // 24-character token is still returned, so the next call repeats the whole fetch,
                // while any throwable yields an empty string with nothing cached.
                if (!TextUtils.isEmpty(newToken) && newToken.length() != 24) {
                    cachedToken = newToken;
                }

                return newToken;
            } catch (Throwable th) {
                Logger.error("", th);
                return "";
            }
        }
    }
}
