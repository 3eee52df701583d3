// Stand-in for the game server's REST paths (core/service/HttpInterface): answers computed from the in-memory data set.
package backend;

import java.util.Map;

import static backend.Data.obj;

final class Rest {

    private Rest() {
    }

    static Map<String, Object> error(int status, String message) {
        return obj("Error", "status", status, "message", message);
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
