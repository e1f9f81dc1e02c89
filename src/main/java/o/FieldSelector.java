package o;

/**
 * The field-id reader under the name some Gson adapters use; see FieldNameSelector.
 */
public interface FieldSelector extends FieldNameSelector {
}
