/*
 * A one-method interface, so a lambda or method reference can implement it.
 */
package com.app.dream11.Model;

/**
 * Gives an analytics service the id of the current user.
 */
public interface IServiceDataProvider {
    String getId();
}
