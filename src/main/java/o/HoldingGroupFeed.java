package o;

/**
 * Feed of the holding group; the banner binding shows one of its banner items.
 */
public class HoldingGroupFeed {
    /**
     * Banner entry shown at the top of the holding group list.
     */
    public static class BannerItem {
    }
}
