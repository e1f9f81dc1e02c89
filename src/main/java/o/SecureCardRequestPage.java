package o;

/**
 * Request page with the code SECCRD02 that carries a status, the next action and stored member
 * info from JSON.
 */
public class SecureCardRequestPage extends RequestPage {

    @JsonField(name = "status")
    public int status;

    @JsonField(name = "nextAction")
    public String nextAction;

    @JsonField(name = "membersStoredInfo")
    public StoredInfo membersStoredInfo;

    @Override // o.RequestPage
    public final boolean isTerminal() {
        return false;
    }

    @Override // o.RequestPage
    public final boolean isInteractive() {
        return true;
    }

    @Override // o.RequestPage
    public final String getPageCode() {
        return "SECCRD02";
    }

    /**
     * The response keeps a reference back to this page.
     */
    @Override // o.RequestPage
    public final PageResponse createResponse() {
        PageResponseMessage message = new PageResponseMessage();
        message.page = this;
        return message;
    }

    /**
     * This page has no fallback response, so callers receive null.
     */
    @Override // o.RequestPage
    public final PageResponse createFallbackResponse() {
        return null;
    }
}
