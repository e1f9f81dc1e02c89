/*
 * Outline provider that clips a view to a rounded rectangle of radius pixels over its full bounds.
 * A radius of zero or less leaves the outline unset and does not turn on clipping.
 */
package com.tnkfactory.ad.pub.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 사각 레이아웃의 모서리 둥글게 적용
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    public int radius;

    @Override
    public void getOutline(View view, Outline outline) {
        if (this.radius > 0) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
            view.setClipToOutline(true);
        }
    }

    public RoundOutlineProvider(int radius) {
        this.radius = radius;
    }
}
