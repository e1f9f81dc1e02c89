/*
 * Render view whose init replaces the content renderer with one that draws the content, then the
 * overlay, then the outline on top. It also creates a new transformer and an outline renderer from
 * the inherited data source and outline config, and prepares a 1 dp black stroke paint. Drawing
 * itself is left to the parent's onDraw.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class OutlinedView extends RenderedView {
    Paint strokePaint;
    public OutlinedView(final Context context) {
        super(context);
    }

    public OutlinedView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlinedView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void init() {
        super.init();
        // getRenderState() and getEndX() are evaluated when init runs, so the renderer keeps the
        // values they had at that moment.
        renderer = new ContentRenderer(this, getRenderState(), getEndX()) {
            @Override
            public final void drawContent(final Canvas canvas) {
                super.drawContent(canvas);
                // overlay and outline are drawn on top of the content
                OutlinedView.this.getOverlayRenderer().drawOverlay(canvas);
                ((OutlineRenderer) OutlinedView.this.getOutlineRenderer()).drawOutline(canvas);
            }
        };
        transformer = new ViewTransformer();
        // Built after the transformer is replaced so it uses the new one; the content renderer
        // looks up the outline renderer only at draw time.
        outlineRenderer = new OutlineRenderer(dataSource, transformer, outlineConfig);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(ScreenUnits.dpToPx(1.0f));
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }
}
