/*
 * Gson adapter that serializes a Role to a JSON object and rebuilds it from one. write emits the
 * string, event log, flag and count properties, naming each by an index through NameWriter; read
 * maps each incoming name to an index with FieldIndexReader and fills the matching field, using
 * adapters taken from the shared Gson for every value. The two sides use separate sets of index
 * numbers.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RoleTypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    private com.google.gson.Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public RoleTypeAdapter(final com.google.gson.Gson gson, final FieldIndexReader fieldIndexReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object o) throws IOException {
        // A null Role becomes a JSON null rather than an empty object.
        if (o == null) {
            out.nullValue();
            return;
        }
        final Role role = (Role) o;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        // Properties are emitted in the order of these blocks: name, subtitle, enabled, active,
        // eventLog, iconUrl, count, extra.
        out.beginObject();
        if ((Object) role != role.name) {
            nameWriter.writeName(out, 887);
            TypeAdapterResolver.adapterFor(gson, String.class, role.name).write(out, role.name);
        }
        if ((Object) role != role.subtitle) {
            nameWriter.writeName(out, 487);
            TypeAdapterResolver.adapterFor(gson, String.class, role.subtitle).write(out, role.subtitle);
        }
        // enabled, active and count are written unconditionally, with primitive types, whatever
        // their values.
        nameWriter.writeName(out, 525);
        TypeAdapterResolver.adapterFor(gson, Boolean.TYPE, role.enabled).write(out, role.enabled);
        nameWriter.writeName(out, 98);
        TypeAdapterResolver.adapterFor(gson, Boolean.TYPE, role.active).write(out, role.active);
        if ((Object) role != role.eventLog) {
            nameWriter.writeName(out, 620);
            // The nested event log is serialized by the adapter resolved for EventLog.
            TypeAdapterResolver.adapterFor(gson, EventLog.class, role.eventLog).write(out, role.eventLog);
        }
        if ((Object) role != role.iconUrl) {
            nameWriter.writeName(out, 973);
            TypeAdapterResolver.adapterFor(gson, String.class, role.iconUrl).write(out, role.iconUrl);
        }
        nameWriter.writeName(out, 530);
        TypeAdapterResolver.adapterFor(gson, Integer.TYPE, role.count).write(out, role.count);
        if ((Object) role != role.extra) {
            nameWriter.writeName(out, 495);
            TypeAdapterResolver.adapterFor(gson, String.class, role.extra).write(out, role.extra);
        }
        out.endObject();
    }

    @Override
    public final Object read(final com.google.gson.stream.JsonReader in) throws IOException {
        // A top-level JSON null is consumed and read returns null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the input keep whatever value a new Role starts with.
        final Role role = new Role();
        final com.google.gson.Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // The switch uses FieldIndexReader's numbers, not the NameWriter numbers in write;
            // case order does not matter.
            final int fieldIndex = fieldIndexReader.readFieldIndex(in);
            // Nullness is checked before the switch because each case consumes a null token
            // itself.
            final boolean b = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 247: {
                    if (b) {
                        role.iconUrl = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    // For reference fields an explicit null overwrites any earlier value, so for a
                    // repeated key the last occurrence wins.
                    role.iconUrl = null;
                    in.nextNull();
                    continue;
                }
                case 461: {
                    if (b) {
                        role.count = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    // count, like active and enabled below, is not cleared on null: the token is
                    // only consumed and the field keeps its current value.
                    in.nextNull();
                    continue;
                }
                case 631: {
                    if (b) {
                        role.active = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    in.nextNull();
                    continue;
                }
                case 549: {
                    if (b) {
                        role.name = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    role.name = null;
                    in.nextNull();
                    continue;
                }
                case 662: {
                    if (b) {
                        // A nested event log object is parsed by the Gson adapter for EventLog.
                        role.eventLog = gson.getAdapter(EventLog.class).read(in);
                        continue;
                    }
                    role.eventLog = null;
                    in.nextNull();
                    continue;
                }
                case 792: {
                    if (b) {
                        role.enabled = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    in.nextNull();
                    continue;
                }
                case 855: {
                    if (b) {
                        role.extra = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    role.extra = null;
                    in.nextNull();
                    continue;
                }
                case 843: {
                    if (b) {
                        role.subtitle = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    role.subtitle = null;
                    in.nextNull();
                    continue;
                }
            }
            // Properties with no matching case, including unrecognised names, are skipped without
            // error.
            in.skipValue();
        }
        in.endObject();
        return role;
    }
}
