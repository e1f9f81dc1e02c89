package o;

/** A view or screen that takes the view clicks its listeners forward to it. */
public interface ClickableHost {
    void onHostViewClicked();

    static void onViewClicked(ClickableHost host) {
        host.onHostViewClicked();
    }
}
