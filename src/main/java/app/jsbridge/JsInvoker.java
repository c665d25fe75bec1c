/*
 * JsInvoker calls a named method on an object by reflection, using an action map. The map gives
 * the method name and an optional argument list. Parameter classes are inferred from each
 * argument's runtime type, and the method is searched for up the class chain. It must carry
 * @JavascriptInterface before it is invoked, and its result goes back through the callback. invoke
 * returns true only after a successful call and logs and returns false in every other case. The
 * remaining static helpers return fixed constants.
 */
package app.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;
import app.util.JsonCodec;

public class JsInvoker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean invoke(Object javascriptInterface, Map<String, Object> actionParams, Callback callback) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonCodec.toJson(actionParams);
        if (javascriptInterface == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String method = null;
        // A missing or empty action value ends the call with false.
        Object action = actionParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action != null) method = action.toString();
        if (method == null || method.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Object argsOri = actionParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> args = new ArrayList<>();
        try {
            // Anything other than a List leaves args empty, so a method with no parameters is
            // looked up.
            if (argsOri instanceof List)
                args = (List<Object>) argsOri;
        } catch (Exception ignored) {
        }

        int nArgs = args.size();
        Class<?>[] classes = new Class[nArgs];
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            // Only wrapper classes are inferred, so a target must declare Boolean, Integer, String
            // or Double parameters exactly; for example, args [true, "x"] match only (Boolean,
            // String), not (boolean, String).
            if (arg instanceof Boolean)
                classes[i] = Boolean.class;
            else if (arg instanceof Integer)
                classes[i] = Integer.class;
            else if (arg instanceof String)
                classes[i] = String.class;
            else if (arg instanceof Double)
                classes[i] = Double.class;
        }
        try {
            // findMethod returns null when nothing matches, and the NullPointerException from
            // getAnnotation is caught below, so the result is false.
            Method method1 = findMethod(javascriptInterface.getClass(), method, classes);
            JavascriptInterface anno = method1.getAnnotation(JavascriptInterface.class);
            // Requiring the annotation limits invocation to methods exposed to scripts.
            if (anno == null) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            Object[] runArgs = new Object[nArgs];
            for (int i = 0; i < nArgs; i++) {
                Object arg = args.get(i);
                runArgs[i] = arg;
            }
            // A void target gives a null result, which is still passed to the callback.
            Object result = method1.invoke(javascriptInterface, runArgs);
            if (callback != null) {
                // The callback map pairs the method name with its return value.
                Map<String, Object> ret = new HashMap<>();
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(ret);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * getDeclaredMethod is tried on each class from start up through its superclasses, so the
     * declaration nearest the subclass wins; interfaces are not searched.
     */
    private static Method findMethod(Class<?> start, String name, Class<?>[] classes) {
        Class<?> clazz = start;
        Method method = null;
        while (clazz != null) {
            try {
                method = clazz.getDeclaredMethod(name, classes);
                return method;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    /**
     * These static helpers ignore their arguments and return fixed constants.
     */
    public static long stampOf(double d, boolean z, boolean z1) {
        return -5964951900653259944L;
    }

    public static long seedOf(boolean z) {
        return -1374818785081453311L;
    }

    public static int countOf(boolean z, int i, int i1, float f) {
        return 1741291913;
    }

    public static int mixOf(long l, float f) {
        return 205200626;
    }

    public static String labelOf(String s, double d) {
        return "";
    }
}
