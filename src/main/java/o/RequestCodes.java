/*
 * Holds one boxed integer request code, 968, shared as a constant.
 */
package o;

public final class RequestCodes {
    public static final Integer REQUEST_CODE = 968;

}
