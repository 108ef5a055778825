/*
 * Holds a raw response body. toJsonObject parses it again on each call and returns null, after
 * printing the stack trace, when the body is not a JSON object.
 */
package app.network;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    public ApiResponse(String string) {
        body = string;
    }

    public String body;

    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return body;
    }
}
