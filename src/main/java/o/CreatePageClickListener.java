/*
 * Routes each click to the static CreatePage.onCreatePageClick for the page given at construction,
 * ignoring the clicked View.
 */
package o;

import android.view.View;

public final class CreatePageClickListener implements View.OnClickListener {
    public final CreatePage createPage;

    public CreatePageClickListener(CreatePage createPage) {
        this.createPage = createPage;
    }

    @Override
    public final void onClick(View view) {
        CreatePage.onCreatePageClick(this.createPage);
    }
}
