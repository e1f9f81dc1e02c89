/*
 * Image transformation that clips a bitmap to a rounded rectangle, optionally painting a solid
 * border first. The source is drawn through a clamped bitmap shader onto a new ARGB_8888 bitmap
 * and then recycled. key() encodes all three settings, so a different radius, color or width gives
 * a distinct key.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Locale;

public final class Transformations {

    public static final class RoundedTransformation implements ImageTransformation {

        public RoundedTransformation(final int r) {
            // Border width -1 fails the margin > 0 test, so this form never draws a border.
            this(r, 0, -1);
        }

        public RoundedTransformation(final int r, int borderColor, int borderWidth) {
            this.radius = r;
            this.color = borderColor;
            this.margin = borderWidth;
        }

        @Override
        public final Bitmap transform(Bitmap source) {
            // The border is painted into source, after an immutable source is replaced by a
            // mutable copy; that pass may modify the caller's bitmap before it is recycled.
            if (this.margin > 0) {
                if (!source.isMutable()) {
                    Bitmap mutable = source.copy(Bitmap.Config.ARGB_8888, true);
                    source.recycle();
                    source = mutable;
                }
                // paints everything outside the inset rounded rect with the border color
                Canvas tempCanvas = new Canvas(source);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(this.color);

                Path path = new Path();
                path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
                int width = source.getWidth();
                int height = source.getHeight();
                int m = this.margin;
                // Inset by the border width: for a 100x80 bitmap with width 4, the rect spans 4 to
                // 96 across and 4 to 76 down.
                RectF borderRect = new RectF(m, m, width - m, height - m);
                float r = this.radius;
                path.addRoundRect(borderRect, r, r, Path.Direction.CW);

                tempCanvas.drawPath(path, paint);
            }

            final Bitmap output = Bitmap.createBitmap(source.getWidth(),
                    source.getHeight(), Bitmap.Config.ARGB_8888);

            final Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The shader supplies the source pixels inside the rounded rect; the corners outside
            // it stay transparent in the new bitmap.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP));

            final RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            float r = this.radius;
            canvas.drawRoundRect(rect, r, r, paint);

            // output is always a new bitmap, so this recycles the source, or its mutable copy, and
            // the caller must not use the source afterwards.
            if (source != output) {
                source.recycle();
            }

            return output;
        }

        private final int radius;

        private final int color;

        private final int margin;

        @Override
        public final String key() {
            // Locale.US keeps the number formatting fixed; for example, radius 8, color 0 and
            // width -1 give rounded-8-0--1.
            return String.format(Locale.US, "rounded-%s-%s-%s", this.radius, this.color, this.margin);
        }
    }


}
