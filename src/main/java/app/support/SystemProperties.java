/*
 * Reads Android system properties by reflectively calling the get methods of
 * android.os.SystemProperties, a class outside the public SDK. Both readers return the looked-up
 * string. When the class, method or call fails, they log the error and return an empty string.
 */
package app.support;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

public class SystemProperties {

    /**
     * get属性，如果值为空就返回默认值defaultValue，获取异常时返回空字符串
     *
     * @param key          属性名
     * @param defaultValue 默认值
     * @return 属性的值
     */
    public static String readPropertyOrDefault(String key, String defaultValue) {
        // Stays "" if any reflective step fails, so on error callers get "" rather than
        // defaultValue.
        String value = "";
        try {
            //通过反射拿到SystemProperties 这个类
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            //拿到这个类的get(key,defaultValue)方法
            Method get = clz.getMethod("get", String.class, String.class);
            //拿到这个类的实例
            Object o = clz.newInstance();
            //执行get(key,defaultValue)，如果key没有值则返回defaultValue
            value = (String) get.invoke(o, key, defaultValue);
        } catch (Exception e) {
            // Every reflective failure, whether a missing class, a missing method or an invoke
            // error, lands here.
            Logger.error("", "get() ERROR!!! Exception!", e);
        }
        return value;
    }

    /**
     * get属性，获取异常时返回空字符串
     *
     * @param key 属性名
     * @return 属性的值
     */
    public static String readProperty(String key) {
        // This takes the same reflective path as readPropertyOrDefault but calls the one-argument
        // get, so no fallback value is passed and "" is returned after any failure.
        String value = "";
        try {
            //通过反射拿到SystemProperties 这个类
            @SuppressLint("PrivateApi") Class<?> clz = Class.forName("android.os.SystemProperties");
            //拿到这个类的get(key)方法
            Method get = clz.getMethod("get", String.class);
            //拿到这个类的实例
            Object o = clz.newInstance();
            //执行get(key)
            value = (String) get.invoke(o, key);
        } catch (Exception e) {
            Logger.error("", "get() ERROR!!! Exception!", e);
        }
        return value;
    }

}
