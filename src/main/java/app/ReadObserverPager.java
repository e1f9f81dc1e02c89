package app;

/**
 * Marker type for pager observers; it adds nothing beyond ReadObserver.
 */
public interface ReadObserverPager<T> extends ReadObserver<T> {

}
