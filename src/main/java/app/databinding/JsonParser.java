/*
 * Wraps one static Gson shared by every instance. parse and deserialize make the same fromJson
 * call, and serialize writes any Serializable with toJson.
 */
package app.databinding;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * JSON reading and writing over one shared Gson.
 */
public class JsonParser {
    private static final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }

    public <T> T parse(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public String serialize(Serializable value) {
        return gson.toJson(value);
    }

    public <T> T deserialize(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
