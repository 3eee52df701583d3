/*
 * Keeps a JSON value as its text so the caller can parse it later. A Gson adapter turns any value
 * into that text when reading and writes the text back unchanged.
 */
package app.databinding;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A REST answer whose JSON body the caller reads itself (getBody gives the body's text).
 */
@JsonAdapter(ApiResponse.BodyAdapter.class)
public class ApiResponse {
    private final String body;

    public ApiResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getBodyString() throws IOException {
        return body;
    }

    public String readBody() throws IOException {
        return body;
    }

    static class BodyAdapter extends TypeAdapter<ApiResponse> {
        @Override
        public void write(JsonWriter out, ApiResponse value) throws IOException {
            out.jsonValue(value == null ? null : value.body);
        }

        @Override
        public ApiResponse read(JsonReader in) throws IOException {
            // Any JSON value is accepted and re-serialised compactly, so an object sent with
            // spaces, such as { "a": 1 }, is kept as {"a":1}.
            return new ApiResponse(JsonParser.parseReader(in).toString());
        }
    }
}
