/*
 * Converts SessionReport objects to and from JSON through Gson's streaming JsonWriter and
 * JsonReader. Writing emits one object with twenty members in a fixed order. Each key is produced
 * by the FieldWriter from a numeric id, and each value by an adapter obtained through
 * AdapterResolver. Reading walks the object member by member, turns each key into a numeric id
 * with the FieldNameReader, and dispatches on that id to fill the matching field. Both directions
 * share the Gson instance given at construction, which also supplies adapters for nested values
 * such as ReportLog and string lists.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Holds no state beyond the three collaborators set in the constructor, so write and read can be
 * called repeatedly on one instance.
 */
public final class SessionReportTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    /**
     * Source of the adapters used for boxed and nested values in both directions.
     */
    private Gson gson;
    /**
     * Turns each incoming key into the numeric id that read switches on.
     */
    private FieldNameReader fieldBinding;
    /**
     * Emits each outgoing key from a numeric id; write calls it once before every value.
     */
    private FieldWriter fieldWriter;

    /**
     * Stores the collaborators without checks, so a null one fails only when write or read first
     * uses it.
     */
    public SessionReportTypeAdapter(Gson gson, FieldNameReader fieldBinding, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldBinding = fieldBinding;
        this.fieldWriter = fieldWriter;
    }

    // Field names are written and read as indices into a shared name table.
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null report becomes a JSON null rather than an empty object, which read maps back to
        // null.
        if (value == null) {
            out.nullValue();
            return;
        }
        SessionReport instance = (SessionReport) value;
        // Copied into locals once so all twenty pairs below reuse the same references.
        Gson gson = this.gson;
        FieldWriter fw = this.fieldWriter;
        out.beginObject();
        // Every value below is preceded by its key id, and the pairs keep this fixed order; the
        // keys come from the shared table, not from the Java field names.
        fw.writeField(out, 261);
        // Both the declared type and the current value go to AdapterResolver, so the adapter is
        // resolved on every call; a null amount is passed on to that adapter unchanged.
        AdapterResolver.resolve(gson, BigDecimal.class, instance.amount).write(out, instance.amount);
        fw.writeField(out, 653);
        // Primitive fields are boxed here, so the adapter never receives null for them.
        AdapterResolver.resolve(gson, long.class, instance.startTime).write(out, instance.startTime);
        fw.writeField(out, 478);
        AdapterResolver.resolve(gson, long.class, instance.endTime).write(out, instance.endTime);
        fw.writeField(out, 543);
        AdapterResolver.resolve(gson, int.class, instance.importance).write(out, instance.importance);
        fw.writeField(out, 567);
        AdapterResolver.resolve(gson, String.class, instance.name).write(out, instance.name);
        fw.writeField(out, 716);
        AdapterResolver.resolve(gson, String.class, instance.code).write(out, instance.code);
        fw.writeField(out, 145);
        AdapterResolver.resolve(gson, String.class, instance.description).write(out, instance.description);
        fw.writeField(out, 438);
        AdapterResolver.resolve(gson, boolean.class, instance.enabled).write(out, instance.enabled);
        fw.writeField(out, 583);
        AdapterResolver.resolve(gson, String.class, instance.identifier).write(out, instance.identifier);
        fw.writeField(out, 615);
        AdapterResolver.resolve(gson, ReportLog.class, instance.log).write(out, instance.log);
        fw.writeField(out, 39);
        AdapterResolver.resolve(gson, String.class, instance.category).write(out, instance.category);
        fw.writeField(out, 28);
        AdapterResolver.resolve(gson, String.class, instance.label).write(out, instance.label);
        fw.writeField(out, 267);
        AdapterResolver.resolve(gson, BigDecimal.class, instance.weight).write(out, instance.weight);
        fw.writeField(out, 214);
        AdapterResolver.resolve(gson, double.class, instance.ratio).write(out, instance.ratio);
        fw.writeField(out, 37);
        // A new StringListTypeToken carries the generic list type, which a class literal cannot
        // express because of erasure.
        AdapterResolver.resolve(gson, new StringListTypeToken(), instance.tags).write(out, instance.tags);
        fw.writeField(out, 292);
        AdapterResolver.resolve(gson, String.class, instance.url).write(out, instance.url);
        fw.writeField(out, 550);
        AdapterResolver.resolve(gson, String.class, instance.path).write(out, instance.path);
        fw.writeField(out, 51);
        AdapterResolver.resolve(gson, int.class, instance.count).write(out, instance.count);
        fw.writeField(out, 437);
        AdapterResolver.resolve(gson, String.class, instance.title).write(out, instance.title);
        fw.writeField(out, 728);
        AdapterResolver.resolve(gson, String.class, instance.summary).write(out, instance.summary);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed before returning, so the reader is left positioned after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A key missing from the input leaves that field with whatever value the no-arg
        // constructor set.
        SessionReport obj = new SessionReport();
        Gson gson = this.gson;
        FieldNameReader fb = this.fieldBinding;
        in.beginObject();
        while (in.hasNext()) {
            // readFieldId consumes the key. Exactly one case below must then consume the value, or
            // the next iteration would read a value where a key is expected.
            int fieldId = fb.readFieldId(in);
            // Checked before dispatch because the boxed adapters can return null for a JSON null,
            // and unboxing that into a primitive field would throw.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Duplicate keys are not rejected; a later occurrence overwrites the earlier value.
            switch (fieldId) {
                case 365:
                    if (hasValue) {
                        obj.amount = gson.getAdapter(BigDecimal.class).read(in);
                    } else {
                        // Reference fields are reset to null on a JSON null. An input with the
                        // amount key twice, first as 5 and then as null, therefore ends with
                        // amount null.
                        obj.amount = null;
                        in.nextNull();
                    }
                    break;
                case 426:
                    if (hasValue) {
                        // Unboxed from the Long adapter's result into the primitive field.
                        obj.startTime = gson.getAdapter(Long.class).read(in);
                    } else {
                        // For primitive targets a JSON null only consumes the token, and startTime
                        // keeps its current value instead of being reset.
                        in.nextNull();
                    }
                    break;
                case 941:
                    if (hasValue) {
                        obj.endTime = gson.getAdapter(Long.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                case 608:
                    if (hasValue) {
                        obj.importance = gson.getAdapter(Integer.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                case 705:
                    if (hasValue) {
                        obj.name = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.name = null;
                        in.nextNull();
                    }
                    break;
                case 83:
                    if (hasValue) {
                        obj.code = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.code = null;
                        in.nextNull();
                    }
                    break;
                case 355:
                    if (hasValue) {
                        obj.description = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.description = null;
                        in.nextNull();
                    }
                    break;
                case 206:
                    if (hasValue) {
                        // A null for enabled likewise leaves the boolean untouched.
                        obj.enabled = gson.getAdapter(Boolean.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                case 341:
                    if (hasValue) {
                        obj.identifier = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.identifier = null;
                        in.nextNull();
                    }
                    break;
                case 614:
                    if (hasValue) {
                        obj.log = gson.getAdapter(ReportLog.class).read(in);
                    } else {
                        obj.log = null;
                        in.nextNull();
                    }
                    break;
                case 398:
                    if (hasValue) {
                        obj.category = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.category = null;
                        in.nextNull();
                    }
                    break;
                case 54:
                    if (hasValue) {
                        obj.label = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.label = null;
                        in.nextNull();
                    }
                    break;
                case 10:
                    if (hasValue) {
                        obj.weight = gson.getAdapter(BigDecimal.class).read(in);
                    } else {
                        obj.weight = null;
                        in.nextNull();
                    }
                    break;
                case 980:
                    if (hasValue) {
                        // Read through the boxed Double adapter and unboxed; nulls never reach
                        // here because hasValue filters them.
                        obj.ratio = gson.getAdapter(java.lang.Double.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                case 309:
                    if (hasValue) {
                        // Builds a new token each time to get the adapter for the generic list
                        // type.
                        obj.tags = gson.getAdapter(new StringListTypeToken()).read(in);
                    } else {
                        obj.tags = null;
                        in.nextNull();
                    }
                    break;
                case 134:
                    if (hasValue) {
                        obj.url = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.url = null;
                        in.nextNull();
                    }
                    break;
                case 155:
                    if (hasValue) {
                        obj.path = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.path = null;
                        in.nextNull();
                    }
                    break;
                case 308:
                    if (hasValue) {
                        // Unboxed into the int field; a JSON null goes to the else branch and
                        // leaves count as it was.
                        obj.count = gson.getAdapter(Integer.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                case 279:
                    if (hasValue) {
                        obj.title = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.title = null;
                        in.nextNull();
                    }
                    break;
                case 286:
                    if (hasValue) {
                        obj.summary = gson.getAdapter(String.class).read(in);
                    } else {
                        obj.summary = null;
                        in.nextNull();
                    }
                    break;
                // Any id without a case is skipped along with its whole value, including nested
                // objects or arrays, so the reader stays in step.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Reached once hasNext reports no more members; consumes the closing brace, so an empty
        // object returns a report with only its constructor values.
        in.endObject();
        return obj;
    }

}
