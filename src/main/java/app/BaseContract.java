package app;

/**
 * Base of the marker contracts (ParameterSetter, SnapshotStateContract and others); it declares
 * nothing.
 */
public interface BaseContract {
}
