/*
 * Converts EventRecord objects to and from JSON objects through Gson streaming, using three
 * collaborators fixed in the constructor. write emits up to seven properties, taking each name
 * from nameWriter by number and handing each value to an adapter from TypeAdapterResolver. read
 * asks fieldIndexReader for a number per property name and switches on it to fill a fresh
 * EventRecord, using adapters from gson.getAdapter. The numbers used for writing and for reading
 * are separate sets, so adding or renaming a field means updating both the write calls and the
 * read switch. Both directions share the Gson instance for nested String, EventLog and tag-list
 * values.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class EventRecordTypeAdapter extends BaseJsonAdapter
    implements GeneratedAdapter {

  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private PropertyNameWriter nameWriter;

  /**
   * Stores the collaborators as given and checks none of them; a null one only fails once write or
   * read uses it.
   */
  public EventRecordTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader,
      PropertyNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter writer, Object value) throws IOException {
    // A null record becomes a JSON null rather than an empty object, and read turns that null back
    // into null.
    if (value == null) {
      writer.nullValue();
      return;
    }

    // The cast is unchecked, so a value that is not an EventRecord throws ClassCastException
    // before beginObject writes anything.
    EventRecord dummy = (EventRecord) value;
    Gson gson = this.gson;
    PropertyNameWriter nameWriter = this.nameWriter;

    writer.beginObject();

    // The test compares the record with its own field, so it passes for every value except a field
    // that refers to the record itself, null included; a null id is still written, as its name
    // followed by the adapter's output for null.
    if ((Object) dummy != dummy.id) {
      // 963 is a key handed to nameWriter, not a JSON value; read does not use this set of numbers
      // and matches id as 195 instead.
      nameWriter.writeName(writer, 963);
      TypeAdapter<String> typeAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.id);
      typeAdapter.write(writer, dummy.id);
    }
    if ((Object) dummy != dummy.type) {
      nameWriter.writeName(writer, 334);
      TypeAdapter<String> typeAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.type);
      typeAdapter.write(writer, dummy.type);
    }
    if ((Object) dummy != dummy.tags) {
      nameWriter.writeName(writer, 564);
      // TagListTypeToken carries the List<Tag> type, as the TypeAdapter<List<Tag>> variable shows,
      // so the adapter knows the element type.
      TypeAdapter<List<Tag>> typeAdapter = TypeAdapterResolver.resolve(gson, new TagListTypeToken(), dummy.tags);
      typeAdapter.write(writer, dummy.tags);
    }
    if ((Object) dummy != dummy.primary) {
      nameWriter.writeName(writer, 620);
      TypeAdapter<EventLog> typeAdapter = TypeAdapterResolver.resolve(gson, EventLog.class, dummy.primary);
      typeAdapter.write(writer, dummy.primary);
    }
    if ((Object) dummy != dummy.secondary) {
      nameWriter.writeName(writer, 297);
      TypeAdapter<EventLog> typeAdapter = TypeAdapterResolver.resolve(gson, EventLog.class, dummy.secondary);
      typeAdapter.write(writer, dummy.secondary);
    }
    if ((Object) dummy != dummy.label) {
      // Here 195 names label, while read treats 195 as id, so a number means different things in
      // the writing and reading tables.
      nameWriter.writeName(writer, 195);
      TypeAdapter<String> typeAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.label);
      typeAdapter.write(writer, dummy.label);
    }
    if ((Object) dummy != dummy.note) {
      nameWriter.writeName(writer, 44);
      TypeAdapter<String> typeAdapter = TypeAdapterResolver.resolve(gson, String.class, dummy.note);
      typeAdapter.write(writer, dummy.note);
    }

    writer.endObject();
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    // skipValue consumes the null token so the stream stays positioned after it, and null is
    // returned in place of a record.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    // Starts from the no-argument constructor's values; properties missing from the JSON leave
    // those values in place.
    EventRecord dummy = new EventRecord();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;

    reader.beginObject();
    while (reader.hasNext()) {
      // readFieldIndex must consume the property name, because the peek on the next line inspects
      // the value token.
      int fieldIndex = fieldIndexReader.readFieldIndex(reader);
      // Nulls are detected up front, so each case stores null itself instead of asking a Gson
      // adapter to parse it.
      boolean hasValue = reader.peek() != JsonToken.NULL;

      // Properties may arrive in any order, and a repeated property overwrites the earlier one;
      // for example, two entries matched as 195 leave id holding the second value.
      switch (fieldIndex) {
        case 55:
          if (hasValue) {
            dummy.tags = gson.getAdapter(new TagListTypeToken()).read(reader);
          } else {
            dummy.tags = null;
            // nextNull consumes the null token; without it the loop would next try to read that
            // null as a property name and fail.
            reader.nextNull();
          }
          break;
        case 141:
          if (hasValue) {
            dummy.type = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.type = null;
            reader.nextNull();
          }
          break;
        case 152:
          if (hasValue) {
            dummy.secondary = gson.<EventLog> getAdapter(EventLog.class).read(reader);
          } else {
            dummy.secondary = null;
            reader.nextNull();
          }
          break;
        case 195:
          if (hasValue) {
            dummy.id = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.id = null;
            reader.nextNull();
          }
          break;
        case 213:
          if (hasValue) {
            dummy.note = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.note = null;
            reader.nextNull();
          }
          break;
        case 570:
          if (hasValue) {
            dummy.label = gson.<String> getAdapter(String.class).read(reader);
          } else {
            dummy.label = null;
            reader.nextNull();
          }
          break;
        case 662:
          if (hasValue) {
            dummy.primary = gson.<EventLog> getAdapter(EventLog.class).read(reader);
          } else {
            dummy.primary = null;
            reader.nextNull();
          }
          break;
        // Any number without a case has its whole value skipped, nested objects and arrays
        // included, so extra properties are ignored.
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    return dummy;
  }
}
