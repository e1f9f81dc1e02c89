package o;

/**
 * Base of ElementSource and BindingCallback; it declares no members.
 */
public interface CallbackBase {
}
