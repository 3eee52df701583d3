/*
 * Holds only int constants with no behaviour; the values must match the ids the observing bindings
 * compare against, so renumbering one stops that property's updates reaching them.
 */
package app.databinding;

/**
 * Binding variable and property ids. 0 stands for a change of the whole object; the bindings keep
 * the other ids as numbers, and these four are only notified by the player view model, under the ids its rows
 * (LineupPlayerBinding, PlayerRoleBinding) observe.
 */
public class BR {
    public static final int _all = 0;
    public static final int selected = 188;
    public static final int available = 343;
    public static final int alpha = 58;
    public static final int selectedRole = 284;
}
