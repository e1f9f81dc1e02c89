/*
 * Reads and writes an ItemRecord as a flat JSON object of thirteen fields: several strings, two
 * DetailRecord parts, a BigDecimal amount and rate, an Integer count and order, and an
 * ExtraRecord. Each value goes to the adapter the shared Gson supplies for its class. Field names
 * go through numbers: FieldIndexReader maps each incoming name to a number for the read switch,
 * and FieldNameWriter emits a name from a number on output. The numbers on the two paths differ
 * for every field, for example code is matched as 195 but written as 963, so both helpers must
 * agree with these tables. read and write are independent and share only the three injected
 * collaborators.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;

public final class DetailedItemRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * The writer argument is named instance but is stored as the FieldNameWriter that write uses.
     */
    public DetailedItemRecordTypeAdapter(final Gson gson, final FieldIndexReader fieldIndexReader, final FieldNameWriter instance) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = instance;
    }

    private final Gson gson;
    private final FieldNameWriter fieldWriter;
    private final FieldIndexReader fieldIndexReader;

    @Override
    public final Object read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null for the whole record yields a null ItemRecord, with the null token consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // parsing start
        final ItemRecord itemRecord = new ItemRecord();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are identified by index
            final int index = fieldIndexReader.readIndex(jsonReader);
            final boolean hasValue;
            if (jsonReader.peek() != JsonToken.NULL) { hasValue = true; }
            else { hasValue = false; }
            // Each case either reads a value and uses continue to go straight to the next field,
            // or, for a JSON null, stores null and breaks out to the shared nextNull call after
            // the switch, which consumes the token. Example: if a name maps to 195 and its value
            // is null, hasValue is false, code is set to null, and nextNull eats the null before
            // the next name.
            switch (index) {
                case 195: {
                    if (hasValue) {
                        // not null
                        itemRecord.code = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.code = null;
                    }
                    break;
                }
                case 141: {
                    if (hasValue) {
                        // not null
                        itemRecord.name = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.name = null;
                    }
                    break;
                }
                case 152: {
                    if (hasValue) {
                        // not null
                        itemRecord.subDetail = (DetailRecord) gson.getAdapter(DetailRecord.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.subDetail = null;
                    }
                    break;
                }
                case 662: {
                    if (hasValue) {
                        // not null
                        itemRecord.detail = (DetailRecord) gson.getAdapter(DetailRecord.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.detail = null;
                    }
                    break;
                }
                case 495: {
                    if (hasValue) {
                        // not null
                        itemRecord.amount = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.amount = null;
                    }
                    break;
                }
                case 871: {
                    if (hasValue) {
                        // not null
                        itemRecord.rate = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.rate = null;
                    }
                    break;
                }
                case 10: {
                    if (hasValue) {
                        // not null
                        itemRecord.order = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.order = null;
                    }
                    break;
                }
                case 928: {
                    if (hasValue) {
                        // not null
                        itemRecord.description = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.description = null;
                    }
                    break;
                }
                case 224: {
                    if (hasValue) {
                        // not null
                        itemRecord.extra = (ExtraRecord) gson.getAdapter(ExtraRecord.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.extra = null;
                    }
                    break;
                }
                case 213: {
                    if (hasValue) {
                        // not null
                        itemRecord.message = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.message = null;
                    }
                    break;
                }
                case 129: {
                    if (hasValue) {
                        // not null
                        itemRecord.count = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.count = null;
                    }
                    break;
                }
                case 747: {
                    if (hasValue) {
                        // not null
                        itemRecord.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.title = null;
                    }
                    break;
                }
                case 645: {
                    if (hasValue) {
                        // not null
                        itemRecord.label = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        itemRecord.label = null;
                    }
                    break;
                }
                // Unknown fields, null or not, are skipped whole. continue also bypasses the
                // nextNull below, which would throw on a token that is not null.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Reached only through a break, that is, after a null value for a known field; every
            // non-null path uses continue.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return itemRecord;
    }

    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        final ItemRecord bindPosition = (ItemRecord) obj;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Blocks guarded by if (true) always write their field, so null strings and Integers still
        // appear by name, and the null value goes to the resolved adapter.
        if (true) {
            final String current = bindPosition.code;
            fieldWriter.writeName(jsonWriter, 963);
            final String value = bindPosition.code;
            AdapterResolver.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if (true) {
            final String current = bindPosition.name;
            fieldWriter.writeName(jsonWriter, 334);
            final String value = bindPosition.name;
            AdapterResolver.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if (true) {
            final Integer current = bindPosition.count;
            fieldWriter.writeName(jsonWriter, 340);
            final Integer value = bindPosition.count;
            AdapterResolver.resolve(gson, Integer.class, value).write(jsonWriter, value);
        }
        if (true) {
            final String current = bindPosition.title;
            fieldWriter.writeName(jsonWriter, 685);
            final String value = bindPosition.title;
            AdapterResolver.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        // a field is skipped only when it refers back to the record itself
        if ((Object) bindPosition != bindPosition.detail) {
            // A null detail never equals the record, so it is also written with its name and a
            // value from the resolved adapter.
            fieldWriter.writeName(jsonWriter, 620);
            final DetailRecord value = bindPosition.detail;
            AdapterResolver.resolve(gson, DetailRecord.class, value).write(jsonWriter, value);
        }
        if ((Object) bindPosition != bindPosition.subDetail) {
            fieldWriter.writeName(jsonWriter, 297);
            final DetailRecord value = bindPosition.subDetail;
            AdapterResolver.resolve(gson, DetailRecord.class, value).write(jsonWriter, value);
        }
        if ((Object) bindPosition != bindPosition.amount) {
            fieldWriter.writeName(jsonWriter, 473);
            final BigDecimal value = bindPosition.amount;
            AdapterResolver.resolve(gson, BigDecimal.class, value).write(jsonWriter, value);
        }
        if (true) {
            final String current = bindPosition.label;
            fieldWriter.writeName(jsonWriter, 726);
            final String value = bindPosition.label;
            AdapterResolver.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) bindPosition != bindPosition.rate) {
            fieldWriter.writeName(jsonWriter, 762);
            final BigDecimal value = bindPosition.rate;
            AdapterResolver.resolve(gson, BigDecimal.class, value).write(jsonWriter, value);
        }
        if (true) {
            final Integer current = bindPosition.order;
            fieldWriter.writeName(jsonWriter, 267);
            final Integer value = bindPosition.order;
            AdapterResolver.resolve(gson, Integer.class, value).write(jsonWriter, value);
        }
        if (true) {
            final String current = bindPosition.description;
            fieldWriter.writeName(jsonWriter, 459);
            final String value = bindPosition.description;
            AdapterResolver.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        if ((Object) bindPosition != bindPosition.extra) {
            // extra is written under number 12 but recognised on read as 224; only the two helpers
            // connect these numbers to the same JSON name.
            fieldWriter.writeName(jsonWriter, 12);
            final ExtraRecord value = bindPosition.extra;
            AdapterResolver.resolve(gson, ExtraRecord.class, value).write(jsonWriter, value);
        }
        if (true) {
            final String current = bindPosition.message;
            fieldWriter.writeName(jsonWriter, 44);
            final String value = bindPosition.message;
            AdapterResolver.resolve(gson, String.class, value).write(jsonWriter, value);
        }
        // Closes the object opened by beginObject above; JsonWriter inserts the separators between
        // the thirteen entries.
        jsonWriter.endObject();
    }
}
