package app;

/**
 * The state a {@link ZendeskRequestFooterBinding} shows in the support request footer.
 */
public class ZendeskFooterState {
}
