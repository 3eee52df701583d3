package app.databinding;

/** Callback type of a holder; NoOpHolder is the one that does nothing. */
public interface ErrorCallback2 {
}
