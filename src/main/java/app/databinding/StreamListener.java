package app.databinding;

/**
 * Told about the progress of an exchange's stream.
 */
public interface StreamListener {
}
