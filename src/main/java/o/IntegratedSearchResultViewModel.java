/*
 * Extends ViewModelContract without declaring any members of its own.
 */
package o;

public interface IntegratedSearchResultViewModel extends ViewModelContract {
}
