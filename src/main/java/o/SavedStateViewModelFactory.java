/*
 * Interface extending BaseComponent that declares no members of its own.
 */
package o;

public interface SavedStateViewModelFactory extends BaseComponent{
}
