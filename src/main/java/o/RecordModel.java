package o;

import java.math.BigDecimal;

/**
 * The record its Gson adapter (SubRecordModelTypeAdapter) reads and writes, one field per key it handles.
 */
public class RecordModel {
    public int count;
    public String name;
    public SubRecord extraRecord;
    public String id;
    public String code;
    public AttachedInfo info;
    public String description;
    public SubRecord subRecord;
    public String type;
    public SubRecord mainRecord;
    public String title;
    public BigDecimal amount;
    public String status;
}
