/*
 * Activity result callback tied to one DetailActivity: on any result it calls the activity's
 * static handler with that activity and ignores the result object.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public final class StorageNotLowTracker implements ActivityResultCallback {
    public final DetailActivity activity;

    public StorageNotLowTracker(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DetailActivity.handleActivityResult(this.activity);
    }
}
