/*
 * Lets a caller attach one listener that is told when a drawer opens, slides or closes, or detach
 * that listener.
 */
package o;

public interface DrawerHost {
    void setListener(DrawerListener drawerListener);
    void clearListener();

    interface DrawerListener {
        void onOpen();
        void onSlide();
        void onClose();
    }
}
