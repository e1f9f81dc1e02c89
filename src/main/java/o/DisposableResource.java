package o;

import io.reactivex.disposables.Disposable;

/**
 * A resource that can be disposed once and then tells that it is; the app's name for Rx's
 * {@link Disposable}.
 */
public interface DisposableResource extends Disposable {
}
