/*
 * Holds a message string fixed at construction; when given a value it casts it to Throwable but
 * passes only the stored message to an EventWebViewActivity error callback.
 */
package o;

import com.torlavia.stockplus.ui.event.EventWebViewActivity;

public final class EventErrorConsumer implements ValueConsumer {
    public final String message;

    public EventErrorConsumer(String str) {
        this.message = str;
    }

    @Override
    public final void accept(Object value) throws Exception {
        String message = this.message;
        Throwable error = (Throwable) value;
        ((EventWebViewActivity.ErrorCallback) null).onError(message);
    }
}
