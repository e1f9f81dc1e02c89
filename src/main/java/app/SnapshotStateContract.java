package app;

/**
 * Marker interface that extends BaseContract without declaring anything itself.
 */
public interface SnapshotStateContract extends BaseContract {

}
