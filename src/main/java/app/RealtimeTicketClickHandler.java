package app;

/** Receives the clicks of the USA realtime ticket footer: its text and its view area. */
public interface RealtimeTicketClickHandler {
    void onTextClick();

    void onViewClick();
}
