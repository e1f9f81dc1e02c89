/*
 * Exposes the league-join key as a value provider by delegating to the key module, and refuses to
 * hand out a null key.
 */
package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinViewModel_HiltModules;

public final class LeagueJoinKeyProvider implements ValueProvider {
  @Override
  public final Object get() {
    return provideKey();
  }

  public static String provideKey() {
    String key = LeagueJoinViewModel_HiltModules.KeyModule.provideKey();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
