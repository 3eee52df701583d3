/*
 * A public class that declares no fields, methods or constructors.
 */
package app.databinding;

public class EmptyHolder {}
