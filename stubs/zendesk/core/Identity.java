// Stand-in for the Zendesk SDK (not served): who the support user is.
package zendesk.core;

public interface Identity {
}
