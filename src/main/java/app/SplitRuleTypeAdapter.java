/*
 * Gson adapter for SplitRule that uses integer field ids in both directions. write emits names
 * through FieldNameWriter and passes each value to an adapter found by TypeAdapterLookup. read
 * maps each incoming name to an id with FieldIndexReader and sets the matching field. Ids are not
 * shared between directions (key is written as 963 but read as 195), so a field's write id and
 * read id must each stay in step with their helper.
 */
package app;
import o.RangeValue;
import o.TypeAdapterLookup;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldIndexReader;
import o.FieldNameWriter;
import o.GsonTypeAdapterFactory;

public final class SplitRuleTypeAdapter extends BaseTypeAdapter implements GsonTypeAdapterFactory {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public SplitRuleTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null rule becomes JSON null.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        SplitRule splitRule = (SplitRule) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // Object fields pass this identity test unless they refer to the rule itself, so null
        // values are also written through their adapters rather than omitted.
        if ((Object) splitRule.key != splitRule) {
            fieldNameWriter.writeName(writer, 963);
            TypeAdapterLookup.adapterFor(gson, String.class, splitRule.key).write(writer, splitRule.key);
        }
        if ((Object) splitRule.value != splitRule) {
            fieldNameWriter.writeName(writer, 334);
            TypeAdapterLookup.adapterFor(gson, String.class, splitRule.value).write(writer, splitRule.value);
        }
        // flag, startTime and endTime have no guard, so these three names appear in every written
        // object.
        fieldNameWriter.writeName(writer, 841);
        TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, splitRule.flag).write(writer, splitRule.flag);
        if ((Object) splitRule.label != splitRule) {
            fieldNameWriter.writeName(writer, 583);
            TypeAdapterLookup.adapterFor(gson, String.class, splitRule.label).write(writer, splitRule.label);
        }
        if ((Object) splitRule.start != splitRule) {
            fieldNameWriter.writeName(writer, 620);
            TypeAdapterLookup.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, splitRule.start).write(writer, splitRule.start);
        }
        if ((Object) splitRule.end != splitRule) {
            fieldNameWriter.writeName(writer, 297);
            TypeAdapterLookup.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, splitRule.end).write(writer, splitRule.end);
        }
        if ((Object) splitRule.version != splitRule) {
            fieldNameWriter.writeName(writer, 850);
            TypeAdapterLookup.adapterFor(gson, String.class, splitRule.version).write(writer, splitRule.version);
        }
        if ((Object) splitRule.title != splitRule) {
            fieldNameWriter.writeName(writer, 28);
            TypeAdapterLookup.adapterFor(gson, String.class, splitRule.title).write(writer, splitRule.title);
        }
        fieldNameWriter.writeName(writer, 762);
        // startTime is boxed so the primitive long adapter can write it; endTime at the end is
        // handled the same way.
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, Long.valueOf(splitRule.startTime)).write(writer, Long.valueOf(splitRule.startTime));
        if ((Object) splitRule.range != splitRule) {
            fieldNameWriter.writeName(writer, 12);
            TypeAdapterLookup.adapterFor(gson, RangeValue.class, splitRule.range).write(writer, splitRule.range);
        }
        fieldNameWriter.writeName(writer, 44);
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, Long.valueOf(splitRule.endTime)).write(writer, Long.valueOf(splitRule.endTime));
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields null instead of a SplitRule.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members missing from the input leave the new rule's initial field values in place.
        SplitRule splitRule = new SplitRule();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
            // Checked before the switch so that a null value can be cleared and then consumed by
            // the nextNull after it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read ids: 54 title, 141 value, 152 end, 195 key, 213 endTime, 224 range, 307 flag,
            // 341 label, 662 start, 871 startTime, 962 version.
            switch (readFieldIndex) {
                case 54:
                    // A present value is read and continue skips the trailing nextNull; a JSON
                    // null clears the field and breaks out to it.
                    if (hasValue) {
                        splitRule.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    splitRule.title = null;
                    break;
                case 141:
                    if (hasValue) {
                        splitRule.value = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    splitRule.value = null;
                    break;
                case 152:
                    if (hasValue) {
                        splitRule.end = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }
                    splitRule.end = null;
                    break;
                case 195:
                    if (hasValue) {
                        splitRule.key = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    splitRule.key = null;
                    break;
                // endTime is a long and cannot take null, so a null input leaves it unchanged and
                // only the null token is consumed. For example, a member mapped to 213 with value
                // null sets hasValue false, breaks, and nextNull runs. startTime at 871 and flag
                // at 307 behave the same way.
                case 213:
                    if (hasValue) {
                        splitRule.endTime = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 224:
                    if (hasValue) {
                        splitRule.range = (RangeValue) gson.getAdapter(RangeValue.class).read(jsonReader);
                        continue;
                    }
                    splitRule.range = null;
                    break;
                case 307:
                    if (hasValue) {
                        // The boxed Boolean adapter is used; a JSON null never gets here because
                        // hasValue is false for it.
                        splitRule.flag = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                case 341:
                    if (hasValue) {
                        splitRule.label = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    splitRule.label = null;
                    break;
                case 662:
                    if (hasValue) {
                        splitRule.start = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }
                    splitRule.start = null;
                    break;
                case 871:
                    if (hasValue) {
                        splitRule.startTime = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 962:
                    if (hasValue) {
                        splitRule.version = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    splitRule.version = null;
                    break;
                // Unrecognised ids skip the whole value, including nulls, and never reach
                // nextNull.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // the value is a JSON null: consume it
            jsonReader.nextNull();
        }
        // endObject only succeeds if the loop consumed every member value.
        jsonReader.endObject();
        return splitRule;
    }
}
