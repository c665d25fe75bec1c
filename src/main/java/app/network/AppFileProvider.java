/*
 * A FileProvider subclass that adds one static method returning a fixed constant.
 */
package app.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static double scale()
    {
        return 0.03278886033074058;
    }
}
