package o;

/**
 * The events area below the list that SlidePanelController keeps clear of; it reads only its
 * height, which any View implementing this interface already gives.
 */
public interface PanelEvents {
    int getHeight();
}
