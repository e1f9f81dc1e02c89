package o;

/**
 * The field-name writer under the name some Gson adapters use; see FieldNameWriter (writeTag).
 */
public interface FieldTagWriter extends FieldNameWriter {
}
