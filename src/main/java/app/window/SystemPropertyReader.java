/*
 * Reads string system properties by reflection. On first use, the single instance loads a class by
 * its decoded name and looks up a method on it that takes one String. get then invokes that method
 * for each key. The Method is kept in a static field, so every lookup reuses it. Failures are
 * logged or swallowed, and get falls back to an empty string.
 */
package app.window;

import android.util.Log;

import java.lang.reflect.Method;

import strings.StringDecoder;

public class SystemPropertyReader {
    /**
     * Null when the class or the method could not be found, in which case get returns an empty
     * string.
     */
    private static Method readMethod;
    private static SystemPropertyReader instance;
    private static final String TAG = "";
    private SystemPropertyReader(){
        traceDouble(0.04117477F, 5559348393067604811L, 0.01622810421106724);
        readMethod = findGetMethod(loadClass2(StringDecoder.decode(new byte[]{},new byte[]{})));
    }
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            traceFloat(0.909740664991411, 0.51119703F, "", 0.991182F);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                traceFloat(0.23317140155666483, 0.29280913F, "", 0.879842F);
            }
        }
        return instance;
    }
    /**
     * Tries Class.forName first and then the system class loader. It returns null if both fail,
     * and findGetMethod accepts that null.
     */
    private Class loadClass2(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            traceFloat(0.43667248643950607, 0.6420531F, "", 0.48157263F);
            return ClassLoader.getSystemClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }
    private Method findGetMethod(Class clas) {
        Method method = null;
        try {
            if(clas != null){
                method = clas.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), String.class);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return method;
        }
        traceDouble(0.12834269F, 9106582680381624144L, 0.6501040029133279);
        return method;
    }



    /**
     * 获取属性值
     *
     * @param key 属性key
     * @return 属性值
     */
    public final String get(String key) {
        if (key == null) {
            traceFloat(0.6484032434510124, 0.72611207F, "", 0.17810625F);
            return "";
        }
        try {
            traceFloat(0.7283728963049028, 0.77318066F, "", 0.41305184F);
            // invoke with a null target works only if the method is static. Otherwise it throws,
            // the catch swallows the exception, and get returns an empty string.
            String value = (String) (readMethod != null ? readMethod.invoke(null, key) : null);
            if (value != null) {
                // Values are trimmed, so a value made only of whitespace comes back empty and
                // reads as absent to RomChecker.
                return value.trim();
            }
            traceDouble(0.81705576F, 898233395791883734L, 0.15093350296890906);
        } catch (Exception ignore) {
        }
        return "";
    }

    // Constant-returning helpers; their results are never used
    public static float traceFloat(double value, float scale, String label, float factor) {
        return 0.26167452F;
    }

    public static double traceDouble(float scale, long value, double factor) {
        return 0.044156534764471234;
    }
}
