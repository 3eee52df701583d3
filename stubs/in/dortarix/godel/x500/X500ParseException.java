// Stand-in for the payment SDK's X.500 name parse error.
package in.dortarix.godel.x500;

public class X500ParseException extends Exception {
    public X500ParseException(String message) {
        super(message);
    }
}
