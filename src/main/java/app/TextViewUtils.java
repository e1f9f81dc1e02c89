/*
 * Static helpers that adjust a TextView passed in, with no shared state. The fit methods set a
 * starting size in sp, measure the whole text as one line with the view's own paint, and step the
 * size down while it is wider than the room left. The color methods read the leading sign of a
 * value and pick one of three theme colors.
 */
package app;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

public final class TextViewUtils {

    // 좌우 패딩을 주고 두 줄까지 표시, 너비를 넘으면 글자 크기를 줄인다
    public static void fitTextTwoLines(Context context, android.widget.TextView view, int lineWidth) {
        // 5dp converted to pixels and rounded: at density 2.75 this is 13.75, so 14 px on each
        // side.
        final int padding = Math.round(5 * context.getResources().getDisplayMetrics().density); // 5dp
        view.setPadding(padding, 0, padding, 0);
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);

        view.setTextSize(12);
        Paint oPaint = view.getPaint();
        float dModifiedWidth = oPaint.measureText(view.getText().toString());
        // This width is compared with the text measured as one unbroken line at 12sp, even though
        // two lines are allowed. For example, lineWidth 300 minus 14 + 14 padding and 0 drawable
        // padding leaves 272, so text measuring 290 drops to 10sp, the only step here.
        float width = lineWidth - view.getPaddingLeft() - view.getPaddingRight() - view.getCompoundDrawablePadding(); // 텍스트 영역의 가로 크기

