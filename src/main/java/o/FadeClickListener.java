/*
 * Click listener that calls the static AnimationHelper.Fader.fade on each click, using the fader
 * and target fixed when it was built.
 */
package o;

import android.view.View;

public final class FadeClickListener implements View.OnClickListener {

    public final AnimationHelper.Fader fader;

    public final FadeTarget fadeTarget;

    @Override
    public final void onClick(View view) {
        AnimationHelper.Fader.fade(this.fader, this.fadeTarget);
    }

    public FadeClickListener(AnimationHelper.Fader fader, FadeTarget fadeTarget) {
        this.fader = fader;
        this.fadeTarget = fadeTarget;
    }
}
