/*
 * Holder of ten lists of value callbacks, one per value type, from animator values through paths,
 * points, numbers and colour filters to bitmaps, text and typefaces; it has no logic, and each
 * field is null until assigned.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import java.util.List;

public final class AnimationValueLists {
    List<PropertyValueCallback<AnimatorValue>> animatorValues;
    List<PropertyValueCallback<Path>> paths;
    List<PropertyValueCallback<PointF>> points;
    List<PropertyValueCallback<Integer>> integers;
    List<PropertyValueCallback<Float>> floats;
    List<PropertyValueCallback<ColorFilter>> colorFilters;
    List<PropertyValueCallback<Object[]>> objectArrays;
    List<PropertyValueCallback<Bitmap>> bitmaps;
    List<PropertyValueCallback<CharSequence>> charSequences;
    List<PropertyValueCallback<Typeface>> typefaces;
}
