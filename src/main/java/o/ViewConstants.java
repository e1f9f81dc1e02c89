/*
 * Shared pool of boxed numbers, blank graphics objects and a default text. Every field is
 * implicitly public static final because it sits in an interface. The fields are initialized once,
 * in declaration order, when the interface is first used.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface ViewConstants {

    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    Integer FIVE = 5;
    /**
     * These PointF instances are mutable and shared, so a change made through any reference is
     * seen by every user.
     */
    PointF POINT_1 = new PointF();
    PointF POINT_2 = new PointF();
    Float FIFTEEN = 15.0f;
    Float SIXTEEN = 16.0f;
    Float SEVENTEEN = 17.0f;
    PointF POINT_3 = new PointF();
    PointF POINT_4 = new PointF();
    Float ZERO = 0.0f;
    PointF POINT_5 = new PointF();
    PropertyValue PROPERTY_VALUE = new PropertyValue();
    Float ONE_F = 1.0f;
    /**
     * Both aliases hold the very same Float object as ZERO, so reference comparison among the
     * three is true.
     */
    Float ZERO_REF = ZERO;
    Float ZERO_REF_2 = ZERO_REF;
    Float TWO_F = 2.0f;
    Float THREE_F = 3.0f;
    Float FOUR_F = 4.0f;
    Float FIVE_F = 5.0f;
    Float SIX_F = 6.0f;
    Float SEVEN_F = 7.0f;
    Float EIGHT_F = 8.0f;
    Float NINE_F = 9.0f;
    Float TEN_F = 10.0f;
    Float ELEVEN_F = 11.0f;
    Float TWELVE_F = 12.0f;
    Float TWELVE_POINT_ONE_F = 12.1f;
    Float THIRTEEN_F = 13.0f;
    Float FOURTEEN_F = 14.0f;
    Float FIFTEEN_REF = FIFTEEN;
    Float SIXTEEN_REF = SIXTEEN;
    Float SEVENTEEN_REF = SEVENTEEN;
    Float EIGHTEEN_F = 18.0f;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    CharSequence DYNAMIC_TEXT = createDynamicText();

    static CharSequence createDynamicText() {
        return "dynamic_text";
    }

    Path PATH = new Path();
}
