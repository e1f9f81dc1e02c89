/*
 * Keeps a fixed AdWebView reference and acts as a TapGestureDetector.TapCallback.
 */
package com.tnkfactory.ad.pub.ui;

public class WebViewOwner implements TapGestureDetector.TapCallback {

    public final AdWebView webView;

    public WebViewOwner(AdWebView webView) {
        this.webView = webView;
    }
}
