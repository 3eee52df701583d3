package app.databinding;

/** Something that can be started (Reloadable adds reload). */
public interface Startable {
}
