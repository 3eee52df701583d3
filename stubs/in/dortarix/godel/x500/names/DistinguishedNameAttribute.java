// Stand-in for the payment SDK's X.500 attribute: one TYPE=value pair of a distinguished name.
package in.dortarix.godel.x500.names;

public class DistinguishedNameAttribute {
    private final String type;
    private final String value;

    DistinguishedNameAttribute(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
