package o;

/**
 * Model that DataRecordAdapter, DataRecordAdapterCompact, DataRecordTypeAdapter read and write; the
 * fields are public as the generated adapters use them.
 */
public class DataRecord {
    public String code;
    public String title;
    public String type;
    public Boolean enabled;
    public String label;
    public String value;
    public String description;
    public String firstText;
    public String secondText;
    public DataPart firstPart;
    public DataPart secondPart;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String name;
    public java.math.BigDecimal amount;
    public EntryValue startEntry;
    public EntryValue endEntry;
    public EntryValue lastEntry;
    public java.math.BigDecimal rate;
    public java.math.BigDecimal change;
}
