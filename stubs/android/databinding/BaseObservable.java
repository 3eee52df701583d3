// Stands in for the data binding library's BaseObservable: the app's own BaseObservable under the library name.
package android.databinding;

public class BaseObservable extends app.databinding.BaseObservable {
}
