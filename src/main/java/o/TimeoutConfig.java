/*
 * ClientSetting whose timeout field always holds ClientStatus.TIMEOUT, set at construction.
 */
package o;

public final class TimeoutConfig implements ClientSetting {
    public final ClientStatus timeout = ClientStatus.TIMEOUT;
}
