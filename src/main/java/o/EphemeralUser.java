/*
 * Thin subclass of MessagesResponse whose constructors pass byte data straight to the parent; the
 * two-argument form supplies 0 and n as the parent's second and third arguments.
 */
package o;

public final class EphemeralUser extends MessagesResponse
{
    public EphemeralUser() {
    }
    
    public EphemeralUser(final byte[] b) {
        super(b);
    }
    
    public EphemeralUser(final byte[] b, final int n) {
        super(b, 0, n);
    }
}
