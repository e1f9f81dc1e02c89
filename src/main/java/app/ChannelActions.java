package app;

/**
 * The actions of a channel screen; its listener forwards the clicks to it.
 */
public interface ChannelActions {
    void onChannelClick();

    static void handleClick(ChannelActions host) {
        host.onChannelClick();
    }
}
