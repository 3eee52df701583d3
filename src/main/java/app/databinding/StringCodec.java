/*
 * Instance wrapper that forwards encode and decode to ByteStringCodec's static methods.
 */
package app.databinding;

public class StringCodec {

    public String encode(byte[] input) {
        return ByteStringCodec.encode(input);
    }

    public byte[] decode(String input) {
        return ByteStringCodec.decode(input);
    }
}
