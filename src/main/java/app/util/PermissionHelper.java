/*
 * Two static checks each ask ContextCompat whether one decoded permission is currently granted.
 * Nothing is requested from the user, and the answer reflects the state at the moment of the call.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import strings.StringDecoder;

public class PermissionHelper {
    /**
     * 检查应用是否已获得对应权限
     */
    public static boolean checkPermissionGranted(Context context) {
        int permission1 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    
        // Any value other than PERMISSION_GRANTED, such as denied, gives false.
        return permission1 == PackageManager.PERMISSION_GRANTED;
    
    }
    
    /**
     * 检查应用是否已获得对应权限
     */
    public static boolean checkPermissionHeld(Context context) {
        int permission01 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return permission01 == PackageManager.PERMISSION_GRANTED;
    }
}
