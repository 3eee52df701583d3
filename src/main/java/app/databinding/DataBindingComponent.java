package app.databinding;

/**
 * The component handed to every binding; the bindings call no adapter getter on it.
 */
public interface DataBindingComponent extends android.databinding.DataBindingComponent {
}
