/*
 * Gson type adapter for GetAppsLaunchDataResponse.Data that serializes its five fields by hand
 * instead of by reflection. The write path emits each property name through fieldNameWriter from a
 * numeric key and hands the value to an adapter from AdapterResolver. The read path asks
 * fieldIndexer for a numeric index for each incoming name and dispatches on it in a switch, using
 * adapters from Gson. The write keys and the read indices are different sets of numbers, and each
 * set only has meaning to FieldNameWriter or FieldIndexer respectively.
 */
package o;

import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataTypeAdapter extends TypeAdapterBase implements TypeAdapterMarker {

    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private FieldNameWriter fieldNameWriter;

    public DataTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
           writer.nullValue();
           return;
        }
        GetAppsLaunchDataResponse.Data value = (GetAppsLaunchDataResponse.Data)value_;
        // The shared helpers are copied into locals once for the whole write.
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        if (value != value.androidThirdPartyAppUpdates) {
            fieldNameWriter.writeName(writer, 135);
            // The TypeToken subclass carries the full generic type
            // List<AndroidThirdPartyAppUpdate>, which a plain Class object cannot express, so the
            // lookup can choose a list adapter that is aware of the element type.
            ThirdPartyAppUpdateListTypeToken token = new ThirdPartyAppUpdateListTypeToken();
            java.util.List<GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate> androidThirdPartyAppUpdates = value.androidThirdPartyAppUpdates;
            AdapterResolver.adapterFor(gson, token, androidThirdPartyAppUpdates).write(writer, androidThirdPartyAppUpdates);
        }
        {
            fieldNameWriter.writeName(writer, 571);
            // The primitive boolean.class is used as the lookup type, while the value passed on is
            // the boxed Boolean field.
            Class<Boolean> t = boolean.class;
            Boolean isTradingEnabled = value.isTradingEnabled;
            AdapterResolver.adapterFor(gson, t, isTradingEnabled).write(writer, isTradingEnabled);
        }
        // The remaining three fields are written without a guard, so their names are always
        // emitted and any null value goes to its adapter unchanged.
        fieldNameWriter.writeName(writer, 198);
        Class<GetAppsLaunchDataResponse.Notice> t = GetAppsLaunchDataResponse.Notice.class;
        GetAppsLaunchDataResponse.Notice notice = value.notice;
        AdapterResolver.adapterFor(gson, t, notice).write(writer, notice);
        fieldNameWriter.writeName(writer, 686);
        Class<GetAppsLaunchDataResponse.TabNotiBaseTimestamps> t_ = GetAppsLaunchDataResponse.TabNotiBaseTimestamps.class;
        GetAppsLaunchDataResponse.TabNotiBaseTimestamps tabNotiBaseTimestamps = value.tabNotiBaseTimestamps;
        AdapterResolver.adapterFor(gson, t_, tabNotiBaseTimestamps).write(writer, tabNotiBaseTimestamps);
        fieldNameWriter.writeName(writer, 794);
        Class<GetAppsLaunchDataResponse.Update> t__ = GetAppsLaunchDataResponse.Update.class;
        GetAppsLaunchDataResponse.Update update = value.update;
        AdapterResolver.adapterFor(gson, t__, update).write(writer, update);
        // This closes the object opened by beginObject, and it is only valid if every name written
        // above was followed by exactly one value.
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        GetAppsLaunchDataResponse.Data dataModel = new GetAppsLaunchDataResponse.Data();
        com.google.gson.Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        reader.beginObject();
        while (reader.hasNext()) {
            // The indexer consumes the property name and returns an int, and any index not listed
            // in the switch falls through to default.
            int fieldIndex = fieldIndexer.readFieldIndex(reader);
            // Checking for null before the dispatch lets each case either read a real value or
            // consume the null with nextNull.
            boolean isValueSet = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 24:
                    if (isValueSet) {
                        dataModel.notice = gson.getAdapter(GetAppsLaunchDataResponse.Notice.class).read(reader);
                        break;
                    }
                    // An explicit JSON null clears the field and overrides any value it already
                    // had.
                    dataModel.notice = null;
                    reader.nextNull();
                    break;
                case 42:
                    if (isValueSet) {
                        dataModel.tabNotiBaseTimestamps = gson.getAdapter(GetAppsLaunchDataResponse.TabNotiBaseTimestamps.class).read(reader);
                        break;
                    }
                    dataModel.tabNotiBaseTimestamps = null;
                    reader.nextNull();
                    break;
                case 386:
                    if (isValueSet) {
                        // The same list TypeToken used on the write side selects the adapter here,
                        // and the result is cast back to the typed list.
                        dataModel.androidThirdPartyAppUpdates = (java.util.List<GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate>)gson.getAdapter(new ThirdPartyAppUpdateListTypeToken()).read(reader);
                        break;
                    }
                    dataModel.androidThirdPartyAppUpdates = null;
                    reader.nextNull();
                    break;
                case 409:
                    if (isValueSet) {
                        dataModel.isTradingEnabled = gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    // For isTradingEnabled, a null is consumed but the field keeps the value it
                    // already holds.
                    reader.nextNull();
                    break;
                case 591:
                    if (isValueSet) {
                        dataModel.update = gson.getAdapter(GetAppsLaunchDataResponse.Update.class).read(reader);
                        break;
                    }
                    dataModel.update = null;
                    reader.nextNull();
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next property name.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return dataModel;
    }
}
