/*
 * Returns the device's last cached location from the system LocationManager, guarded by runtime
 * permission checks. getDeviceLocation first returns null if both of its checked permissions are
 * denied. Otherwise it tries getLastLocation and, only if that gives null, findLastKnownLocation.
 * Neither helper starts a new location fix or asks the user for permission. Each returns null when
 * its permission is missing or its provider is disabled. Permission, provider and service names
 * all come from StringDecoder.decode.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import strings.StringDecoder;

public class LocationHelper {
    /**
     * 获取最后一个位置
     */
    public static Location getLastLocation(@NonNull Context context) {
        LocationManager 位置管理器 = getLocationManager(context);
        Location 最终结果位置 = null;
        // The permission is checked first because Android's getLastKnownLocation throws
        // SecurityException when it is not granted.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) return null;
        
        // A disabled provider returns null without querying. An enabled provider with no cached
        // fix also yields null.
        if (位置管理器.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            最终结果位置 = 位置管理器.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 最终结果位置;
    }
    
    /**
     * 获取最后一个位置
     */
    private static Location findLastKnownLocation(Context context) {
        LocationManager 位置管理器 = getLocationManager(context);
        Location 最终结果位置 = null;
    
        if (PackageManager.PERMISSION_GRANTED !=
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) return null;
        // Same steps as getLastLocation, with its own decoded permission and provider arguments.
        if (位置管理器.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            最终结果位置 = 位置管理器.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 最终结果位置;
    }
    
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取设备定位
     * 两项权限都未授予时返回null；先用第一种方式获取，取不到再用第二种方式
     */
    public static Location getDeviceLocation(Context context) {
        int 状态1 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            
        Location 国家绑定位置 = null;
        // The method bails out only when both permissions are denied. If either one is granted, it
        // goes on to the lookups below.
        if (状态1 != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
    
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            国家绑定位置 = getLastLocation(context);
        }
        // The fallback runs only when the first lookup returned null and its own permission is
        // granted.
        if (国家绑定位置 == null
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            国家绑定位置 = findLastKnownLocation(context);
        }
        return 国家绑定位置;
    }
}
