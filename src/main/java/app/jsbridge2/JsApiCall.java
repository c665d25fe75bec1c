/*
 * Parses bridge call strings of the form name('a','b',...), several of which may be joined by
 * semicolons, into JsApiCall objects. Each object holds the raw text, its a_2 type and its
 * argument array. handleTid acts on a three-argument call whose first argument is tid by saving
 * the other two into TidStore.
 */
package app.jsbridge2;

import android.text.TextUtils;

import app.sdk.SdkEnvironment;
import app.tid.TidStore;

import com.alipay.sdk.m.r.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsApiCall {
    public String[] args;
    public String name;
    public a_2 type;

    public JsApiCall(String name) {
        this.name = name;
    }

    // Extracts the quoted, comma-separated arguments between the outer parentheses.
    public static String[] parseArgs(String tid) {
        List<String> list = new ArrayList();
        int open = tid.indexOf('(');
        int close = tid.lastIndexOf(')');
        if (open == -1 || close == -1 || close <= open) {
            return null;
        }
        // Splits on quote-comma-quote with spaces allowed around the comma, and uses limit -1 so
        // trailing empty arguments survive; every quote is then stripped, so foo('tid', 'x', 'y')
        // gives [tid, x, y].
        for (String arg : tid.substring(open + 1, close).split("' *, *'", -1)) {
            list.add(arg.trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        return list.toArray(new String[0]);
    }

    public static List<JsApiCall> parseCalls(JSONObject call) {
        List<JsApiCall> result = new ArrayList<>();
        if (call == null) {
            return result;
        }
        String[] names = splitCalls(call.optString("name", ""));
        if (names == null) {
            return result;
        }
        for (int i = 0; i < names.length; i++) {
            // Pieces classified as a_2.None are dropped; each remaining piece serves both as the
            // name and as the source of its parsed args.
            a_2 type = a_2.a(names[i]);
            if (type != a_2.None) {
                JsApiCall apiCall = new JsApiCall(names[i], type);
                apiCall.args = parseArgs(names[i]);
                result.add(apiCall);
            }
        }
        return result;
    }

    public static String[] splitCalls(String name) {
        if (!TextUtils.isEmpty(name)) {
            return name.split(";");
        }
        return null;
    }

    public static void handleTid(JsApiCall call) {
        String[] args = call.getArgs();
        // Only the exact shape tid, key, value is stored, and both of the last two must be
        // non-empty.
        if (args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", args[0])) {
            TidStore connectionHandler = TidStore.getInstance(SdkEnvironment.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                connectionHandler.save(args[1], args[2]);
            }
        }
    }

    public String getName() {
        return this.name;
    }

    public a_2 getType() {
        return this.type;
    }

    public String[] getArgs() {
        return this.args;
    }

    public JsApiCall(String name, a_2 type) {
        this.name = name;
        this.type = type;
    }
}
