/*
 * Converts LimitsCount to and from a JSON object with data, code and message fields, using Gson's
 * streaming reader and writer. Field names are not string literals. They go through
 * FieldNameWriter and FieldIdReader as numeric ids, and the ids for writing differ from those for
 * reading. Nested values are handled by adapters that come from the shared Gson instance.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LimitsCountTypeAdapter extends BaseTypeAdapter implements OptimizedTypeAdapter
{
  private com.google.gson.Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldNameWriter fieldNameWriter;

  public LimitsCountTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter)
  {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // A null object is written as a JSON null and not as an empty object.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    LimitsCount count = (LimitsCount)value;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter nameWriter = this.fieldNameWriter;
    writer.beginObject();
    // Field names are written by numeric id; the reference comparisons never match, so every field is written
    if ((Object)count != count.data)
    {
      nameWriter.writeFieldName(writer, 337);
      DataObject data = count.data;
      AdapterLookup.adapterFor(gson, DataObject.class, data).write(writer, data);
    }
    if ((Object)count != count.code)
    {
      nameWriter.writeFieldName(writer, 547);
      String code = count.code;
      AdapterLookup.adapterFor(gson, String.class, code).write(writer, code);
    }
    if ((Object)count != count.message)
    {
      nameWriter.writeFieldName(writer, 803);
      String message = count.message;
      AdapterLookup.adapterFor(gson, String.class, message).write(writer, message);
    }
    writer.endObject();
  }

  @Override
  public final Object read(com.google.gson.stream.JsonReader reader)
    throws IOException
  {
    LimitsCount count;
    // A JSON null is consumed with skipValue so that the reader moves past it, and the method
    // returns null.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    // Fields missing from the JSON keep the defaults of a new LimitsCount.
    count = new LimitsCount();
    com.google.gson.Gson gson = this.gson;
    FieldIdReader idReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      // Read ids are separate from write ids. For example, message is written under id 803 but is
      // matched here as 476.
      int fieldId = idReader.readFieldId(reader);
      boolean hasValue;
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // Id 476 sets message, 952 sets data and 957 sets code. Any other id has its value skipped,
      // so unknown keys are ignored.
      if (fieldId != 476)
      {
        if (fieldId != 952)
        {
          if (fieldId != 957)
          {
            reader.skipValue();
            continue;
          }
          if (hasValue)
          {
            count.code = ((String)gson.getAdapter(String.class).read(reader));
            continue;
          }
          // A JSON null clears the field and then falls through to nextNull below.
          count.code = null;
        }
        else
        {
          if (hasValue)
          {
            count.data = ((DataObject)gson.getAdapter(DataObject.class).read(reader));
            continue;
          }
          count.data = null;
        }
      }
      else
      {
        if (hasValue)
        {
          count.message = ((String)gson.getAdapter(String.class).read(reader));
          continue;
        }
        count.message = null;
      }
      // Reached only for a JSON null on a known field. The null token must be consumed here, or
      // the next readFieldId would meet a value where it expects a name.
      reader.nextNull();
    }
    reader.endObject();
    return count;
  }
}
