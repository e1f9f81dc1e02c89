/*
 * Handles observer registration by delegating to a private DataSetObservable, so subclasses only
 * call notifyObservers to signal every registered DataSetObserver.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObserverRegistry implements DataSetObservableHost {
    private final DataSetObservable observable = new DataSetObservable();

    @Override
    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyObservers() {
        observable.notifyChanged();
    }
}
