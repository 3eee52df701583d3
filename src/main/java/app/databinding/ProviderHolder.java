package app.databinding;

/**
 * Lazy singleton without synchronization; concurrent first calls may create separate instances.
 */
public class ProviderHolder {

    static ProviderHolder instance;

    LeagueCheckListener value;

    private ProviderHolder() {
    }

    public static ProviderHolder getInstance() {
        if (instance == null) {
            instance = new ProviderHolder();
        }
        return instance;
    }

    public LeagueCheckListener getValue() {
        return value;
    }

    public void setValue(LeagueCheckListener value) {
        this.value = value;
    }
}
