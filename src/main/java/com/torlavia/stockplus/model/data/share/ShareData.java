package com.torlavia.stockplus.model.data.share;

import java.io.Serializable;

/**
 * What a share carries: the title and message shown, the button's label, the scheme opening the
 * shared screen, the execution and market parameters per platform, and an optional image.
 */
public class ShareData implements Serializable {

    private String title;
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
