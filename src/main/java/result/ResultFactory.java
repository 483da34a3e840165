package result;

import org.json.JSONObject;

public class ResultFactory {

    /**
     * The JSON result handed to onFailure, for example {"code":-1,"message":"please call init"}.
     */
    public static String error(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
