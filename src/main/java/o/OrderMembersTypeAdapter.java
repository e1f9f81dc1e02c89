/*
 * Gson type adapter that converts OrderMembers to and from a JSON object. The object holds tags,
 * three MemberInfo values and an option string. Writing asks nameWriter to emit each key from an
 * int index and hands each value to an adapter chosen by AdapterFactories. Reading asks
 * fieldIndexer to turn each key into an int, then switches on that int and lets the Gson
 * instance's adapters parse the value. The write and read paths use different int sets, one per
 * helper, so a new field needs an entry on both sides.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OrderMembersTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private NameWriter nameWriter;

    public OrderMembersTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object is written as a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any value that is not an OrderMembers throws ClassCastException here.
        final OrderMembers target = (OrderMembers) value;
        final com.google.gson.Gson gson1 = gson;
        final NameWriter nameWriter1 = nameWriter;

        out.beginObject();
        // The object is compared with its own fields, so every field is written, null or not.
        if (target != (Object) target.tags) {
            nameWriter1.writeKey(out, 428);
            AdapterFactories.adapterFor(gson1, new StringListTypeToken(), target.tags).write(out, target.tags);
        }
        if (target != (Object) target.accMember) {
            nameWriter1.writeKey(out, 0);
            AdapterFactories.adapterFor(gson1, MemberInfo.class, target.accMember).write(out, target.accMember);
        }
        if (target != (Object) target.userMember) {
            nameWriter1.writeKey(out, 297);
            AdapterFactories.adapterFor(gson1, MemberInfo.class, target.userMember).write(out, target.userMember);
        }
        if (target != (Object) target.extraMember) {
            nameWriter1.writeKey(out, 112);
            AdapterFactories.adapterFor(gson1, MemberInfo.class, target.extraMember).write(out, target.extraMember);
        }
        if (target != (Object) target.option) {
            nameWriter1.writeKey(out, 761);
            AdapterFactories.adapterFor(gson1, String.class, target.option).write(out, target.option);
        }
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null is consumed and yields null rather than an instance.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Keys absent from the input leave the instance's fields at their initial values. A key
        // repeated in the input overwrites the earlier value.
        OrderMembers instance = new OrderMembers();
        final com.google.gson.Gson gson1 = gson;
        final FieldIndexer fieldIndexer1 = fieldIndexer;

        in.beginObject();
        while (in.hasNext()) {
            int nameIndex = fieldIndexer1.indexOf(in);
            // Checked after the name has been read, so it peeks at this key's value.
            boolean notNull = in.peek() != JsonToken.NULL;
            switch (nameIndex) {

                case 14:
                    if (notNull) {
                        instance.tags = gson1.getAdapter(new StringListTypeToken()).read(in);
                    } else {
                        instance.tags = null;
                        // Consuming the null advances the reader. Without this step, the next name
                        // read would meet the null value instead of a name.
                        in.nextNull();
                    }
                    break;
                case 649:
                    if (notNull) {
                        instance.accMember = gson1.getAdapter(MemberInfo.class).read(in);
                    } else {
                        instance.accMember = null;
                        in.nextNull();
                    }
                    break;
                case 152:
                    if (notNull) {
                        instance.userMember = gson1.getAdapter(MemberInfo.class).read(in);
                    } else {
                        instance.userMember = null;
                        in.nextNull();
                    }
                    break;
                case 656:
                    if (notNull) {
                        instance.extraMember = gson1.getAdapter(MemberInfo.class).read(in);
                    } else {
                        instance.extraMember = null;
                        in.nextNull();
                    }
                    break;
                case 80:
                    if (notNull) {
                        instance.option = gson1.getAdapter(String.class).read(in);
                    } else {
                        instance.option = null;
                        in.nextNull();
                    }
                    break;

                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                default:
                    in.skipValue();
                    break;}
        }
        // The closing brace must be consumed so the caller's reader continues after this object.
        in.endObject();
        return instance;
    }
}
