/*
 * Converts PackageHash to and from a JSON object with data, code and message fields, using Gson's
 * streaming reader and writer. As in the sibling adapters, names pass through FieldNameWriter and
 * FieldIdReader as numeric ids, with one set for writing and another for reading. Code is a
 * primitive int, so it is always written, and a JSON null leaves it unchanged.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PackageHashTypeAdapter extends BaseTypeAdapter implements OptimizedTypeAdapter
{
  private com.google.gson.Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldNameWriter fieldNameWriter;

  public PackageHashTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter)
  {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // A null object becomes a JSON null.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    PackageHash hash = (PackageHash)value;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter nameWriter = this.fieldNameWriter;
    writer.beginObject();
    // Field names are written by numeric id; the reference comparison never matches, so the field is always written
    if ((Object)hash != hash.data)
    {
      nameWriter.writeFieldName(writer, 426);
      DataObject data = hash.data;
      AdapterLookup.adapterFor(gson, DataObject.class, data).write(writer, data);
    }
    nameWriter.writeFieldName(writer, 407);
    // The primitive code is boxed so that the adapter found for Integer.TYPE can write it.
    Integer code = Integer.valueOf(hash.code);
    AdapterLookup.adapterFor(gson, Integer.TYPE, code).write(writer, code);
    String message = hash.message;
    // Message is written whether or not it is null, and the String adapter decides how a null
    // appears.
    nameWriter.writeFieldName(writer, 738);
    String messageValue = hash.message;
    AdapterLookup.adapterFor(gson, String.class, messageValue).write(writer, messageValue);
    writer.endObject();
  }

  @Override
  public final Object read(com.google.gson.stream.JsonReader reader)
    throws IOException
  {
    PackageHash hash;
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    // Fields absent from the JSON keep PackageHash's defaults, so code stays 0.
    hash = new PackageHash();
    com.google.gson.Gson gson = this.gson;
    FieldIdReader idReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      int fieldId = idReader.readFieldId(reader);
      boolean hasValue;
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // Id 69 sets message, 450 sets data and 490 sets code. Any other id is skipped.
      if (fieldId != 69)
      {
        if (fieldId != 450)
        {
          if (fieldId != 490)
          {
            reader.skipValue();
            continue;
          }
          // For a JSON null, code is not assigned because an int cannot hold null. The null token
          // is consumed by nextNull after the branches.
          if (hasValue)
          {
            // The value is read as a boxed Integer and then unboxed into the int field.
            hash.code = ((Integer)gson.getAdapter(Integer.class).read(reader)).intValue();
            continue;
          }
        }
        else
        {
          if (hasValue)
          {
            hash.data = ((DataObject)gson.getAdapter(DataObject.class).read(reader));
            continue;
          }
          hash.data = null;
        }
      }
      else
      {
        if (hasValue)
        {
          hash.message = ((String)gson.getAdapter(String.class).read(reader));
          continue;
        }
        hash.message = null;
      }
      // Consumes the JSON null of a known field so that the next loop pass starts at a name.
      reader.nextNull();
    }
    reader.endObject();
    return hash;
  }
}
