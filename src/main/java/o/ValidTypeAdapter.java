/*
 * Converts ValidModel to and from a JSON object with title, subtitle, name and description strings
 * and two DetailModel fields, handing each value to a Gson adapter. Property names are handled as
 * numeric ids. Write passes an id per field to FieldNameWriter. Read asks FieldNameReader for the
 * id of each incoming name, then picks the field by comparing ids. The two sides use different
 * numbers for the same field: title, for example, is 963 when writing and 570 when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ValidTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameResolver;
    private FieldNameWriter nameWriter;

    public ValidTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ValidModel tmp = (ValidModel) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.nameWriter;
        jsonWriter.beginObject();
        // Fields are written in a fixed order: title, subtitle, name, extraDetail, detail,
        // description. A null field also passes this identity check, so every field is emitted.
        if ((Object) tmp != tmp.title) {
            writer.writeFieldName(jsonWriter, 963);
            AdapterLookup.adapterFor(gson, String.class, tmp.title).write(jsonWriter, tmp.title);
        }
        if ((Object) tmp != tmp.subtitle) {
            writer.writeFieldName(jsonWriter, 334);
            AdapterLookup.adapterFor(gson, String.class, tmp.subtitle).write(jsonWriter, tmp.subtitle);
        }
        if ((Object) tmp != tmp.name) {
            writer.writeFieldName(jsonWriter, 629);
            AdapterLookup.adapterFor(gson, String.class, tmp.name).write(jsonWriter, tmp.name);
        }
        if ((Object) tmp != tmp.extraDetail) {
            writer.writeFieldName(jsonWriter, 620);
            AdapterLookup.adapterFor(gson, DetailModel.class, tmp.extraDetail).write(jsonWriter, tmp.extraDetail);
        }
        if ((Object) tmp != tmp.detail) {
            writer.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, DetailModel.class, tmp.detail).write(jsonWriter, tmp.detail);
        }
        if ((Object) tmp != tmp.description) {
            writer.writeFieldName(jsonWriter, 195);
            AdapterLookup.adapterFor(gson, String.class, tmp.description).write(jsonWriter, tmp.description);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null model after its token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ValidModel tmp = new ValidModel();
        Gson gson = this.gson;
        FieldNameReader nameResolver = this.nameResolver;
        // Properties may arrive in any order. A repeated property overwrites the earlier value,
        // and a missing one keeps whatever new ValidModel() left in the field.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int remapField = nameResolver.nextFieldId(jsonReader);
            // Peeked after nextFieldId has read the name, so it tells whether this value is JSON
            // null.
            boolean deserialize = jsonReader.peek() != JsonToken.NULL;
            // Each id falls through the chain until it matches. For example, a name mapped to 570
            // fails the 141, 152 and 195 tests, passes the 570 test, and sets title, or sets it to
            // null when the value is JSON null.
            if (remapField != 141) {
                if (remapField != 152) {
                    if (remapField != 195) {
                        if (remapField != 570) {
                            if (remapField != 662) {
                                if (remapField != 779) {
                                    // Ids outside the six handled ones have their whole value
                                    // skipped, nested objects and arrays included.
                                    jsonReader.skipValue();
                                } else if (deserialize) {
                                    tmp.name = gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    tmp.name = null;
                                    // nextNull consumes the null so the reader is back at a
                                    // property name for the next turn.
                                    jsonReader.nextNull();
                                }
                            } else if (deserialize) {
                                tmp.extraDetail = gson.getAdapter(DetailModel.class).read(jsonReader);
                            } else {
                                tmp.extraDetail = null;
                                jsonReader.nextNull();
                            }
                        } else if (deserialize) {
                            tmp.description = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            tmp.description = null;
                            jsonReader.nextNull();
                        }
                    } else if (deserialize) {
                        tmp.title = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        tmp.title = null;
                        jsonReader.nextNull();
                    }
                } else if (deserialize) {
                    tmp.detail = gson.getAdapter(DetailModel.class).read(jsonReader);
                } else {
                    tmp.detail = null;
                    jsonReader.nextNull();
                }
            } else if (deserialize) {
                tmp.subtitle = gson.getAdapter(String.class).read(jsonReader);
            } else {
                tmp.subtitle = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return tmp;
    }
}
