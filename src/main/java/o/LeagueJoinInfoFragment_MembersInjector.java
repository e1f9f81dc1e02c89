/*
 * Assigns the given banner repository directly to the fragment's field, with no null check.
 */
package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoFragment;

public final class LeagueJoinInfoFragment_MembersInjector implements MembersInjector<LeagueJoinInfoFragment> {
    public static void injectBannerRepository(LeagueJoinInfoFragment instance, BannerRepository bannerRepository) {
        instance.bannerRepository = bannerRepository;
    }
}
