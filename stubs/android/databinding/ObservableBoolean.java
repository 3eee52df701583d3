// Stands in for the data binding library's ObservableBoolean.
package android.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    /**
     * This is the only constructor; the library also has ObservableBoolean(boolean), which sets a
     * starting value.
     */
    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
