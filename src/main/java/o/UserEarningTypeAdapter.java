/*
 * Gson adapter converting UserEarning objects to and from JSON objects. write emits six fields in
 * a fixed order: for each it gets the key from nameWriter by a numeric id and the value adapter
 * from AdapterResolver. read gets a numeric id for each incoming key from idReader, dispatches on
 * it to fill the matching field, and skips values under unknown keys.
 */
package o;

import com.torlavia.stockplus.core.model.league.UserEarning;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class UserEarningTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader idReader;
    private FieldNameWriter nameWriter;

    public UserEarningTypeAdapter(Gson gson, FieldNameReader idreader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idreader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UserEarning userEarning = (UserEarning) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The key text comes from nameWriter, which maps this number to a name; this class holds
        // only the number.
        nameWriter.writeFieldName(jsonWriter, 270);
        // AdapterResolver gets the declared type and the field value, and the adapter it returns
        // writes the value, which is boxed on the way.
        AdapterResolver.resolve(gson, int.class, userEarning.changedRank).write(jsonWriter, userEarning.changedRank);
        nameWriter.writeFieldName(jsonWriter, 723);
        AdapterResolver.resolve(gson, String.class, userEarning.date).write(jsonWriter, userEarning.date);
        nameWriter.writeFieldName(jsonWriter, 224);
        AdapterResolver.resolve(gson, int.class, userEarning.rank).write(jsonWriter, userEarning.rank);
        nameWriter.writeFieldName(jsonWriter, 214);
        AdapterResolver.resolve(gson, double.class, userEarning.rate).write(jsonWriter, userEarning.rate);
        nameWriter.writeFieldName(jsonWriter, 733);
        AdapterResolver.resolve(gson, int.class, userEarning.transactionCount).write(jsonWriter, userEarning.transactionCount);
        nameWriter.writeFieldName(jsonWriter, 891);
        AdapterResolver.resolve(gson, long.class, userEarning.value).write(jsonWriter, userEarning.value);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed before returning null, so the reader is left
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Any field whose key is absent from the input keeps the value UserEarning's no-argument
        // constructor gives it.
        UserEarning userEarning = new UserEarning();
        Gson gson = this.gson;
        FieldNameReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric ids by the reader.
            int fieldId = idReader.readFieldId(jsonReader);
            // Checked before the value is read. On a JSON null the typed read is skipped and
            // control falls through to nextNull, which consumes the null so the loop can move to
            // the next key.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested not-equal tests act as a switch on fieldId: 92 changedRank, 277 value,
            // 418 date, 661 rank, 718 transactionCount, 980 rate. Any other id discards its value
            // with skipValue, whether or not it is null.
            if (fieldId != 92) {
                if (fieldId != 277) {
                    if (fieldId != 418) {
                        if (fieldId != 661) {
                            if (fieldId != 718) {
                                if (fieldId != 980) {
                                    jsonReader.skipValue();
                                    continue;
                                } else if (hasValue) {
                                    userEarning.rate = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                                    continue;
                                }
                            } else if (hasValue) {
                                // Reads through the boxed Integer adapter and unboxes; hasValue
                                // has already ruled out JSON null, so intValue is not called on a
                                // null.
                                userEarning.transactionCount = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                                continue;
                            }
                        } else if (hasValue) {
                            userEarning.rank = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                            continue;
                        }
                    } else if (hasValue) {
                        userEarning.date = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        // Only date, the one reference-typed field, is reset on JSON null. For the
                        // primitive fields a null leaves the earlier value in place; for example,
                        // rank with a null value keeps its prior number. Every null case then
                        // reaches nextNull.
                        userEarning.date = null;
                    }
                } else if (hasValue) {
                    userEarning.value = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                    continue;
                }
            } else if (hasValue) {
                userEarning.changedRank = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                continue;
            }
            // Reached only when a known key's value is JSON null; nextNull consumes that token.
            jsonReader.nextNull();
        }
        // endObject succeeds because every value in the loop was consumed by a read, skipValue or
        // nextNull.
        jsonReader.endObject();
        return userEarning;
    }
}
