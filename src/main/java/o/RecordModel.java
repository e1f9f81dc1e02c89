package o;

/**
 * Model that RecordModelTypeAdapter and SubRecordModelTypeAdapter read and write; each adapter
 * handles its own subset of the fields.
 */
public class RecordModel {
    public java.util.List<String> values;
    public LogDetail log;
    public String id;
    public String name;
    public String title;
    public String description;
    public SubRecord mainRecord;
    public SubRecord subRecord;
    public SubRecord extraRecord;
    public String type;
    public java.math.BigDecimal amount;
    public int count;
    public String status;
    public AttachedInfo info;
    public String code;
}
