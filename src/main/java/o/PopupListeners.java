package o;

/**
 * Listeners of the app's plain popups (WebViewDialog): the close button or a cancel reports
 * through OnCloseListener before the popup is dismissed.
 */
public final class PopupListeners {
    private PopupListeners() {
    }

    public interface OnCloseListener {
        void onClose();
    }
}
