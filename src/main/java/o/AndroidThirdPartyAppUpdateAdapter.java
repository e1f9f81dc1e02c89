/*
 * Converts GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate to and from JSON with Gson's
 * streaming API. write emits one object with four properties: fieldNameWriter writes each name
 * from a numeric id, and TypeAdapterProvider.adapterFor picks the value adapter. read asks
 * fieldIndexReader for a numeric index for each incoming name and switches on it, using gson's
 * String and Integer adapters for the values. A null object is written as JSON null, and a JSON
 * null is read back as null.
 */
package o;

import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AndroidThirdPartyAppUpdateAdapter extends BaseTypeAdapter implements AdapterFactory {

  /**
   * Supplies the value adapters for both write and read.
   */
  private Gson gson;

  /**
   * Turns each incoming property name into the int that read switches on.
   */
  private FieldIndexReader fieldIndexReader;

  /**
   * Writes each property name from the int id passed to it in write.
   */
  private FieldNameWriter fieldNameWriter;

  public AndroidThirdPartyAppUpdateAdapter(Gson gson, FieldIndexReader fieldIndexReader,
                                           FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object object) throws IOException {
    // A null object becomes a bare JSON null, so no object is opened.
    if (object == null) {
      writer.nullValue();
      return;
    }
    GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate value = (GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate) object;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    String message = value.message;
    fieldNameWriter.writeName(writer, 67);
    TypeAdapterProvider.adapterFor(gson, String.class, value.message).write(writer, value.message);
    fieldNameWriter.writeName(writer, 806);
    // minVersionCode is a primitive, so this property is written for every object.
    TypeAdapterProvider.adapterFor(gson, int.class, value.minVersionCode).write(writer, value.minVersionCode);
    String name = value.name;
    fieldNameWriter.writeName(writer, 39);
    TypeAdapterProvider.adapterFor(gson, String.class, value.name).write(writer, value.name);
    String packageName = value.packageName;
    fieldNameWriter.writeName(writer, 409);
    TypeAdapterProvider.adapterFor(gson, String.class, value.packageName).write(writer, value.packageName);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // The JSON null is consumed so the reader moves past it, and the result is null rather than an
    // empty object.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate obj = new GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    reader.beginObject();
    while (reader.hasNext()) {
        // This peek happens after the name is read, so it sees the value; each case then either
        // reads the value or consumes the null.
        boolean _nonnull = true;
      int index = fieldIndexReader.readIndex(reader);
        if (reader.peek() == JsonToken.NULL) {
            _nonnull = false;
        }
      switch (index) {
        case 35:
          if (_nonnull) {
            // The value is read through the boxed Integer adapter and then unboxed; on the null
            // path, minVersionCode keeps the value it had after construction.
            obj.minVersionCode = gson.getAdapter(Integer.class).read(reader)
                .intValue();
            break;
          }
          reader.nextNull();
          break;
        case 117:
          if (_nonnull) {
            obj.message = gson.getAdapter(String.class).read(reader);
            break;
          }
          // If a key appears twice and the later value is null, this null overwrites the earlier
          // string.
          obj.message = null;
          reader.nextNull();
          break;
        case 398:
          if (_nonnull) {
            obj.name = gson.getAdapter(String.class).read(reader);
            break;
          }
          obj.name = null;
          reader.nextNull();
          break;
        case 681:
          if (_nonnull) {
            obj.packageName = gson.getAdapter(String.class).read(reader);
            break;
          }
          obj.packageName = null;
          reader.nextNull();
          break;
        default:
          // Names that map to no case are skipped, so extra properties don't stop parsing.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return obj;
  }
}
