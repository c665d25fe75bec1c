/*
 * Callback interface with one method that receives a response as a JSONObject.
 */
package app.util3;

import org.json.JSONObject;

public interface ResponseListener {
    void onResponse(JSONObject response);
}
