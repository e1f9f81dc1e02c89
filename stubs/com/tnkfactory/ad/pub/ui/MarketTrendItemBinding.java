// Stand-in for the ad SDK's native ad view binder (not served): which views of the app's own
// layout show which parts of a native ad. The native ad controller reads these fields.
package com.tnkfactory.ad.pub.ui;

public class MarketTrendItemBinding {
    public boolean enabled = true;

    public int adContainerId;
    public int[] clickableViewIds = new int[0];

    public boolean showButtonText;
    public int buttonTextViewId;
    public boolean showLabel;
    public int labelViewId;
    public boolean showAppId;
    public int appIdViewId;
    public boolean showImage;
    public int imageViewId;
    public boolean showLandingPage;
    public int landingPageViewId;
    public boolean showSubImage;
    public int subImageViewId;
    public boolean showCategory;
    public int categoryViewId;
    public boolean showStoreImage;
    public int storeImageViewId;

    public boolean showRatingShape;
    public int ratingShapeViewId;
    public float ratingMax = 5.0f;
    public float ratingStep;
    public int ratingStarCount = 5;
    public int ratingFillColor = 0xffffde00;
    public int ratingEmptyColor = 0xffa7a7a7;
    public int ratingStrokeColor;
    public boolean showRatingText;
    public int ratingTextViewId;

    public MarketTrendItemBinding(int adContainerId, int... clickableViewIds) {
        this.adContainerId = adContainerId;
        this.clickableViewIds = clickableViewIds;
    }
}
