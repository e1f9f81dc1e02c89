/*
 * Gson type adapter that turns an ItemInfo into a JSON object and back. Field names are not
 * spelled out here: write hands an integer key to FieldNameWriter before each value, and read gets
 * an integer key back from FieldNameReader and switches on it. The two sides use different numbers
 * for the same field, for example id is written with 616 but read under 319. A key changed on one
 * side must therefore be matched in its own name helper, not copied across. The gson instance and
 * both name helpers come from the constructor.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class IdempotencyLevelAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;
    public IdempotencyLevelAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object, so read's NULL check
        // turns it back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ItemInfo item = (ItemInfo) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // All thirteen fields are written in a fixed order, each one even when it is null.
        // forValue picks an adapter from gson using the declared type and the value, and that
        // adapter decides how a null is written.
        jsonWriter.beginObject();
        Integer num = item.id;
        nameWriter.writeName(jsonWriter, 616);
        RuntimeAdapters.forValue(gson, Integer.class, num).write(jsonWriter, num);
        String str = item.name;
        nameWriter.writeName(jsonWriter, 95);
        RuntimeAdapters.forValue(gson, String.class, str).write(jsonWriter, str);
        ItemDetail detail = item.detail;
        nameWriter.writeName(jsonWriter, 702);
        RuntimeAdapters.forValue(gson, ItemDetail.class, detail).write(jsonWriter, detail);
        String str2 = item.type;
        nameWriter.writeName(jsonWriter, 758);
        RuntimeAdapters.forValue(gson, String.class, str2).write(jsonWriter, str2);
        // count is a primitive int, so it is boxed here and looked up with int.class rather than
        // Integer.class.
        Integer valueOf = Integer.valueOf(item.count);
        nameWriter.writeName(jsonWriter, 117);
        RuntimeAdapters.forValue(gson, int.class, valueOf).write(jsonWriter, valueOf);
        String str3 = item.title;
        nameWriter.writeName(jsonWriter, 730);
        RuntimeAdapters.forValue(gson, String.class, str3).write(jsonWriter, str3);
        String str4 = item.subtitle;
        nameWriter.writeName(jsonWriter, 886);
        RuntimeAdapters.forValue(gson, String.class, str4).write(jsonWriter, str4);
        String str5 = item.description;
        nameWriter.writeName(jsonWriter, 544);
        RuntimeAdapters.forValue(gson, String.class, str5).write(jsonWriter, str5);
        String str6 = item.label;
        nameWriter.writeName(jsonWriter, 124);
        RuntimeAdapters.forValue(gson, String.class, str6).write(jsonWriter, str6);
        String str7 = item.status;
        nameWriter.writeName(jsonWriter, 292);
        RuntimeAdapters.forValue(gson, String.class, str7).write(jsonWriter, str7);
        String str8 = item.category;
        nameWriter.writeName(jsonWriter, 107);
        RuntimeAdapters.forValue(gson, String.class, str8).write(jsonWriter, str8);
        String str9 = item.code;
        nameWriter.writeName(jsonWriter, 58);
        RuntimeAdapters.forValue(gson, String.class, str9).write(jsonWriter, str9);
        String str10 = item.extra;
        nameWriter.writeName(jsonWriter, 461);
        RuntimeAdapters.forValue(gson, String.class, str10).write(jsonWriter, str10);
        jsonWriter.endObject();
    }

    @Override 
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level null token is consumed with skipValue so the reader is positioned past it
        // before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ItemInfo item = new ItemInfo();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the property name and yields its key. The peek right after it
            // looks at that property's value token, which decides the branch below.
            int fieldIndex = nameReader.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // In every listed case, a present value is read with gson's adapter for the field's
            // type and the loop continues. A null value sets the field to null and breaks out, so
            // nextNull below consumes the null token. For example, a key the reader maps to 772
            // with value null sets detail to null and then reaches nextNull.
            switch (fieldIndex) {
                case 5:
                    if (!hasValue) {
                        item.category = null;
                        break;
                    } else {
                        item.category = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 131:
                    if (!hasValue) {
                        item.title = null;
                        break;
                    } else {
                        item.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 134:
                    if (!hasValue) {
                        item.status = null;
                        break;
                    } else {
                        item.status = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 265:
                    if (!hasValue) {
                        item.subtitle = null;
                        break;
                    } else {
                        item.subtitle = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 319:
                    if (!hasValue) {
                        item.id = null;
                        break;
                    } else {
                        item.id = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                case 509:
                    if (!hasValue) {
                        item.extra = null;
                        break;
                    } else {
                        item.extra = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 577:
                    if (!hasValue) {
                        item.type = null;
                        break;
                    } else {
                        item.type = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 672:
                    if (!hasValue) {
                        item.name = null;
                        break;
                    } else {
                        item.name = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 696:
                    if (!hasValue) {
                        item.description = null;
                        break;
                    } else {
                        item.description = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 741:
                    if (!hasValue) {
                        item.label = null;
                        break;
                    } else {
                        item.label = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 772:
                    if (!hasValue) {
                        item.detail = null;
                        break;
                    } else {
                        item.detail = (ItemDetail) gson.getAdapter(ItemDetail.class).read(jsonReader);
                        continue;
                    }
                // count is an int, so a JSON null leaves it at whatever new ItemInfo() gave it
                // instead of assigning null; the break still reaches nextNull.
                case 888:
                    if (!hasValue) {
                        break;
                    } else {
                        // This is only reached when the token is not NULL, and the Integer that is
                        // read is unboxed into the primitive field.
                        item.count = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                case 924:
                    if (!hasValue) {
                        item.code = null;
                        break;
                    } else {
                        item.code = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so extra properties in the input are ignored.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // This is reached only through a break, that is, when the value token is NULL. Without
            // it, the next readName would find the null instead of a name.
            jsonReader.nextNull();
        }
        // Closing the object after the loop requires every property to have been fully consumed by
        // one of the branches above.
        jsonReader.endObject();
        return item;
    }
}
