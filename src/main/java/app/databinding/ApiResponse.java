package app.databinding;

import com.google.gson.JsonElement;

import java.io.IOException;

/**
 * A plain server answer whose body callers read as JSON text.
 */
public class ApiResponse {
    private JsonElement body;

    public String getBody() {
        return body == null ? null : body.toString();
    }

    public String getBodyString() throws IOException {
        return getBody();
    }

    public String readBody() {
        return getBody();
    }
}
