package o;

/**
 * Values that ColumnValuesProvider.getColumnValues hands back; the callers read no members of it.
 */
public interface ColumnValues {
}
