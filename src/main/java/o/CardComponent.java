/*
 * Declares a component that hands out the card screen's shared collaborators, plus a fluent
 * Builder that takes a context, the card list and a worker before build() creates it.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public interface CardComponent {
    CardLayoutManager getLayoutManager();

    WorkerImpl getWorkerImpl();

    Resources getResources();

    CardRepository getRepository();

    CardFormatter getFormatter();

    CardNavigator getNavigator();

    public interface Builder {
        Builder setContext(Context context);

        Builder setCards(List<CardItem> list);

        Builder setWorkerImpl(WorkerImpl workerImpl);

        CardComponent build();
    }
}
