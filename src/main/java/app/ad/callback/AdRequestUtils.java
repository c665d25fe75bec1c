/*
 * Gives an ad model a fresh callback id through b() when its nested model's s() or z() is nonzero,
 * or, while o() is still empty, when the first entry of k() has c() above 10.
 */
package app.ad.callback;

import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.ad.model.w;

import java.util.List;
import java.util.UUID;

public class AdRequestUtils {

    public static void fillCallbackId(b adModel) {
        if (adModel != null && adModel.c() != null) {
            e sourceAdModel = adModel.c();
            int downloadMode = sourceAdModel.s();
            int linkType = sourceAdModel.z();
            // 任一值非0时生成新的ID
            if (downloadMode != 0 || linkType != 0) {
                adModel.b(generateId());
            }

            if (TextUtils.isEmpty(adModel.o())) {
                List<w> banners = adModel.c().k();
                if (banners != null && banners.size() > 0) {
                    w banner = banners.get(0);
                    // 首个元素的值大于10时也生成新的ID
                    if (banner != null && banner.c() > 10) {
                        adModel.b(generateId());
                    }
                }
            }
        }
    }

    public static String generateId() {
        // Produces a 32-character lowercase hex string, which is a random UUID with its four
        // hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
