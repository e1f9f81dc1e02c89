/*
 * Click listener that forwards each click, together with the held context, to the coordinator's
 * static group-click handler, ignoring the clicked view.
 */
package app;

import android.content.Context;
import android.view.View;

import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;

public final class NewsGroupClickListener implements View.OnClickListener {
    public final NewsGroupCoordinator coordinator;
    public final Context context;
    public NewsGroupClickListener(NewsGroupCoordinator coordinator, Context context) {
        this.coordinator = coordinator;
        this.context = context;
    }
    @Override
    public final void onClick(View viewObject) {
        NewsGroupCoordinator.onGroupClick(coordinator, context);
    }
}
