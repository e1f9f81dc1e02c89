/*
 * Picks a request-building handler from the runtime type of an AdItem, and that handler then
 * creates the matching AdBaseController for a key. Each subclass stores the item through the base
 * constructor and passes it, with the key, to its own controller type.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.BannerAdView;
import com.tnkfactory.ad.FeedAdView;
import com.tnkfactory.ad.InterstitialAdItem;
import com.tnkfactory.ad.NativeAdItem;

public abstract class AdItemHandler {

    /**
     * Set by the constructor and read by each subclass's createRequest.
     */
    public AdItem adItem = null;

    public AdItemHandler(AdItem adItem) {
        this.adItem = adItem;
    }

    public abstract AdBaseController createRequest(String key);

    /**
     * The checks run in order (interstitial, native, banner, feed), so an item matching several
     * types gets the first. Anything else, including null (instanceof is false for null), gets
     * DefaultAdHandler.
     */
    static public AdItemHandler create(AdItem adItem) {
        if (adItem instanceof InterstitialAdItem) {
            return new InterstitialHandler(adItem);
        } else if (adItem instanceof NativeAdItem) {
            return new NativeHandler(adItem);
        } else if (adItem instanceof BannerAdView) {
            return new BannerHandler(adItem);
        } else if (adItem instanceof FeedAdView) {
            return new FeedHandler(adItem);
        } else {
            return new DefaultAdHandler(adItem);
        }
    }

    public static class InterstitialHandler extends AdItemHandler {

        public InterstitialHandler(AdItem adItem) {
            super(adItem);
        }

        @Override
        public AdBaseController createRequest(String key) {
            return new InterstitialAdController(this.adItem, key);
        }
    }

    public static class BannerHandler extends AdItemHandler {

        public BannerHandler(AdItem adItem) {
            super(adItem);
        }

        @Override
        public AdBaseController createRequest(String key) {
            return new BannerRequest(this.adItem, key);
        }
    }

    public static class FeedHandler extends AdItemHandler {

        public FeedHandler(AdItem adItem) {
            super(adItem);
        }

        @Override
        public AdBaseController createRequest(String key) {
            return new FeedAdLayout(this.adItem, key);
        }
    }

    public static class NativeHandler extends AdItemHandler {

        public NativeHandler(AdItem adItem) {
            super(adItem);
        }

        @Override
        public AdBaseController createRequest(String key) {
            return new NativeAdController(this.adItem, key);
        }
    }

    public static class DefaultAdHandler extends AdItemHandler {

        public DefaultAdHandler(AdItem adItem) {
            super(adItem);
        }

        @Override
        public AdBaseController createRequest(String key) {
            // Items of no recognised type produce no request, so callers of createRequest must
            // handle null.
            return null;
        }
    }
}
