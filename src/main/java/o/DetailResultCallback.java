/*
 * Forwards an activity result to the static DetailFragment.handleActivityResult for the fragment
 * fixed at construction, ignoring the ActivityResult itself.
 */
package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavia.stockplus.view.fragment.detail.DetailFragment;

public final class DetailResultCallback implements ActivityResultCallback<ActivityResult> {
    public final DetailFragment fragment;

    public DetailResultCallback(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        DetailFragment.handleActivityResult(this.fragment);
    }
}
