/*
 * Marker interface that adds nothing to BaseContract, so anything implementing it also counts as a
 * BaseContract.
 */
package app;

public interface ExtendedContract extends BaseContract {

}
