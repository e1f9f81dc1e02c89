/*
 * Converts NumericEntry objects to and from JSON objects whose property names are numeric ids
 * instead of text. Writing emits each id through FieldNameWriter and then the value through a Gson
 * adapter. Reading asks FieldIndexer for each property's id and switches on it. The ids passed
 * when writing differ from the ids matched when reading, so each side relies on its own
 * collaborator's mapping.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumericEntryTypeAdapter extends JsonTypeAdapter implements JsonAdapterMarker {
  private FieldIndexer fieldIndexer;

  private FieldNameWriter fieldNameWriter;

  private Gson gson;

  public NumericEntryTypeAdapter(Gson gson, FieldIndexer fieldIndexer,
      FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldIndexer = fieldIndexer;
    this.fieldNameWriter = fieldNameWriter;
  }

  // Property names are written and read as numeric ids.
  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null entry is written as a JSON null, not an empty object, which matches the null branch
    // of read.
    if (value == null) {
      out.nullValue();
      return;
    }
    NumericEntry entry = (NumericEntry) value;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    // The five properties are written in a fixed order. Each name id is written just before its
    // value, so every name and value pair stays adjacent.
    out.beginObject();
    fieldNameWriter.writeName(out, 340);
    JsonAdapters.adapterFor(gson, Integer.class, entry.nullableInteger).write(out, entry.nullableInteger);
    fieldNameWriter.writeName(out, 959);
    JsonAdapters.adapterFor(gson, double.class, entry.doubleValueA).write(out, entry.doubleValueA);
    fieldNameWriter.writeName(out, 663);
    JsonAdapters.adapterFor(gson, int.class, entry.intValue).write(out, entry.intValue);
    fieldNameWriter.writeName(out, 839);
    JsonAdapters.adapterFor(gson, double.class, entry.doubleValueB).write(out, entry.doubleValueB);
    fieldNameWriter.writeName(out, 955);
    JsonAdapters.adapterFor(gson, int.class, entry.iconSize).write(out, entry.iconSize);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // The null token is consumed so that the reader moves past it before null is returned.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    NumericEntry result = new NumericEntry();
    Gson gson = this.gson;
    FieldIndexer fieldIndexer = this.fieldIndexer;
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = fieldIndexer.readFieldId(in);
      // The peek happens after the id is read, so it shows whether this property's value is a JSON
      // null.
      boolean isNextNonNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 129:
          if (isNextNonNull) {
            result.nullableInteger = (Integer) gson.getAdapter(Integer.class).read(in);
            continue;
          }
          // Only this field is reset to null on a JSON null. The other cases consume the null and
          // keep whatever new NumericEntry set.
          result.nullableInteger = null;
          in.nextNull();
          continue;
        case 604:
          if (isNextNonNull) {
            result.doubleValueA = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(in);
            continue;
          }
          in.nextNull();
          continue;
        case 465:
          if (isNextNonNull) {
            result.intValue = (Integer) gson.getAdapter(Integer.class).read(in);
            continue;
          }
          in.nextNull();
          continue;
        case 713:
          if (isNextNonNull) {
            result.doubleValueB = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(in);
            continue;
          }
          in.nextNull();
          continue;
        case 46:
          if (isNextNonNull) {
            result.iconSize = (Integer) gson.getAdapter(Integer.class).read(in);
            continue;
          }
          in.nextNull();
          continue;
        // The values of unrecognized ids are skipped, so extra properties do not stop parsing.
        default:
          in.skipValue();
          continue;
      }
    }
    in.endObject();
    return result;
  }
}
