/*
 * Helpers that parse layout strings into pixels and colors, test view visibility, search view
 * trees, read the real display size and sample a bitmap's edge color. parseDimension turns dp, px
 * or percentage strings into pixels, and parsePadding applies it to up to four comma-separated
 * values. parseNumber reads decimal or 0x-hex text, and createTextColorList builds pressed and
 * normal colors from it. The helpers are static and keep no shared state.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tnkfactory.ad.Logger;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {
    /**
     * Null or blank input gives 0. A lowercase "0x" prefix selects base 16, so "0xFF0000FF" gives
     * 4278190335; anything else is parsed as decimal. Malformed text is not caught here, so
     * Long.parseLong's NumberFormatException reaches the caller.
     */
    public static long parseNumber(String string){
        if (string == null) {
            return 0;
        }
        
        long result = 0;
        string = string.trim();
        int len = string.length();
        if (len == 0) {
            result = 0;
        } else if (string.startsWith("0x") == true) {
            string = string.substring(2);
            result = Long.parseLong(string, 16);
        } else {
            result = Long.parseLong(string);
        }
        
        return result;
    }

    /**
     * A "dp" suffix is converted with the display density, so "10dp" at density 2.0 gives 20, and
     * "px" is taken as is. A bare number is a percentage of max: max 1000 and "25" give 250. Bare
     * negative numbers come back unscaled, so "-1" stays -1. Any exception, including one from
     * null or unparsable text, gives 0.
     */
    public static float parseDimension(Context context, int max, String string) {
        float result;
        try {
            string = string.trim();
            int len = string.length();
            if (len == 0) {
                return 0f;
            } else if (string.endsWith("dp") == true) {
                result = Float.parseFloat(string.substring(0, len - 2));
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, result, metrics);
            } else if (string.endsWith("px") == true) {
                result = Float.parseFloat(string.substring(0, len - 2));
            } else {
                result = Float.parseFloat(string);
                
                if(result < 0) {
                    return result;
                }
                
                result = max * result/100.0f;
            }
            return result;
        }
        catch (Exception e)
        {
            return 0f;
        }
    }
    
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    
    /**
     * comma separated string
     */
    public static int[] parsePadding(Context context, int maxHeight, int maxWidth, String string){
        // Tokens one and three scale percentages by maxHeight, and tokens two and four by
        // maxWidth. Tokens past the fourth are ignored, and missing ones stay 0. With maxHeight
        // 500 and maxWidth 300, "10,20" gives {50, 60, 0, 0}.
        String[] tokens = string.split(",");

        int[] paddings = {0, 0, 0, 0};
        
        int index = 0;
        for (String token : tokens) {
            if (index == 0 || index == 2) {
                paddings[index] = (int) ViewUtils.parseDimension(context, maxHeight, token);
            } else {
                paddings[index] = (int) ViewUtils.parseDimension(context, maxWidth, token);
            }
            
            index++;
            if (index >= 4) {
                break;
            }
            
        }
        
        return paddings;
    }
    
    /**
     * The view must be VISIBLE, attached, in a visible window and have some on-screen rectangle.
     * With areaCheck it must also show more than half its area, so a 100x100 view with a 100x40
     * visible part (ratio 0.4) fails.
     */
    public static boolean isVisible(View view, boolean areaCheck) {
        if (view == null || view.getVisibility() != View.VISIBLE ||
                view.getParent() == null) {
            return false;
        }

        if (view.getWindowVisibility() != View.VISIBLE) {
            return false;
        }

        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }

        if (areaCheck) {
            long visibleArea = rect.width() * rect.height();
            long totalArea = view.getWidth() * view.getHeight();

            if ((double) visibleArea / totalArea > 0.5) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    
    /**
     * Searches depth-first below parent, without testing parent itself. A matching ViewGroup is
     * added but not searched further, so matches nested inside a match are not returned.
     */
    public static <T> List<T> findChildrenOfType(ViewGroup parent, Class<T> type) {
        List<T> result = new ArrayList<>();
        int childCount = parent.getChildCount();
        
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (type.isInstance(child)) {
                result.add((T) child);
            } else if (child instanceof ViewGroup) {
                result.addAll(findChildrenOfType((ViewGroup) child, type));
            }
        }
        
        return result;
    }
    
    public static class ScreenSize{
        public int width;
        public int height;
        // 0 = landscape, 1 = portrait
        public int orientation;
        
        /**
         * A square size counts as portrait, because w > h is false.
         */
        public ScreenSize(int w, int h){
            width = w;
            height = h;
            orientation = (w > h ? 0 : 1);
        }
        
        public int getOrientation() {
            return orientation;
        }
        
        public int getWidth() {
            return width;
        }
        
        public int getHeight() {
            return height;
        }
        
        /**
         * Relies on the stored orientation rather than comparing again: 1080x2400 is portrait, so
         * the shorter side is the width, 1080.
         */
        public int getShorterSide() {
            if (orientation == 0) {
                return height;
            } else {
                return width;
            }
        }
        
        public int getLongerSide() {
            if (orientation == 0) {
                return width;
            } else {
                return height;
            }
        }
    }
    
    /**
     * getRealSize reports the full display size, including areas used by system bars. Any failure
     * is logged and yields a 0x0 size, which reads as portrait.
     */
    public static ScreenSize getScreenSize(Context context){
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display disp = wm.getDefaultDisplay();
            Point point = new Point();
            disp.getRealSize(point);
            return new ScreenSize(point.x, point.y);
        } catch(Exception e) {
            Logger.e("error #f004 : " + e.toString());
            return new ScreenSize(0, 0);
        }
        
    }
    
    /**
     * @param normalString color as decimal or 0x-prefixed hex string
     * @param pressedString color as decimal or 0x-prefixed hex string
     */
    public static ColorStateList createTextColorList(String normalString, String pressedString){
        // The pressed state comes first because ColorStateList uses the first state set that
        // matches. The empty set matches every state, so placing it first would hide the pressed
        // color.
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed}, // pressed
            new int[]{} // default
        };
        
        // The (int) cast keeps the low 32 bits, so an eight-digit hex value becomes an ARGB color.
        int[] colors = new int[]{
                (int) parseNumber(pressedString),
                (int) parseNumber(normalString),
        };
        
        return new ColorStateList(states, colors);
    }
    
    /**
     * Averages a strip width pixels thick along one side (0 top, 1 bottom, 2 left, any other value
     * right) by scaling it down to one pixel with filtering. For a 200x100 bitmap, side 1 and
     * width 10 crop x 0, y 90, 200x10. A null bitmap gives 0.
     */
    public static int getEdgeColor(Bitmap bitmap, int side, int width) {
        if (bitmap == null) {
            return 0;
        }
        
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        
        int x = 0;
        int y = 0;
        
        switch (side) {
        case 0:
            // Top
            h = width;
            break;
        case 1:
            // Bottom
            y = h - width;
            h = width;
            break;
        case 2:
            // Left
            w = width;
            break;
        default:
            // Right
            x = w - width;
            w = width;
            break;
        }
        
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, 1, 1, true);
        
        int color = scaled.getPixel(0, 0);
        
        // createBitmap and createScaledBitmap can return the source bitmap itself, so the
        // intermediate bitmaps are recycled only when they are separate objects.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        if (cropped != bitmap) {
            cropped.recycle();
        }
        
        return color;
    }
}
