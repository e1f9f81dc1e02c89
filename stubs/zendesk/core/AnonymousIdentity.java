// Stand-in for the Zendesk SDK (not served): a support user not tied to an app account.
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
