/*
 * Builds view animations for showing and hiding views: slides in fixed directions measured in
 * parent sizes, plus compound exit effects chosen by an integer code. createAnimation maps codes 2
 * to 9 to exit animations and returns null for any other code. createSlideAnimation maps a
 * position word to the matching slide-in. Every call constructs a new animation, so callers can
 * start or configure each one without affecting another.
 */
package com.tnkfactory.ad.pub.ui;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {
    
    /**
     * TranslateAnimation takes fromX, toX, fromY, toY. With RELATIVE_TO_PARENT, a Y of -1.0 starts
     * the view one full parent height above its place and 0.0 ends it at its layout position, over
     * 200 ms.
     */
    public static Animation slideInFromTop() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        anim.setDuration(200);
        return anim;
    }
    
    /**
     * Moves X from 0 to 1.0 parent widths, so the view ends just past the right edge. The other
     * slides follow the same pattern with the axis or sign changed.
     */
    public static Animation slideOutToRight() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        anim.setDuration(200);
        return anim;
    }
    
    public static Animation slideInFromRight() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        anim.setDuration(200);
        return anim;
    }
    
    public static Animation slideOutToLeft() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        anim.setDuration(200);
        return anim;
    }
    
    public static Animation slideInFromLeft() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        anim.setDuration(200);
        return anim;
    }
    
    /**
     * Starts one parent height below and slides up into place.
     */
    public static Animation slideInFromBottom2() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        anim.setDuration(200);
        return anim;
    }
    
    public static Animation slideOutToBottom() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
        anim.setDuration(200);
        return anim;
    }
    
    public static Animation slideOutToTop() {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
        anim.setDuration(200);
        return anim;
    }
    
    /**
     * Code 2 fades out, 3 to 6 slide out to bottom, top, left and right, and 7 to 9 are the
     * compound effects below. Any other code leaves the result null, so callers must check for it.
     */
    public static Animation createAnimation(int animType) {
        Animation animation = null;
        switch (animType) {
        case 2:
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(200);
            break;
        case 3:
            animation = slideOutToBottom();
            break;
        case 4:
            animation = slideOutToTop();
            break;
        case 5:
            animation = slideOutToLeft();
            break;
        case 6:
            animation = slideOutToRight();
            break;
        case 7:
            // Two counterclockwise turns about the view's center while shrinking to nothing around
            // the same point. AnimationSet(false) leaves each child its own interpolator, and
            // setDuration on the set gives both children 500 ms.
            Animation rotate = new RotateAnimation(0, -720,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            Animation shrink = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(rotate);
            set.addAnimation(shrink);
            set.setDuration(500);
            animation = set;
            break;
        case 8:
            // Shrinks to 20 percent toward the center while fading out, over 300 ms.
            Animation shrink2 = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            Animation fadeOut = new AlphaAnimation(1, 0);
            AnimationSet set2 = new AnimationSet(false);
            set2.addAnimation(shrink2);
            set2.addAnimation(fadeOut);
            set2.setDuration(300);
            animation = set2;
            break;
        case 9:
            Animation enlarge = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // fadeOut and set2 were declared in case 8. The switch body is one scope, so this case
            // reassigns them while growing the view to twice its size and fading it.
            fadeOut = new AlphaAnimation(1, 0);
            set2 = new AnimationSet(false);
            set2.addAnimation(enlarge);
            set2.addAnimation(fadeOut);
            set2.setDuration(300);
            animation = set2;
            break;        
        }

        return animation;
    }
    
    /**
     * Matches the trimmed word exactly and case-sensitively: " bottom " gives the slide up from
     * below, but "Bottom", an unknown word or null gives null.
     */
    public static Animation createSlideAnimation(String position) {
        if (position == null) {
            return null;
        }
        
        Animation animation = null;
        
        String pos = position.trim();
        switch (pos) {
        case "top":
            animation = AnimationFactory.slideInFromTop();
            break;
        case "bottom":
            animation = AnimationFactory.slideInFromBottom2();
            break;
        case "left":
            animation = AnimationFactory.slideInFromLeft();
            break;
        case "right":
            animation = AnimationFactory.slideInFromRight();
            break;
        }
        
        return animation;
    }
}
