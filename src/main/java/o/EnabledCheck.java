/*
 * Single-method contract reporting whether the item named by a string key is enabled.
 */
package o;

public interface EnabledCheck {
    boolean isEnabled(String str);
}
