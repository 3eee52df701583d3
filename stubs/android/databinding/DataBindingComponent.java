// Stands in for the data binding library's DataBindingComponent: a marker, no adapter getter is called.
package android.databinding;

public interface DataBindingComponent {
}
