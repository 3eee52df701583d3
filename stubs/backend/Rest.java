// Stand-in for the game server's REST paths (core/service/HttpInterface): answers computed from the in-memory data set.
package backend;

import java.util.Map;

import static backend.Data.obj;

final class Rest {

    private Rest() {
    }

    /** The app's REST error body: {"error": {"MsgCode", "MsgTitle", "MsgText", "ErrorType"}}. */
    static Map<String, Object> error(GraphQl.Failure failure) {
        return obj("Error", "error", failure.body());
    }

    static Object handle(Data d, String method, String path, Map<String, Object> body, Map<String, Object> params) {
        switch (path) {
            case "/timestamp":
                return obj("ServerTime", "timestamp", System.currentTimeMillis());
            default:
                throw new GraphQl.Failure(404, "Unknown path " + path);
        }
    }
}
