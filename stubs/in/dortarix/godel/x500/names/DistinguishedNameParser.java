// Stand-in for the payment SDK's X.500 name parser: splits an RFC 2253 name into its TYPE=value attributes.
package in.dortarix.godel.x500.names;

import in.dortarix.godel.x500.X500ParseException;

import java.util.ArrayList;
import java.util.List;

public class DistinguishedNameParser {
    private final String name;

    public DistinguishedNameParser(String name) {
        this.name = name;
    }

    public List<DistinguishedNameAttribute> getAttributes() throws X500ParseException {
        List<DistinguishedNameAttribute> attributes = new ArrayList<>();
        StringBuilder type = new StringBuilder();
        StringBuilder value = new StringBuilder();
        boolean inValue = false;
        boolean quoted = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '\\' && inValue) {
                if (++i == name.length()) {
                    throw new X500ParseException("Trailing escape in " + name);
                }
                value.append(name.charAt(i));
            } else if (c == '"' && inValue) {
                quoted = !quoted;
            } else if (c == '=' && !inValue) {
                inValue = true;
            } else if ((c == ',' || c == '+' || c == ';') && !quoted) {
                add(attributes, type, value, inValue);
                inValue = false;
            } else {
                (inValue ? value : type).append(c);
            }
        }
        if (quoted) {
            throw new X500ParseException("Unterminated quote in " + name);
        }
        if (type.length() > 0 || inValue) {
            add(attributes, type, value, inValue);
        }
        return attributes;
    }

    private void add(List<DistinguishedNameAttribute> attributes, StringBuilder type, StringBuilder value, boolean inValue) throws X500ParseException {
        String attributeType = type.toString().trim();
        if (!inValue || attributeType.isEmpty()) {
            throw new X500ParseException("Expected TYPE=value in " + name);
        }
        attributes.add(new DistinguishedNameAttribute(attributeType, value.toString().trim()));
        type.setLength(0);
        value.setLength(0);
    }
}
