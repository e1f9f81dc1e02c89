package app;

/**
 * A binding that holds a view model (see ViewModelHolder).
 */
public interface ViewModelBinding {
}
