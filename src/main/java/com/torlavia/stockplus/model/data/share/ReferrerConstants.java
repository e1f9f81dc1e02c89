/*
 * Lists the share referrers, each with a source and an optional medium. getUrlParams turns a
 * referrer into a query fragment.
 */
package com.torlavia.stockplus.model.data.share;

public enum ReferrerConstants {

    SHARING_STOCK_DETAIL_KAKAO_TALK("sharing_kakaotalk"),
    SHARING_STOCK_DETAIL_KAKAO_STORY("shaing_kakaostory"),
    SHARING_RANKING_KAKAO_TALK("sharing_kakaostory", "kakaotalk"),
    SHARING_RANKING_KAKAO_STORY("sharing_kakaostory", "kakaostory"),
    SHARING_RANKING_INVITATION("ranking_kakaotalk_invitation"),
    SHARING_NEWS("and_talk_share_news"),
    SHARING_POST("sharing_post");

    String source;
    String medium;

    ReferrerConstants(String source) {
        this.source = source;
    }

    ReferrerConstants(String source, String medium) {
        this(source);
        this.medium = medium;
    }

    public final String getUrlParams() {
        String refer;

        // A null or empty medium drops the utm_medium part. In the format, %% prints a literal %,
        // so %3D and %26 stand for an encoded = and &. Example: source a with medium b gives
        // referrer=utm_source%3Da%26utm_medium%3Db.
        if (medium != null && medium.length() > 0) {
            refer = String.format("referrer=utm_source%%3D%s%%26utm_medium%%3D%s", source, medium);
        } else {
            refer = String.format("referrer=utm_source%%3D%s", source);
        }
        return refer;
    }
}
