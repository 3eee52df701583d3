/*
 * RxJava consumer that casts each emitted value to DreamTeamResponse and hands it to the
 * LeagueSelectionState given to create; a value of another type throws ClassCastException.
 */
package app.databinding;

import com.app.dream11.Model.DreamTeamResponse;

import io.reactivex.functions.Consumer;

public final class DreamTeamResponseConsumer implements Consumer {
  private final LeagueSelectionState target;

  private DreamTeamResponseConsumer(LeagueSelectionState target) {
    this.target = target;
  }

  public static Consumer create(LeagueSelectionState target) {
    return new DreamTeamResponseConsumer(target);
  }

  @Override
  public void accept(Object argument) {
    target.setDreamTeamResponse((DreamTeamResponse) argument);
  }
}
