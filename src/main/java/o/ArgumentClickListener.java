/*
 * Click listener that calls FilterChipGroup.onChipClicked with its target group and the two ints
 * captured at construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final
class ArgumentClickListener implements View.OnClickListener {

    public final FilterChipGroup target;

    public final int first;

    public final int second;

    public ArgumentClickListener(final FilterChipGroup target,
                                          final int n, final int n2) {
        this.target = target;
        this.first = n;
        this.second = n2;
    }

    @Override
    public final void onClick(final View view) {
        FilterChipGroup.onChipClicked(this.target, this.first, this.second);
    }
}
