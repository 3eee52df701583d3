package app.databinding;

/**
 * A holder that does nothing
 */
public final class NoOpHolder implements ErrorCallback2
{

}
