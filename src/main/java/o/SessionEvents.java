package o;

import java.util.List;

/**
 * A session's events as their Gson adapter (SessionEventsTypeAdapter) reads and writes them: two
 * events and the log entries.
 */
public class SessionEvents {
    public EventItem firstEvent;
    public EventItem secondEvent;
    public List<LogEntry> logEntries;
}
