package o;

/** Handles the ranking banner's image tap (RankingBannerBinding). */
public interface RankingHandler {
    void onImageClick();
}
