package o;

/**
 * Model that EventTypeAdapter reads and writes; the fields are public as the generated adapters use
 * them.
 */
public class InputEvent {
    public String title;
    public EventLog log;
    public Boolean enabled;
    public String message;
    public String extra;
}
