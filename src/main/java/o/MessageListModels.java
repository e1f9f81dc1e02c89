package o;

/**
 * Row models of the message list.
 */
public final class MessageListModels {
    /**
     * Row that divides the messages of two times.
     */
    public static class TimeDividerModel {
    }
}
