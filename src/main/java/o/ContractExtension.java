/*
 * Marker interface that adds no members, so implementers owe only what BaseContract declares.
 */
package o;

public interface ContractExtension extends BaseContract {
}
