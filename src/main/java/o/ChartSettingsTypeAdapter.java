/*
 * Gson type adapter for ChartSettings that writes and reads property names as numeric ids through
 * FieldNameWriter and FieldIdReader rather than plain strings. Nested values go through the
 * adapters Gson returns for ChartSettings.Layout and boolean types. Reading starts from a new
 * ChartSettings and fills only the fields whose ids appear.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChartSettingsTypeAdapter extends BaseJsonAdapter implements AdapterFactory {
  private final com.google.gson.Gson context;
  private final FieldIdReader fieldIdReader;
  private final FieldNameWriter fieldNameWriter;

  public ChartSettingsTypeAdapter(com.google.gson.Gson context, FieldIdReader fieldIdReader,
      FieldNameWriter fieldNameWriter) {
    this.context = context;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    // A null settings object is written as a JSON null instead of an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    ChartSettings source = (ChartSettings) value;
    com.google.gson.Gson context = this.context;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    if (source != source.layout) {
      fieldNameWriter.writeName(writer, 933);
      ChartSettings.Layout layout = source.layout;
      // The layout's adapter is looked up through TypeAdapterHelper using the Gson instance, the
      // declared type and the current value.
      TypeAdapterHelper.adapterFor(context, ChartSettings.Layout.class, layout).write(writer, layout);
    }
    fieldNameWriter.writeName(writer, 388);
    Boolean visible = source.visible;
    TypeAdapterHelper.adapterFor(context, boolean.class, visible).write(writer, visible);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed so the reader moves past it, and null is returned in place of a
    // ChartSettings.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // Fields whose ids never appear in the input keep whatever the no-argument constructor sets.
    ChartSettings ret = new ChartSettings();
    com.google.gson.Gson context = this.context;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext()) {
      // Property names are matched by numeric id, not by string.
      int fieldId = fieldIdReader.readFieldId(reader);
      // The null check runs after the id is read, so it looks at the value token of that property.
      boolean notNull = reader.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 472: {
          if (notNull) {
            ret.layout = context.getAdapter(ChartSettings.Layout.class).read(reader);
            break;
          }
          // An explicit null for layout clears the field and still consumes the null token.
          ret.layout = null;
          reader.nextNull();
          break;
        }
        case 823: {
          if (notNull) {
            ret.visible = context.getAdapter(Boolean.class).read(reader);
            break;
          }
          // A null for visible is consumed but leaves ret.visible unchanged.
          reader.nextNull();
          break;
        }
        default:
          // Properties with unrecognised ids are skipped whole so the loop stays aligned with the
          // stream.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return ret;
  }
}
