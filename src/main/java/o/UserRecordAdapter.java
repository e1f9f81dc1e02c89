/*
 * Gson adapter that reads and writes UserRecord as a JSON object. Property names are not compared
 * as text. While reading, FieldNameResolver turns each name into a numeric id, and a switch on
 * that id picks the field. While writing, FieldWriter emits a name for a numeric id. The ids used
 * for reading differ from those used for writing, so both sets must stay in step with those
 * helpers. Each value goes through Gson's adapter for its type.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserRecordAdapter extends BaseTypeAdapter implements AdapterMarker {
  private com.google.gson.Gson gson;
  private FieldNameResolver fieldIdResolver;
  private FieldWriter fieldWriter;

  public UserRecordAdapter(com.google.gson.Gson gson, FieldNameResolver fieldNameResolver, FieldWriter fieldWriter) {
    this.gson = gson;
    this.fieldIdResolver = fieldNameResolver;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null gives a null record, and skipValue consumes that token.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    UserRecord record = new UserRecord();
    com.google.gson.Gson gson = this.gson;
    FieldNameResolver fieldNameResolver = this.fieldIdResolver;
    reader.beginObject();
    while (reader.hasNext()) {
      // The resolver reads the property name and leaves the reader on its value, which peek then
      // checks for null.
      int fieldId = fieldNameResolver.resolveId(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;
      // Null values are consumed explicitly; primitive fields keep their defaults
      switch (fieldId) {
        // An id not listed here skips the whole value, nested objects included, so unknown keys
        // are ignored.
        default:
          reader.skipValue();
          break;
        case 922:
          if (hasValue) {
            record.third = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.third = null;
          reader.nextNull();
          break;
        case 741:
          if (hasValue) {
            record.eighth = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.eighth = null;
          reader.nextNull();
          break;
        case 632:
          if (hasValue) {
            // A null is handled in the branch below, so unboxing here sees a number; a JSON null
            // leaves timestamp at UserRecord's initial value.
            record.timestamp = ((Long)gson.getAdapter(Long.class).read(reader)).longValue();
            break;
          }
          reader.nextNull();
          break;
        case 619:
          if (hasValue) {
            // As with timestamp, a JSON null leaves count unchanged instead of unboxing null.
            record.count = ((Integer)gson.getAdapter(Integer.class).read(reader)).intValue();
            break;
          }
          reader.nextNull();
          break;
        case 577:
          if (hasValue) {
            record.second = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.second = null;
          reader.nextNull();
          break;
        case 526:
          if (hasValue) {
            // A JSON null is consumed below without assigning, so flag keeps its initial value.
            record.flag = (gson.getAdapter(Boolean.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        case 418:
          if (hasValue) {
            record.sixth = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.sixth = null;
          reader.nextNull();
          break;
        case 398:
          if (hasValue) {
            record.first = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.first = null;
          reader.nextNull();
          break;
        case 272:
          if (hasValue) {
            record.seventh = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.seventh = null;
          reader.nextNull();
          break;
        case 234:
          if (hasValue) {
            record.fourth = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.fourth = null;
          reader.nextNull();
          break;
        case 66:
          if (hasValue) {
            record.fifth = (gson.getAdapter(String.class)).read(reader);
            break;
          }
          record.fifth = null;
          reader.nextNull();
          break;
      }
    }
    // endObject succeeds only because every case above consumes its value, either by reading it,
    // with nextNull or with skipValue.
    reader.endObject();
    return record;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    // A null record is written as JSON null instead of an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    UserRecord record = (UserRecord)value;
    com.google.gson.Gson gson = this.gson;
    FieldWriter fieldWriter = this.fieldWriter;
    writer.beginObject();
    String first = record.first;
    // Every field is written on each call, in this fixed order: a name from its id, then the value
    // through the adapter TypeAdapterLookup returns for the declared class and the value.
    fieldWriter.writeName(writer, 39);
    value = String.class;
    first = record.first;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    first = record.second;
    fieldWriter.writeName(writer, 758);
    value = String.class;
    first = record.second;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    first = record.third;
    fieldWriter.writeName(writer, 869);
    value = String.class;
    first = record.third;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    first = record.fourth;
    fieldWriter.writeName(writer, 246);
    value = String.class;
    first = record.fourth;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    first = record.fifth;
    fieldWriter.writeName(writer, 855);
    value = String.class;
    first = record.fifth;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    fieldWriter.writeName(writer, 97);
    // Integer.TYPE is the primitive int class; count is boxed so it can pass through the generic
    // adapter call.
    Class intClass = Integer.TYPE;
    Object boxed = record.count;
    TypeAdapterLookup.adapterFor(gson, intClass, boxed).write(writer, boxed);
    first = record.sixth;
    fieldWriter.writeName(writer, 723);
    value = String.class;
    first = record.sixth;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    fieldWriter.writeName(writer, 755);
    // The primitive boolean class goes with the boxed flag, as with count above.
    Class booleanClass = Boolean.TYPE;
    boxed = record.flag;
    TypeAdapterLookup.adapterFor(gson, booleanClass, boxed).write(writer, boxed);
    first = record.seventh;
    fieldWriter.writeName(writer, 330);
    value = String.class;
    first = record.seventh;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    first = record.eighth;
    fieldWriter.writeName(writer, 124);
    value = String.class;
    first = record.eighth;
    TypeAdapterLookup.adapterFor(gson, (Class)value, first).write(writer, first);
    fieldWriter.writeName(writer, 57);
    // The primitive long class goes with the boxed timestamp, the last property before the object
    // closes.
    Class longClass = Long.TYPE;
    Object timestamp = record.timestamp;
    TypeAdapterLookup.adapterFor(gson, longClass, timestamp).write(writer, timestamp);
    writer.endObject();
  }
}
