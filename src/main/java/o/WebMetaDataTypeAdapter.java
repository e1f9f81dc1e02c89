/*
 * Converts WebMetaData to and from a JSON object through Gson. Property names are handled as int
 * ids: read asks the PropertyIdResolver for the id of the next name, and write emits names by id
 * through the PropertyNameWriter. Field values go through Gson's own String and Long adapters.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebMetaData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WebMetaDataTypeAdapter
  extends BaseTypeAdapter
  implements SerializableTypeMarker
{
  private Gson gson;
  private PropertyIdResolver propertyIdResolver;
  private PropertyNameWriter nameWriter;
  
  public WebMetaDataTypeAdapter(Gson paramGson, PropertyIdResolver paramPropertyIdResolver, PropertyNameWriter paramPropertyNameWriter)
  {
    gson = paramGson;
    propertyIdResolver = paramPropertyIdResolver;
    nameWriter = paramPropertyNameWriter;
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader)
    throws IOException
  {
    // A JSON null yields a null result, not an empty WebMetaData.
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.skipValue();
      return null;
    }
    WebMetaData localWebMetaData = new WebMetaData();
    Gson localGson = gson;
    PropertyIdResolver localPropertyIdResolver = propertyIdResolver;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      // The id picks the field. Unknown ids fall to default and their values are skipped, so extra
      // properties are tolerated.
      int propertyId = localPropertyIdResolver.resolvePropertyId(paramJsonReader);
      // Checked before the switch because each case consumes a null value differently from a
      // present one.
      boolean notNull = paramJsonReader.peek() != JsonToken.NULL;
      switch (propertyId)
      {
      default: 
        paramJsonReader.skipValue();
        break;
      case 213: 
        if (notNull)
        {
          localWebMetaData.type = ((String)localGson.getAdapter(String.class).read(paramJsonReader));
          break;
        }
        // An explicit null clears type, and nextNull consumes the token so the reader stays
        // aligned.
        localWebMetaData.type = null;
        paramJsonReader.nextNull();
        break;
      case 191: 
        if (notNull)
        {
          // The Long from the adapter is unboxed into the primitive field; a JSON null instead
          // leaves the field at its current value.
          localWebMetaData.lastUpdateTimestamp = ((Long)localGson.getAdapter(Long.class).read(paramJsonReader)).longValue();
          break;
        }
        paramJsonReader.nextNull();
        break;
      }
    }
    paramJsonReader.endObject();
    return localWebMetaData;
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject)
    throws IOException
  {
    if (paramObject == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    WebMetaData localWebMetaData = (WebMetaData)paramObject;
    Gson localGson = gson;
    PropertyNameWriter localPropertyNameWriter = nameWriter;
    paramJsonWriter.beginObject();
    // Writes the timestamp under id 772 and then type under id 44.
    localPropertyNameWriter.writeName(paramJsonWriter, 772);
    Long timestamp = localWebMetaData.lastUpdateTimestamp;
    // Long.TYPE selects the primitive long adapter; the timestamp is boxed into a Long to pass
    // through it.
    AdapterResolver.resolveAdapter(localGson, Long.TYPE, timestamp).write(paramJsonWriter, timestamp);
    localPropertyNameWriter.writeName(paramJsonWriter, 44);
    AdapterResolver.resolveAdapter(localGson, String.class, localWebMetaData.type).write(paramJsonWriter, localWebMetaData.type);
    paramJsonWriter.endObject();
  }
}
