package o;

/**
 * Model that EventRecordTypeAdapter, TextEventRecordTypeAdapter, TitledEventRecordTypeAdapter read
 * and write; the fields are public as the generated adapters use them.
 */
public class EventRecord {
    public String id;
    public String type;
    public java.util.List<Tag> tags;
    public EventLog primary;
    public EventLog secondary;
    public String label;
    public String note;
    public String title;
    public EventLog endLog;
    public int priority;
    public EventLog startLog;
    public String description;
    public String firstText;
    public EventDetail firstDetail;
    public String secondText;
    public EventDetail secondDetail;
    public String thirdText;
    public String fourthText;
    public int numericValue;
    public String fifthText;
    public String sixthText;
    public String seventhText;
}
