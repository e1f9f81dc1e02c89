/*
 * Routes each click to the static ContentPage.onContentPageClick for the page captured at
 * construction, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class ContentPageClickListener implements View.OnClickListener {
    public final ContentPage contentPage;

    public ContentPageClickListener(ContentPage contentPage) {
        this.contentPage = contentPage;
    }

    @Override
    public final void onClick(View view) {
        ContentPage.onContentPageClick(this.contentPage);
    }
}
