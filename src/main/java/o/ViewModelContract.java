package o;

/**
 * Marker of view model contracts such as IntegratedSearchResultViewModel; it declares no members.
 */
public interface ViewModelContract {
}
