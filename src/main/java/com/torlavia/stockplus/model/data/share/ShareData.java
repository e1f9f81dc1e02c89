package com.torlavia.stockplus.model.data.share;

/**
 * A link to share through a messenger: its title, button label, the app scheme it opens, the
 * Android and iOS execution and market parameters, and an optional image with its size.
 */
public class ShareData {
    private String title;
    private String button;
    private String scheme;
    private String androidExecutionParams;
    private String androidMarketParams;
    private String iosExecutionParams;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAndroidExecutionParams() {
        return androidExecutionParams;
    }

    public void setAndroidExecutionParams(String androidExecutionParams) {
        this.androidExecutionParams = androidExecutionParams;
    }

    public String getAndroidMarketParams() {
        return androidMarketParams;
    }

    public void setAndroidMarketParams(String androidMarketParams) {
        this.androidMarketParams = androidMarketParams;
    }

    public String getIosExecutionParams() {
        return iosExecutionParams;
    }

    public void setIosExecutionParams(String iosExecutionParams) {
        this.iosExecutionParams = iosExecutionParams;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
