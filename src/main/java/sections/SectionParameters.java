package sections;

/**
 * The layouts and switches a Section is built from: a null layout id means the section has no
 * such row.
 */
public class SectionParameters {
    public Integer headerResId;
    public Integer footerResId;
    public Integer emptyResId;
    public Integer loadingResId;
    public Integer failedResId;
    public Integer placeholderResId;

    public boolean headerEnabled;
    public boolean footerEnabled;
    public boolean stickyHeader;
    public boolean separatorsEnabled;
    public boolean loadingEnabled;
    public boolean failedEnabled;
}
