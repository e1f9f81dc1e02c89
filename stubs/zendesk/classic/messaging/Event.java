// Stand-in for Zendesk's classic messaging SDK (not served): the events the conversation screen
// sends to its messaging engine, under the SDK's nested class names.
package zendesk.classic.messaging;

import java.util.Date;

public abstract class Event {
    private final String type;
    private final Date timestamp;

    Event(String type, Date timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /** The user submitted a text message. */
    public static class MessageSubmitted extends Event {
        private final String textInput;

        public MessageSubmitted(String textInput, Date timestamp) {
            super("message_submitted", timestamp);
            this.textInput = textInput;
        }

        public String getTextInput() {
            return textInput;
        }
    }

    /** The user stopped typing. */
    public static class TypingStopped extends Event {
        public TypingStopped(Date timestamp) {
            super("typing_stopped", timestamp);
        }
    }

    /** The user asked to reconnect. */
    public static class ReconnectButtonClicked extends Event {
        public ReconnectButtonClicked(Date timestamp) {
            super("reconnect_button_clicked", timestamp);
        }
    }

    /** The user answered a dialog; the dialog's kind and data are the engine's own types. */
    public static class DialogItemClicked extends Event {
        private final Object config;
        private final boolean positive;
        private final String email;
        private final Object transcriptData;

        public DialogItemClicked(Date timestamp, Object config, boolean positive, String email,
                                Object transcriptData, byte unused) {
            super("dialog_item_clicked", timestamp);
            this.config = config;
            this.positive = positive;
            this.email = email;
            this.transcriptData = transcriptData;
        }

        public Object getConfig() {
            return config;
        }

        public boolean isPositive() {
            return positive;
        }

        public String getEmail() {
            return email;
        }

        public Object getTranscriptData() {
            return transcriptData;
        }

        /** Collects the answer before the event is made. */
        public static class Builder {
            /** When the answer was given. */
            public final Date timestamp;
            /** The dialog's kind. */
            public final Object config;
            /** Whether the answer was yes. */
            public final boolean positive;
            /** The e-mail address given, if any. */
            public String email;
            /** The transcript to send, if any. */
            public Object transcriptData;

            public Builder(Date timestamp, Object config, boolean positive) {
                this.timestamp = timestamp;
                this.config = config;
                this.positive = positive;
            }
        }
    }
}
