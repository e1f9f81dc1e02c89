package o;

import android.view.View;

/**
 * Forwards any click to handleClick with the representative captured at construction. The clicked
 * view is ignored.
 */
public final class RepresentativeClickListener implements View.OnClickListener {
    public final RepresentativeSection.Representative representative;

    public RepresentativeClickListener(RepresentativeSection.Representative representative) {
        this.representative = representative;
    }

    @Override
    public final void onClick(View view) {
        RepresentativeSection.Representative.handleClick(representative);
    }
}
