/*
 * Serializes UserSettingManager.UserSettingKey to and from a JSON object with three string fields
 * through Gson. write emits each field name through FieldNameWriter by a numeric id and each value
 * through a String adapter. read turns each incoming name into a numeric id through FieldIndexer
 * and switches on it to fill a new instance. The write and read sides use different id numbers,
 * each resolved by its own helper.
 */
package fcl.garnetec.setting;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldIndexer;
import o.FieldNameWriter;
import o.TypeAdapter;
import o.TypeAdapterFactory;
import o.TypeAdapters;

public final class UserSettingKeyAdapter extends TypeAdapter implements TypeAdapterFactory {

        /**
         * gson supplies the String adapters. fieldIndex is used only by read, and typeWriter only
         * by write.
         */
        private Gson gson;
        private FieldIndexer fieldIndex;
        private FieldNameWriter typeWriter;

        public UserSettingKeyAdapter(final Gson gson, final FieldIndexer fieldIndex, final FieldNameWriter typeWriter) {
            this.gson = gson;
            this.fieldIndex = fieldIndex;
            this.typeWriter = typeWriter;
        }

        @Override
        public final void write(final JsonWriter out, final Object value) throws IOException {
            if ((value == null)) {
                // A null key is written as a JSON null, not as an empty object.
                out.nullValue();
            } else {

                UserSettingManager.UserSettingKey target = (UserSettingManager.UserSettingKey) value;
                final Gson gson = this.gson;
                final FieldNameWriter typeWriter = this.typeWriter;
                out.beginObject();
                if (((Object) target != target.chartTypeKey)) {
                    typeWriter.writeFieldName(out, 129);
                    String chartTypeKey = target.chartTypeKey;
                    TypeAdapters.adapterFor(gson, String.class, chartTypeKey).write(out, chartTypeKey);
                }
                if (((Object) target != target.chartVisibilityKey)) {
                    typeWriter.writeFieldName(out, 880);
                    String chartVisibilityKey = target.chartVisibilityKey;
                    TypeAdapters.adapterFor(gson, String.class, chartVisibilityKey).write(out, chartVisibilityKey);
                }
                if (((Object) target != target.subFenvoZaKey)) {
                    typeWriter.writeFieldName(out, 0xa5);
                    String subFenvoZaKey = target.subFenvoZaKey;
                    TypeAdapters.adapterFor(gson, String.class, subFenvoZaKey).write(out, subFenvoZaKey);
                }
                out.endObject();
            }
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // A JSON null is consumed and yields null rather than an empty key.
            if ((in.peek() == JsonToken.NULL)) {
                in.skipValue();
                return null;
            }
            // Fields absent from the JSON keep whatever the no-argument constructor leaves in
            // them.
            final Object instance = new UserSettingManager.UserSettingKey();
            final Gson gson = this.gson;
            final FieldIndexer fieldIndex = this.fieldIndex;
            in.beginObject();
            while (in.hasNext()) {
                final int fieldIndex2 = fieldIndex.readFieldId(in);
                // Null-ness is checked before reading the value, because the String adapter path
                // and nextNull consume the token differently.
                final boolean isset = in.peek() != JsonToken.NULL;
                switch (fieldIndex2) {
                    case 984:
                        if ((isset)) {
                            String subFenvoZaKey = gson.getAdapter(String.class).read(in);
                            ((UserSettingManager.UserSettingKey) instance).subFenvoZaKey = subFenvoZaKey;
                            break;
                        }
                        // An explicit JSON null clears the field to null rather than leaving the
                        // constructor's value.
                        in.nextNull();
                        ((UserSettingManager.UserSettingKey) instance).subFenvoZaKey = null;
                        break;
                    case 692:
                        if ((isset)) {
                            String chartVisibilityKey = gson.getAdapter(String.class).read(in);
                            ((UserSettingManager.UserSettingKey) instance).chartVisibilityKey = chartVisibilityKey;
                            break;
                        }
                        in.nextNull();
                        ((UserSettingManager.UserSettingKey) instance).chartVisibilityKey = null;
                        break;
                    case 759:
                        if ((isset)) {
                            String chartTypeKey = gson.getAdapter(String.class).read(in);
                            ((UserSettingManager.UserSettingKey) instance).chartTypeKey = chartTypeKey;
                            break;
                        }
                        in.nextNull();
                        ((UserSettingManager.UserSettingKey) instance).chartTypeKey = null;
                        break;
                    default:
                        // Unknown ids have their value skipped, so extra fields in the JSON are
                        // tolerated.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return instance;
        }
}
