/*
 * Converts ResponseModel to and from JSON through Gson's streaming API. Property names are handled
 * as integer ids: FieldNameWriter turns an id into a name and FieldNameReader turns a name back
 * into an id. write emits windowMode first and then seven more fields in a fixed order, each
 * through an adapter looked up from the shared Gson by the field's declared class or list type.
 * read accepts members in any order, dispatches on their id, and skips ids it does not know, so
 * extra JSON properties are ignored.
 */
package app;

import o.AdapterLookup;
import o.AppInfo;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.JsonTypeAdapter;

public final class ResponseModelAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the per-field adapters in both directions: write reaches them through
     * AdapterLookup, while read asks Gson directly.
     */
    private com.google.gson.Gson gson;

    /**
     * Used only by write, to emit each property name from its numeric id.
     */
    private FieldNameWriter helper;

    /**
     * Used only by read, to turn each property name back into a numeric id.
     */
    private FieldNameReader fieldNameReader;

    public ResponseModelAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter helper) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ResponseModel original = (ResponseModel) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter helper = this.helper;
        writer.beginObject();

        // windowMode is written on every call and always first; the other fields follow in this
        // fixed order.
        helper.writeFieldName(writer, 350);
        Integer windowMode = original.windowMode;
        // Passes the declared class and the current value to AdapterLookup, which returns the
        // adapter that writes the value.
        AdapterLookup.adapterForClass(gson, int.class, windowMode).write(writer, windowMode);

        if ((Object) original != original.applicationInfo) {
            helper.writeFieldName(writer, 112);
            AppInfo applicationInfo = original.applicationInfo;
            AdapterLookup.adapterForClass(gson, AppInfo.class, applicationInfo).write(writer, applicationInfo);
        }

        if ((Object) original != original.windowToken) {
            helper.writeFieldName(writer, 198);
            String windowToken = original.windowToken;
            AdapterLookup.adapterForClass(gson, String.class, windowToken).write(writer, windowToken);
        }

        if ((Object) original != original.splitRatios) {
            helper.writeFieldName(writer, 96);
            java.util.List<ResponseModel.Item> splitRatios = original.splitRatios;
            // ItemListType carries the List<ResponseModel.Item> element type, so the adapter
            // handles the items rather than a raw list.
            AdapterLookup.adapterForType(gson, new ItemListType(), splitRatios).write(writer, splitRatios);
        }

        if ((Object) original != original.windowLayoutComponentImplVersion) {
            helper.writeFieldName(writer, 692);
            String windowLayoutComponentImplVersion = original.windowLayoutComponentImplVersion;
            AdapterLookup.adapterForClass(gson, String.class, windowLayoutComponentImplVersion).write(writer, windowLayoutComponentImplVersion);
        }

        if ((Object) original != original.sidecarImplVersion) {
            helper.writeFieldName(writer, 54);
            String sidecarImplVersion = original.sidecarImplVersion;
            AdapterLookup.adapterForClass(gson, String.class, sidecarImplVersion).write(writer, sidecarImplVersion);
        }

        if ((Object) original != original.deviceState) {
            helper.writeFieldName(writer, 395);
            String deviceState = original.deviceState;
            AdapterLookup.adapterForClass(gson, String.class, deviceState).write(writer, deviceState);
        }

        if ((Object) original != original.associatedActivity) {
            helper.writeFieldName(writer, 108);
            String associatedActivity = original.associatedActivity;
            AdapterLookup.adapterForClass(gson, String.class, associatedActivity).write(writer, associatedActivity);
        }

        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever the no-argument constructor gave them.
        ResponseModel object = new ResponseModel();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only the member name has been consumed here, so the peek below inspects the member's
            // value token.
            int _field = fieldNameReader.readFieldId(jsonReader);
            boolean _notNull = jsonReader.peek() != JsonToken.NULL;

            // A non-null value is read, and continue jumps past nextNull. A null value falls to
            // break, so nextNull consumes the null token. For example, a windowToken member
            // holding null under id 24 sets windowToken to null and then advances past the null.
            switch (_field) {
                case 24:
                    if (_notNull) {
                        object.windowToken = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    object.windowToken = null;
                    break;
                case 739:
                    if (_notNull) {
                        object.windowMode = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    }
                    // Unlike the other cases, a JSON null here leaves windowMode unchanged instead
                    // of clearing it; nextNull still consumes the token.
                    break;
                case 654:
                    if (_notNull) {
                        object.deviceState = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    object.deviceState = null;
                    break;
                case 886:
                    if (_notNull) {
                        // The same list type as in write, so the items come back as
                        // ResponseModel.Item instances.
                        object.splitRatios = gson.getAdapter(new ItemListType()).read(jsonReader);
                        continue;
                    }
                    object.splitRatios = null;
                    break;
                case 656:
                    if (_notNull) {
                        object.applicationInfo = gson.getAdapter(AppInfo.class).read(jsonReader);
                        continue;
                    }
                    object.applicationInfo = null;
                    break;
                case 618:
                    if (_notNull) {
                        object.associatedActivity = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    object.associatedActivity = null;
                    break;
                case 688:
                    if (_notNull) {
                        object.sidecarImplVersion = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    object.sidecarImplVersion = null;
                    break;
                case 939:
                    if (_notNull) {
                        object.windowLayoutComponentImplVersion = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    object.windowLayoutComponentImplVersion = null;
                    break;
                default:
                    // An unknown id skips the whole value, nested objects included, and continue
                    // keeps nextNull from running.
                    jsonReader.skipValue();
                    continue;
            }

            jsonReader.nextNull();

        }

        // The loop exits only when hasNext is false, so the reader sits at the closing brace here.
        jsonReader.endObject();
        return object;
    }
}
