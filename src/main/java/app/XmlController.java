package app;

/**
 * A controller that takes the clicks its listeners forward to it.
 */
public interface XmlController {
    void onXmlClick();

    static void handleClick(XmlController host) {
        host.onXmlClick();
    }
}
