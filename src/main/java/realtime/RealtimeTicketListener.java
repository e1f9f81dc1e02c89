package realtime;

/** Receives the clicks of the five clickable views of a realtime ticket row, in layout order. */
public interface RealtimeTicketListener {
    void onFirstClick();

    void onSecondClick();

    void onThirdClick();

    void onFourthClick();

    void onFifthClick();
}
