package o;

/**
 * The field-id reader under the name some Gson adapters use; see KeyReader.
 */
public interface JsonKeyReader extends KeyReader {
}
