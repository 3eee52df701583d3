/*
 * Interface adding nothing to ContestItemCallback; implementers supply only its methods.
 */
package app.databinding;

public interface ObserverContract extends ContestItemCallback {

}
