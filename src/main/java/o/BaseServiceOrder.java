/*
 * Re-declares getParameters as abstract, so every concrete subclass must supply OrderParameters.
 */
package o;

public abstract class BaseServiceOrder extends ServiceOrder {

    @Override
    public abstract OrderParameters getParameters();
}
