package o;

import android.view.View;

public final class SearchViewAnimationClickListener implements View.OnClickListener {
    /**
     * Always null; the label argument in the constructor is not stored.
     */
    public final String label = null;
    public final SearchViewAnimationHelper helper;
    public final long id;

    public SearchViewAnimationClickListener(String label, SearchViewAnimationHelper searchViewAnimationHelper, long id) {
        this.helper = searchViewAnimationHelper;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to the helper's static title handler with the stored id and the null label.
        SearchViewAnimationHelper.updateTitle(this.label, this.helper, this.id);
    }
}
