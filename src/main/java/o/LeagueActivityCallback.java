/*
 * Single-method callback that receives a LeagueActivity instance to act on.
 */
package o;

import com.torlavia.stockplus.ui.community.league.LeagueActivity;

public interface LeagueActivityCallback {
  void handle(LeagueActivity t);
}
