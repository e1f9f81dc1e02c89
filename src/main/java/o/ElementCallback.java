package o;

/**
 * Single-method callback that receives one Element per call, so a lambda can implement it.
 */
public interface ElementCallback {
    void onElement(Element element);
}
