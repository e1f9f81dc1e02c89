/*
 * Passes every touch event to the static AlphaAndScaleSpring.onTouch with the spring given at
 * construction, and returns its result as whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class SpringTouchListener implements View.OnTouchListener {

    public final AnimationHelper.AlphaAndScaleSpring spring;

    public SpringTouchListener(AnimationHelper.AlphaAndScaleSpring spring) {
        this.spring = spring;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return AnimationHelper.AlphaAndScaleSpring.onTouch(spring, event);
    }

}
