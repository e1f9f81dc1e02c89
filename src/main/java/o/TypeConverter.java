/*
 * Gson adapter that turns a getActionItems object into a JSON object and back, covering four
 * string fields and two long fields. Field names are not written as literals: the
 * AdapterFieldNameWriter emits each name from a numeric id, and on reading the FieldNameReader
 * turns each name into an id that the read loop dispatches on. Values go through Gson adapters, so
 * their encoding follows the Gson instance passed in.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TypeConverter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader propertyIndexer;
    private AdapterFieldNameWriter nameWriter;

    public TypeConverter(Gson gson, FieldNameReader bitsperelement, AdapterFieldNameWriter possiblyInnerType) {
        this.gson = gson;
        this.propertyIndexer = bitsperelement;
        this.nameWriter = possiblyInnerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        getActionItems getactionitems = (getActionItems) obj;
        Gson gson2 = this.gson;
        AdapterFieldNameWriter possiblyInnerType = this.nameWriter;
        jsonWriter.beginObject();
        // Each field is a name written by id followed by its value; the six fields always appear
        // in this fixed order.
        possiblyInnerType.isValidPerfMetric(jsonWriter, 758);
        Class<String> cls = String.class;
        String str = getactionitems.isCompatVectorFromResourcesEnabled;
        TypedValuesMotionScene.adapterFor(gson2, cls, str).write(jsonWriter, str);
        possiblyInnerType.isValidPerfMetric(jsonWriter, 790);
        Class<String> cls2 = String.class;
        String str2 = getactionitems.isValidPerfMetric;
        TypedValuesMotionScene.adapterFor(gson2, cls2, str2).write(jsonWriter, str2);
        possiblyInnerType.isValidPerfMetric(jsonWriter, 39);
        Class<String> cls3 = String.class;
        String str3 = getactionitems.ProtoBufTypeBuilder;
        TypedValuesMotionScene.adapterFor(gson2, cls3, str3).write(jsonWriter, str3);
        possiblyInnerType.isValidPerfMetric(jsonWriter, 123);
        // The long fields use the primitive Long.TYPE adapter and are boxed with Long.valueOf
        // first.
        Class<Long> cls4 = Long.TYPE;
        Long valueOf = Long.valueOf(getactionitems.findIgnoreUnknownProperties);
        TypedValuesMotionScene.adapterFor(gson2, cls4, valueOf).write(jsonWriter, valueOf);
        possiblyInnerType.isValidPerfMetric(jsonWriter, 762);
        Class<Long> cls5 = Long.TYPE;
        Long valueOf2 = Long.valueOf(getactionitems.BuiltInFictitiousFunctionClassFactory);
        TypedValuesMotionScene.adapterFor(gson2, cls5, valueOf2).write(jsonWriter, valueOf2);
        possiblyInnerType.isValidPerfMetric(jsonWriter, 124);
        Class<String> cls6 = String.class;
        String str4 = getactionitems.updateCustomInfoIndex;
        TypedValuesMotionScene.adapterFor(gson2, cls6, str4).write(jsonWriter, str4);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null becomes a null result, with the token consumed so the enclosing reader stays
        // in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getActionItems getactionitems = new getActionItems();
        Gson gson2 = this.gson;
        FieldNameReader bitsperelement = this.propertyIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Ids map to fields as 398 ProtoBufTypeBuilder, 437 findIgnoreUnknownProperties, 458
            // isValidPerfMetric, 577 isCompatVectorFromResourcesEnabled, 741 updateCustomInfoIndex
            // and 871 BuiltInFictitiousFunctionClassFactory; any other id has its value skipped.
            int propertyIndex = bitsperelement.readFieldId(jsonReader);
            // Checked before dispatch because a null value must be consumed with nextNull instead
            // of a typed adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (propertyIndex != 398) {
                if (propertyIndex != 437) {
                    if (propertyIndex != 458) {
                        if (propertyIndex != 577) {
                            if (propertyIndex != 741) {
                                if (propertyIndex != 871) {
                                    jsonReader.skipValue();
                                    continue;
                                } else if (hasValue) {
                                    // A null for either long field sets nothing, so that field
                                    // keeps what the getActionItems constructor left, and control
                                    // falls through to nextNull.
                                    getactionitems.BuiltInFictitiousFunctionClassFactory = ((Long) gson2.getAdapter(Long.class).read(jsonReader)).longValue();
                                    continue;
                                }
                            } else if (hasValue) {
                                getactionitems.updateCustomInfoIndex = (String) gson2.getAdapter(String.class).read(jsonReader);
                                continue;
                            } else {
                                // A null for a string field clears it, then control falls through
                                // to nextNull below.
                                getactionitems.updateCustomInfoIndex = null;
                            }
                        } else if (hasValue) {
                            getactionitems.isCompatVectorFromResourcesEnabled = (String) gson2.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            getactionitems.isCompatVectorFromResourcesEnabled = null;
                        }
                    } else if (hasValue) {
                        getactionitems.isValidPerfMetric = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        getactionitems.isValidPerfMetric = null;
                    }
                } else if (hasValue) {
                    getactionitems.findIgnoreUnknownProperties = ((Long) gson2.getAdapter(Long.class).read(jsonReader)).longValue();
                    continue;
                }
            } else if (hasValue) {
                getactionitems.ProtoBufTypeBuilder = (String) gson2.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                getactionitems.ProtoBufTypeBuilder = null;
            }
            // Reached only for a null value, which it consumes. Example: a property with id 741
            // and value null sets updateCustomInfoIndex to null and lands here.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return getactionitems;
    }
}
