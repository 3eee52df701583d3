/*
 * Maps one element of type R to a result of type T.
 */
package app.databinding;

public interface RecordVisitor <R, T> {
    T map(R element);
}
