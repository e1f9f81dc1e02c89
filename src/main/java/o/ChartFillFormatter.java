package o;

/**
 * Decides where the filled area under a line data set ends; a data set hands its own out through
 * {@link EntryDataSet#getFillFormatter()}.
 */
public interface ChartFillFormatter {
}
