/*
 * A single method, merge, that combines this value with another and returns the combined Model.
 */
package app.databinding;

/**
 * A value read from a response that can be combined with the value of the field it extends.
 */
public interface Model {
  Model merge(Model other);
}
