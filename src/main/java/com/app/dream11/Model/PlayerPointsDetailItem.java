/*
 * Holds one line of a player's points breakdown as three read-only strings: title, value and
 * actual. No constructor or setter in this class assigns them, so each getter returns null until
 * the fields are filled from outside, such as by deserialization.
 */
package com.app.dream11.Model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerPointsDetailItem implements Serializable {

  public static final Companion Companion = new Companion(null);
  private String title;
  private String value;
  private String actual;
  private static final long serialVersionUID = 1L;

  public final String getTitle() {
    return this.title;
  }

  public final String getValue() {
    return this.value;
  }

  public final String getActual() {
    return this.actual;
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * The marker argument is ignored and the call just goes to the private constructor; the static
     * Companion field above is built this way with null.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
