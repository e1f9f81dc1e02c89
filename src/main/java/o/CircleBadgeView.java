/*
 * A circular badge that shows either a text label or an image, never both. The constructor
 * inflates the badge layout. It then reads the size, stroke width, stroke colour, text colour and
 * colour palette from resources, letting the BadgeView styled attributes override the defaults.
 * setLabel and setIconResource paint an oval background whose colour is picked from the palette by
 * a key object. setIconFromLoader instead drops the background and has the image loader produce a
 * circular, bordered image. Each setter shows one child view and hides the other.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CircleBadgeView extends FrameLayout {
    final ImageView iconView;
    final TextView labelView;
    private final int[] colors;
    private final int size;
    private final int strokeColor;
    private final int strokeWidth;

    public CircleBadgeView(Context context) {
        this(context, null);
    }

    public CircleBadgeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleBadgeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflate(context, BadgeViewResources.layout.badge_view, this);
        Resources resources = getResources();
        int color = resources.getColor(BadgeViewResources.color.badge_text);
        int dimensionPixelOffset = resources.getDimensionPixelOffset(BadgeViewResources.dimen.badge_stroke_width);
        // This theme-resolved colour is only the fallback, used when the strokeColor styled
        // attribute is absent.
        int defaultStrokeColor = ThemeColorResolver.resolveColor(BadgeViewResources.attr.badgeStrokeColor, context, BadgeViewResources.color.badge_stroke);
        this.iconView = (ImageView) findViewById(BadgeViewResources.id.badge_icon);
        this.labelView = (TextView) findViewById(BadgeViewResources.id.badge_label);
        this.size = resources.getDimensionPixelSize(BadgeViewResources.dimen.badge_size);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, BadgeViewResources.styleable.BadgeView);
        // The palette resource can be swapped through the colors attribute. createBackground takes
        // a modulo by its length, so an empty array would throw ArithmeticException there.
        this.colors = resources.getIntArray(obtainStyledAttributes.getResourceId(BadgeViewResources.styleable.BadgeView_colors, BadgeViewResources.array.badge_colors));
        this.strokeWidth = obtainStyledAttributes.getDimensionPixelSize(BadgeViewResources.styleable.BadgeView_strokeWidth, dimensionPixelOffset);
        this.strokeColor = obtainStyledAttributes.getColor(BadgeViewResources.styleable.BadgeView_strokeColor, defaultStrokeColor);
        this.labelView.setTextColor(obtainStyledAttributes.getColor(BadgeViewResources.styleable.BadgeView_textColor, color));
        // Recycle comes after every attribute read, because the TypedArray must not be used once
        // it is released.
        obtainStyledAttributes.recycle();
    }

    public final void setLabel(String str, Object obj) {
        setBackground(createBackground(obj));
        this.labelView.setText(str);
        // 0 and 8 are View.VISIBLE and View.GONE, so the label shows and the icon takes no space.
        this.labelView.setVisibility(0);
        this.iconView.setVisibility(8);
    }

    public final void setIconFromLoader(ImageLoader imageLoader, String str) {
        // The loaded image is drawn inside the stroke, so this needs a positive inner diameter. If
        // the stroke is as wide as the badge, nothing changes and the previous content stays on
        // screen.
        if (this.size - this.strokeWidth > 0) {
            setBackground(null);
            this.iconView.setImageResource(BadgeViewResources.color.badge_placeholder);
            this.iconView.setVisibility(0);
            this.labelView.setVisibility(8);
            ImageRequest request = imageLoader.load(str);
            int i = this.size;
            int i2 = this.strokeWidth;
            // The image is resized to the badge size minus the stroke width, for example 40 - 4 =
            // 36 pixels square.
            request.options.resize(i - i2, i - i2);
            request.centerCrop().noFade().transform(new ImageTransformations.CircleBorder(this.size, this.strokeColor, this.strokeWidth)).into(this.iconView, null);
        }
    }

    public final void setIconResource(int i, Object obj) {
        setBackground(createBackground(obj));
        this.iconView.setImageResource(i);
        this.labelView.setVisibility(8);
        this.iconView.setVisibility(0);
    }

    // Oval filled with a colour picked by the key's hash, ringed with a stroke when a width is set
    private Drawable createBackground(Object obj) {
        // The remainder of a negative hash is negative, so abs maps it back into range. For
        // example, a hash of -7 with 5 colours gives -2, then index 2. The key must not be null.
        int i = this.colors[Math.abs(obj.hashCode() % this.colors.length)];
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(i);
        // With a zero stroke width the plain filled oval is returned without a ring.
        if (this.strokeWidth > 0) {
            ShapeDrawable shapeDrawable2 = new ShapeDrawable(new OvalShape());
            Paint paint = shapeDrawable2.getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setColor(this.strokeColor);
            paint.setStrokeWidth(this.strokeWidth);
            // A stroke is centred on the oval's outline, so insetting by half its width keeps the
            // whole ring inside the bounds. For example, a 4px stroke is inset by 2px.
            return new LayerDrawable(new Drawable[]{shapeDrawable, new InsetDrawable(shapeDrawable2, this.strokeWidth / 2)});
        }
        return shapeDrawable;
    }
}
