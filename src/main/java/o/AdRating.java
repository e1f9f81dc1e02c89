package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/** An ad's rating, as AdRatingTypeAdapter reads and writes it. */
public final class AdRating {
    private AdRating() {
    }

    /** The rating's data: it carries no fields of its own, so reading skips every member. */
    public static final class Data {
        public void readFrom(JsonReader reader, FieldNameReader fieldNameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                fieldNameReader.readFieldId(reader);
                reader.skipValue();
            }
            reader.endObject();
        }
    }
}
