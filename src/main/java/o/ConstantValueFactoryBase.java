package o;

/**
 * Base of ConstantValueFactory; it declares no members.
 */
public interface ConstantValueFactoryBase {
}
