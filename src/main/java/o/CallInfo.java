package o;

/**
 * One call entry shown by ItemCallsBinding: its title, subtitle and detail.
 */
public class CallInfo {
    public String title;
    public String subtitle;
    public String detail;
}
