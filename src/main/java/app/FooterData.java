package app;

/**
 * The data a {@link ZendeskRequestFooterBinding} binds to the support request footer.
 */
public class FooterData {
}
