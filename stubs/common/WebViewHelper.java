// Stand-in for the vivo ad SDK's resource helper (not in the first commit) that
// app.ads.dialog.AdDialog loads its close buttons' art through: an image from the app's assets by
// name, or none when the asset is missing.
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class WebViewHelper {
    public static Drawable loadDrawable(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Drawable.createFromStream(in, assetName);
        } catch (Exception e) {
            return null;
        }
    }
}
