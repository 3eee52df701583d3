/*
 * Lists the two feed kinds, each holding a string value equal to its constant name; the
 * constructor and the setter both reject null through Kotlin's parameter check.
 */
package com.app.dream11.Social;

import kotlin.jvm.internal.Intrinsics;

public enum FeedType {
  FeedContest("FeedContest"),
  FeedTeam("FeedTeam");

  private String value;

  FeedType(String value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.value = value;
  }

  public final  String getValue() {
    return this.value;
  }

  public final  void setValue(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    this.value = value;
  }
}
