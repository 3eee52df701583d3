/*
 * Returns a new ResponseReader3 reading from the given Apollo JsonReader on each call.
 */
package app.databinding;

import com.apollographql.apollo.internal.json.JsonReader;

public final class WrapperFactory {
    public static ResponseReader3 wrap(JsonReader source) {
        return new ResponseReader3(source);
    }
}
