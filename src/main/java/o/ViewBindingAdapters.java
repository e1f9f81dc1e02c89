package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;

import realtime.BadgeStyles;

/**
 * The view adapters the generated bindings call for their plain view attributes: checked,
 * selected and highlighted states, margins, weights, alpha, scale, images and texts.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        view.setChecked(checked);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** A highlighted view is shown in its activated state (its colour lists pick the highlight). */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setActivated(highlighted);
    }

    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** The parent's params must carry margins; reassigning them lays the view out again. */
    public static void bindMarginBottom(View view, int marginBottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom);
        view.setLayoutParams(params);
    }

    /** Valid only for children of a LinearLayout. */
    public static void setLayoutWeight(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    public static void bindLayoutWeight(View view, float weight) {
        setLayoutWeight(view, weight);
    }

    public static void bindAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void bindScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static void bindSrcResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /** Shows the badge style's text, and its colour unless the colour resource is 0. */
    public static void bindStyle(TextView view, BadgeStyles.Style style) {
        if (style == null) {
            view.setText(null);
            return;
        }
        view.setText(style.text);
        if (style.colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), style.colorRes));
        }
    }

    /**
     * Centres the view on the given fraction of the parent's content width, kept inside that
     * width; measured before the next draw, when both widths are known.
     */
    public static void bindTranslateXPercent(View view, float percent) {
        OneShotPreDrawListener.add(view, () -> {
            View parent = (View) view.getParent();
            int width = parent.getWidth() - (parent.getPaddingLeft() + parent.getPaddingRight());
            float x = Math.min(width * percent - view.getWidth() / 2f, (float) (width - view.getWidth()));
            view.setTranslationX(Math.max(x, 0f));
        });
    }
}
