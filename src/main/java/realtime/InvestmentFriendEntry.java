package realtime;

/**
 * One received investment-friend entry.
 */
public interface InvestmentFriendEntry {
}
