package o;

import android.database.DataSetObserver;

/**
 * A host that DataSetObservers register with to hear about changes to its data (ObserverRegistry
 * is the base that keeps the list).
 */
public interface DataSetObservableHost {
    void registerObserver(DataSetObserver observer);

    void unregisterObserver(DataSetObserver observer);
}
