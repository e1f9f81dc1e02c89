package o;

/**
 * The field-id reader under the name some Gson adapters use; see FieldNameReader.
 */
public interface ReaderHelper extends FieldNameReader {
}
