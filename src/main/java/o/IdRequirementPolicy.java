/*
 * Abstract policy that answers a single question: whether an id requirement applies.
 */
package o;

public abstract class IdRequirementPolicy {
    public abstract boolean hasIdRequirement();
}
