package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Model that PackageHashTypeAdapter reads and writes.
 */
public class PackageHash {
    public DataObject data;
    public int code;
    public String message;

    /**
     * An entry of a package hash, as PackageHashEntryTypeAdapter reads and writes it: no caller
     * reads a field of it, so it holds none.
     */
    public static class Entry {
        // Reads an object of no known fields: every name is read and its value skipped.
        static void readFrom(JsonReader in, FieldNameReader fieldReader) throws IOException {
            in.beginObject();
            while (in.hasNext()) {
                fieldReader.readFieldId(in);
                in.skipValue();
            }
            in.endObject();
        }
    }
}
