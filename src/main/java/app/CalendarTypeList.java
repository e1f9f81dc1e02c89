package app;

/**
 * A calendar type entry as CalendarTypeListAdapter streams it: a flag and three text and value
 * pairs.
 */
public class CalendarTypeList {
    public boolean flag;
    public long primaryValue;
    public String primaryText;
    public String secondaryText;
    public long secondaryValue;
    public String tertiaryText;
    public long tertiaryValue;
}
