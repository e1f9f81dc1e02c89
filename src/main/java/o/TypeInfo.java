package o;

/**
 * The field-name writer under the name some Gson adapters use; see FieldNameWriter.
 */
public interface TypeInfo extends FieldNameWriter {
}
