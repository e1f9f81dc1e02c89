package o;

import java.math.BigDecimal;
import java.util.List;

/**
 * The record its Gson adapter (SessionReportTypeAdapter) reads and writes, one field per key it handles.
 */
public class SessionReport {
    public BigDecimal amount;
    public long startTime;
    public long endTime;
    public int importance;
    public String name;
    public String code;
    public String description;
    public boolean enabled;
    public String identifier;
    public ReportLog log;
    public String category;
    public String label;
    public BigDecimal weight;
    public java.lang.Double ratio;
    public List<String> tags;
    public String url;
    public String path;
    public int count;
    public String title;
    public String summary;
}
