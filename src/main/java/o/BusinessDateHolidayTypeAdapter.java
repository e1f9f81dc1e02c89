/*
 * Converts BusinessDateHoliday objects to and from JSON objects for Gson, naming each property by
 * an integer field id rather than a literal name. On write, fieldNameWriter emits each id and an
 * adapter from AdapterLookup serializes the value, always in the same order of seven properties.
 * On read, fieldIdReader turns each incoming name into an id and a switch picks the target
 * property. The Gson instance and both id helpers are supplied once at construction and shared by
 * the two directions.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Raw TypeAdapter, so write receives Object and casts it, and read returns Object; callers must
 * pass only BusinessDateHoliday instances or null, since any other type fails the cast.
 */
public final class BusinessDateHolidayTypeAdapter extends TypeAdapter implements FieldIdAdapter {
    private Gson gson;
    /**
     * Maps each JSON property name met in read to the integer id matched by the switch there.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Writes the property name for a given integer id; used only by write.
     */
    private FieldNameWriter fieldNameWriter;

    public BusinessDateHolidayTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null holiday becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BusinessDateHoliday businessDateHoliday = (BusinessDateHoliday) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        String str = businessDateHoliday.closingTime;
        // The ids written here differ from those matched in read: closingTime goes out as 433 but
        // is read back under 812, so renaming or adding a property means editing both mappings.
        fieldNameWriter.writeFieldName(jsonWriter, 433);
        Class<String> cls = String.class;
        String str2 = businessDateHoliday.closingTime;
        AdapterLookup.adapterFor(gson, cls, str2).write(jsonWriter, str2);
        String str3 = businessDateHoliday.comment;
        fieldNameWriter.writeFieldName(jsonWriter, 610);
        Class<String> cls2 = String.class;
        String str4 = businessDateHoliday.comment;
        AdapterLookup.adapterFor(gson, cls2, str4).write(jsonWriter, str4);
        String str5 = businessDateHoliday.date;
        fieldNameWriter.writeFieldName(jsonWriter, 723);
        Class<String> cls3 = String.class;
        String str6 = businessDateHoliday.date;
        AdapterLookup.adapterFor(gson, cls3, str6).write(jsonWriter, str6);
        String str7 = businessDateHoliday.exchangeCountry;
        fieldNameWriter.writeFieldName(jsonWriter, 95);
        Class<String> cls4 = String.class;
        String str8 = businessDateHoliday.exchangeCountry;
        AdapterLookup.adapterFor(gson, cls4, str8).write(jsonWriter, str8);
        fieldNameWriter.writeFieldName(jsonWriter, 752);
        // Boolean properties are looked up with the primitive boolean class, while the value
        // handed to the adapter is the boxed field.
        Class cls5 = Boolean.TYPE;
        Boolean bool = businessDateHoliday.isHoliday;
        AdapterLookup.adapterFor(gson, cls5, bool).write(jsonWriter, bool);
        fieldNameWriter.writeFieldName(jsonWriter, 538);
        Class cls6 = Boolean.TYPE;
        Boolean bool2 = businessDateHoliday.isWeekend;
        AdapterLookup.adapterFor(gson, cls6, bool2).write(jsonWriter, bool2);
        String str9 = businessDateHoliday.openingTime;
        fieldNameWriter.writeFieldName(jsonWriter, 70);
        Class<String> cls7 = String.class;
        String str10 = businessDateHoliday.openingTime;
        AdapterLookup.adapterFor(gson, cls7, str10).write(jsonWriter, str10);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object yields null, with skipValue consuming that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the input keep whatever the no-argument constructor leaves in
        // them.
        BusinessDateHoliday businessDateHoliday = new BusinessDateHoliday();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldIdReader.readFieldId(jsonReader);
            // Recorded before any value is read; when false, no case consumes the token, leaving
            // it for nextNull after the switch.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Unknown ids are skipped; for known ids a JSON null is consumed with nextNull()
            switch (readFieldId) {
                // For the two Boolean properties a JSON null leaves the field unchanged, unlike
                // the String cases, which set their field to null.
                case 156:
                    if (z) {
                        businessDateHoliday.isHoliday = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    break;
                case 285:
                    if (z) {
                        businessDateHoliday.isWeekend = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    break;
                case 418:
                    if (z) {
                        businessDateHoliday.date = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        businessDateHoliday.date = null;
                        break;
                    }
                case 504:
                    if (z) {
                        businessDateHoliday.comment = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        businessDateHoliday.comment = null;
                        break;
                    }
                case 672:
                    if (z) {
                        businessDateHoliday.exchangeCountry = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        businessDateHoliday.exchangeCountry = null;
                        break;
                    }
                case 812:
                    if (z) {
                        businessDateHoliday.closingTime = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        businessDateHoliday.closingTime = null;
                        break;
                    }
                case 878:
                    if (z) {
                        businessDateHoliday.openingTime = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        businessDateHoliday.openingTime = null;
                        break;
                    }
                default:
                    // continue bypasses the nextNull step because skipValue has already consumed
                    // the value, null or not.
                    jsonReader.skipValue();
                    continue;
            }
            // Each known case that saw a null left the token unread, so it is consumed here;
            // otherwise the next readFieldId would meet a value instead of a name.
            if (!z) {
                jsonReader.nextNull();
            }
        }
        // Reached once hasNext reports the end of the object, after every property value has been
        // consumed.
        jsonReader.endObject();
        return businessDateHoliday;
    }
}
