/*
 * Empty subtype of BaseContract that groups types without adding any methods.
 */
package o;

public interface ContractVariant extends BaseContract {
}
