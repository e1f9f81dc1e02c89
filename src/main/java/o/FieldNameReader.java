package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next JSON name and answers the numeric id of the field it names, for the app's Gson
 * adapters. The names behind the ids stand in the app's hidden name table, which is not in the
 * tree: the adapters get an implementation handed in, and none is written here. The other method
 * names are the forms the adapters call it by.
 */
public interface FieldNameReader {
    int readFieldId(JsonReader reader) throws IOException;

    default int readEnumIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readFieldIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int nextFieldId(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int nextFieldIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readNameIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readNameId(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readName(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readFieldName(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readFieldKey(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readId(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int nextNameIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int read(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readField(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int resolveIndex(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int resolve(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int indexOf(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int readCode(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }

    default int selectFieldId(JsonReader reader) throws IOException {
        return readFieldId(reader);
    }
}
