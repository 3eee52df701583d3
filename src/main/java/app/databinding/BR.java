package app.databinding;

/**
 * Binding variable and property ids. 0 stands for a change of the whole object; the bindings keep
 * the other ids as numbers, and these four are only notified by the player view model.
 */
public class BR {
    public static final int _all = 0;
    public static final int selected = 342;
    public static final int available = 343;
    public static final int alpha = 344;
    public static final int selectedRole = 345;
}