        if ( dModifiedWidth > width ) {
            view.setTextSize(10);
        }
    }

    // 좌우 패딩을 주고 너비를 넘으면 글자 크기를 단계적으로 줄인다
    public static void fitTextSizesDown(Context context, android.widget.TextView view, int lineWidth) {
        final int padding = Math.round(5 * context.getResources().getDisplayMetrics().density); // 5dp
        view.setPadding(padding, 0, padding, 0);

        view.setTextSize(12);
        Paint oPaint = view.getPaint();
        float dModifiedWidth = oPaint.measureText(view.getText().toString());
        // Unlike the two-line method, the compound drawable padding is not subtracted here.
        float width = lineWidth - view.getPaddingLeft() - view.getPaddingRight();
        if ( dModifiedWidth > width ) {
            view.setTextSize(10);
        }
        // getPaint returns the view's own paint, which setTextSize updates, so this second measure
        // uses 10sp if the text just shrank, or 12sp again if it fit. 8sp is the floor even if the
        // text is still too wide.
        dModifiedWidth = oPaint.measureText(view.getText().toString());
        if ( dModifiedWidth > width ) {
            view.setTextSize(8);
        }
    }

    // 13부터 시작해 너비에 맞을 때까지 글자 크기를 줄인다
    public static void shrinkTextFrom13(android.widget.TextView view, int lineWidth) {
        // start text size : 13
        view.setTextSize(13);
        // No padding is set here, so the width uses whatever padding the view already has.
        Paint oPaint = view.getPaint();
        float dModifiedWidth = oPaint.measureText(view.getText().toString());
        float width = lineWidth - view.getPaddingLeft() - view.getPaddingRight() - view.getCompoundDrawablePadding(); // 텍스트 영역의 가로 크기
        // Each step runs only while the previous size is still too wide, and it measures again at
        // the new size, stopping at the first size that fits. 10sp is kept even when the text
        // still overflows.
        if ( dModifiedWidth > width ) {
            view.setTextSize(12);
            dModifiedWidth = oPaint.measureText(view.getText().toString());
            if ( dModifiedWidth > width ) {
                view.setTextSize(11);
                dModifiedWidth = oPaint.measureText(view.getText().toString());
                if ( dModifiedWidth > width ) {
                    view.setTextSize(10);
                }
            }
        }
    }

    // 15부터 시작해 너비에 맞을 때까지 글자 크기를 줄인다 (두 줄까지 표시)
    public static void shrinkTextFrom15(android.widget.TextView view, int lineWidth) {
        // start text size : 15
        view.setTextSize(15);
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);
        Paint oPaint = view.getPaint();
        float dModifiedWidth = oPaint.measureText(view.getText().toString());
        float width = lineWidth - view.getPaddingLeft() - view.getPaddingRight() - view.getCompoundDrawablePadding(); // 텍스트 영역의 가로 크기
        // Same stepping as the 13sp method, here 14 then 13 then 12sp as the floor. Text beyond
        // two lines is cut with an ellipsis.
        if ( dModifiedWidth > width ) {
            view.setTextSize(14);
            dModifiedWidth = oPaint.measureText(view.getText().toString());
            if ( dModifiedWidth > width ) {
                view.setTextSize(13);
                dModifiedWidth = oPaint.measureText(view.getText().toString());
                if ( dModifiedWidth > width ) {
                    view.setTextSize(12);
                }
            }
        }
    }

    // 텍스트 값의 부호에 따라 색상 적용
    public static void colorByNumericValue(Context context, android.widget.TextView view) {
        // fg_secondary is used for empty or zero values, fg_accent for a nonzero value without a
        // leading minus, and fg_info for a leading minus.
        int defaultColor = context.getResources().getColor(R.color.fg_secondary);
        int redColor = context.getResources().getColor(R.color.fg_accent);
        int blueColor = context.getResources().getColor(R.color.fg_info);

        String str = view.getText().toString();
        if ( str != null && str.length() != 0 ) {
            char sign = str.charAt(0);
            // Only the first character counts as the sign, so "-1.5%" gets the info color.
            if ( sign == '-' ) {
                view.setTextColor(blueColor);
            } else { // + 0 or else-
                // Removing zeros, percent signs, commas and dots leaves nothing for zero values
                // such as "0.00%", which keep the default color; "+1,200" leaves "+12" and turns
                // accent.
                if ( str.replace("0", "").replace("%", "").replace(",", "").replace(".", "").equals("") ) {
                    view.setTextColor(defaultColor);
                } else {
                    view.setTextColor(redColor);
                }
            }
        } else {
            view.setTextColor(defaultColor);
        }
    }

    // 전달된 문자열 값의 부호에 따라 색상 적용
    public static void colorByStringValue(Context context, android.widget.TextView view, String str) {
        int defaultColor = context.getResources().getColor(R.color.fg_secondary);
        int redColor = context.getResources().getColor(R.color.fg_accent);
        int blueColor = context.getResources().getColor(R.color.fg_info);

        // TextUtils.isEmpty covers both null and an empty string, and either one gives the default
        // color. The view's own text is never read in this method.
        if ( TextUtils.isEmpty(str) ) {
            view.setTextColor(defaultColor);
            return;
        }
        char sign = str.charAt(0);
        if ( sign == '-' ) {
            view.setTextColor(blueColor);
        } else { // + 0 or else-
            if ( str.replace("0", "").replace("%", "").replace(",", "").replace(".", "").equals("") ) {
                view.setTextColor(defaultColor);
            } else {
                view.setTextColor(redColor);
            }
        }
    }

    // () 씌워진 텍스트값 기준으로
    public static void colorByParenthesizedValue(Context context, android.widget.TextView view) {
        int defaultColor = context.getResources().getColor(R.color.fg_secondary);
        int redColor = context.getResources().getColor(R.color.fg_accent);
        int blueColor = context.getResources().getColor(R.color.fg_info);

        String str = view.getText().toString();
        // Every parenthesis in the text is removed before the sign check, so "(-2.10%)" is tested
        // as "-2.10%".
        str = str.replace("(", "").replace(")", "");
        if ( str != null && str.length() != 0 ) {
            char sign = str.charAt(0);
            if ( sign == '-' ) {
                // A lone minus, as in "(-)", is not enough for the info color and keeps the
                // default.
                if ( str.length() > 1 ) {
                    defaultColor = blueColor;
                }
            } else { // + 0 or else-
                if ( str.replace("0", "").replace("%", "").replace(",", "").replace(".", "").equals("") ) {
                } else {
                    defaultColor = redColor;
                }
            }
        }
        // defaultColor holds the chosen color, so the view is colored once, here at the end.
        view.setTextColor(defaultColor);
    }

    // () 씌워진 텍스트값 기준으로 두 뷰에 같은 색상 적용
    public static void colorTwoViewsByValue(Context context, android.widget.TextView viewA, android.widget.TextView viewB) {
        int defaultColor = context.getResources().getColor(R.color.fg_secondary);
        int redColor = context.getResources().getColor(R.color.fg_accent);
        int blueColor = context.getResources().getColor(R.color.fg_info);

        String strA = viewA.getText().toString();
        strA = strA.replace("(", "").replace(")", "");
        // Only viewA's text decides the color, and viewB gets that same color whatever its own
        // text says. For example, "(0)" in viewA leaves both views in the default color.
        if ( strA.length() != 0 ) {
            char sign = strA.charAt(0);
            if ( sign == '-' ) {
                if ( strA.length() > 1 ) {
                    defaultColor = blueColor;
                }
            } else { // + 0 or else-
                if ( strA.replace("0", "").replace("%", "").replace(",", "").replace(".", "").equals("") ) {
                    // defaultColor
                } else {
                    defaultColor = redColor;
                }
            }
        }
        viewA.setTextColor(defaultColor);
        viewB.setTextColor(defaultColor);
    }
}
