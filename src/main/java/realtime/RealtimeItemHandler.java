package realtime;

/** Receives the clicks of a realtime row's arrow and action area, with the row's item. */
public interface RealtimeItemHandler {
    void onArrowClick(RealtimeItem item);

    void onActionClick(RealtimeItem item);
}
