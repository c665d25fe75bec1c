/*
 * Action target data with a name, URL, package and extra JSON; Gson maps the key "package" to
 * packageName because package is a reserved word.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionTarget {

    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;

    public JSONObject ext;

    public static String defaultActionName(float weightHint, long timestamp, int nameId) {
        return "adi";
    }
}
