/*
 * Horizontal status row that inflates its own layout, keeps an animated image looping, and redraws
 * itself from StatusState values handed to accept. onFinishInflate looks up the child views and
 * starts the animation. accept then writes the message text, toggles the bottom view, lets the
 * state's renderer fill the grid, and finally hands the views to the state's binder. accept reads
 * the fields set in onFinishInflate, so it has to run after inflation has finished.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class AnimatedStatusView extends LinearLayout implements StateConsumer {
    /**
     * Immutable bundle passed to accept. A null text keeps the current message, and visible drives
     * the bottom view.
     */
    static final class StatusState {
        final StatusLayoutBinder binder;
        final StatusContent callback;
        final StatusContentRenderer settings;
        final String text;
        final boolean visible;

        StatusState(StatusLayoutBinder binder, String text, boolean visible, StatusContent callback, StatusContentRenderer settings) {
            super();
            this.binder = binder;
            this.text = text;
            this.visible = visible;
            this.callback = callback;
            this.settings = settings;
        }
    }

    private View bottomView;
    /**
     * A single callback is registered on the image drawable. Restarting is posted to the view's
     * queue, so start runs after the end callback has returned.
     */
    private final Animatable2Compat.AnimationCallback animationCallback = new Animatable2Compat.AnimationCallback() {
        @Override
        public final void onAnimationEnd(Drawable drawable) {
            AnimatedStatusView.this.post(new java.lang.Runnable() {
                @Override
                public final void run() {
                    // restart the drawable so the animation keeps looping
                    ((Animatable)drawable).start();
                }
            });
        }
    };
    private StatusContentView gridView;
    private ImageView imageView;
    private android.widget.TextView messageView;
    private View topView;

    public AnimatedStatusView(Context context) {
        super(context);
        // 0 is LinearLayout.HORIZONTAL, and inflate attaches the layout's children directly to
        // this view.
        this.setOrientation(0);
        this.inflate(this.getContext(), WidgetRes.layout.animated_status_view, this);
    }

    public AnimatedStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(0);
        this.inflate(this.getContext(), WidgetRes.layout.animated_status_view, this);
    }

    public AnimatedStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(0);
        this.inflate(this.getContext(), WidgetRes.layout.animated_status_view, this);
    }

    @Override
    public final void accept(Object value) {
        StatusState state = (AnimatedStatusView.StatusState)value;
        if(state.text != null) {
            this.messageView.setText(state.text);
        }

        // 0 is VISIBLE and 8 is GONE, so a hidden bottom view takes no space in the row.
        this.bottomView.setVisibility((state.visible ? 0 : 8));
        state.settings.render(state.callback, this.gridView);
        // Binding runs last, after the grid has been rendered for this state.
        state.binder.bindViews(this, this.topView, this.gridView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.gridView = (StatusContentView)this.findViewById(WidgetRes.id.status_grid);
        this.topView = this.findViewById(WidgetRes.id.status_top);
        this.messageView = (android.widget.TextView)this.findViewById(WidgetRes.id.status_message);
        this.bottomView = this.findViewById(WidgetRes.id.status_bottom);
        ImageView image = (ImageView)this.findViewById(WidgetRes.id.status_image);
        this.imageView = image;
        // The cast to Animatable further down throws ClassCastException if the image's drawable is
        // not animatable.
        Drawable drawable = image.getDrawable();
        androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.registerAnimationCallback(drawable, this.animationCallback);
        ((Animatable)drawable).start();
    }
}
