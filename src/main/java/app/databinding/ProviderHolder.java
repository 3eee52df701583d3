/*
 * Holder for a single BaseCallback, created on the first getInstance call; it starts null, and
 * every getValue caller sees whatever setValue stored last.
 */
package app.databinding;

public class ProviderHolder {

    static ProviderHolder instance;

    BaseCallback value;

    private ProviderHolder() {
    }

    public static ProviderHolder getInstance() {
        if (instance == null) {
            instance = new ProviderHolder();
        }
        return instance;
    }

    public BaseCallback getValue() {
        return value;
    }

    public void setValue(BaseCallback value) {
        this.value = value;
    }
}
