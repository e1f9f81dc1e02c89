/*
 * Deprecated interface that combines BaseContract and ExtendedContract without adding members.
 */
package o;

@Deprecated
public interface RunningReduce extends BaseContract, ExtendedContract {
}
