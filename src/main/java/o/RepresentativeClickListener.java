/*
 * One click listener class serves two targets: built with a representative it hands the click to
 * the representative's static handler, and built with a detail activity it calls setRepresentative
 * on that activity. The kind field records which constructor ran.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class RepresentativeClickListener implements View.OnClickListener {
    public final RepresentativeSection.Representative representative;
    public final DetailActivity activity;
    private final int kind;

    public RepresentativeClickListener(RepresentativeSection.Representative representative) {
        this.representative = representative;
        this.activity = null;
        this.kind = 0;
    }

    public RepresentativeClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
        this.representative = null;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the activity path.
        switch (this.kind) {
            case 0: {
                RepresentativeSection.Representative.handleClick(representative);
                break;
            }
            default: {
                DetailActivity.setRepresentative(this.activity);
                break;
            }
        }
    }
}
