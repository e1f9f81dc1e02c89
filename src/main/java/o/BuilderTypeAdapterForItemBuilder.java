/*
 * Gson type adapter for the item builder type. Reading a JSON null consumes it and returns null;
 * any other value yields a freshly created builder. Writing emits JSON null for a null value and
 * otherwise an empty object.
 */
package o;

import com.seltavel.cloud.converters.ElementAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BuilderTypeAdapterForItemBuilder extends JsonTypeAdapter
    implements GeneratedTypeAdapter
{

    private Gson gson;
    private ElementAdapter elementAdapter;
    private ExtraAdapter extraAdapter;

    public BuilderTypeAdapterForItemBuilder(Gson gson1, ElementAdapter elementadapter, ExtraAdapter extraadapter)
    {
        gson = gson1;
        elementAdapter = elementadapter;
        extraAdapter = extraadapter;
    }

    @Override
    public final Object read(JsonReader jsonreader)
        throws IOException
    {
        // The null token is consumed with skipValue, so the reader has moved past it when null is
        // returned.
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        JsonModels.Item.Builder builder = new JsonModels.Item.Builder();
        ((JsonModels.Item.Builder) null).readFrom(jsonreader, elementAdapter);
        return builder;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj1)
        throws IOException
    {
        if (obj1 == null)
        {
            jsonwriter.nullValue();
            return;
        } else
        {
            // Any non-null value that is not an item builder fails here with ClassCastException,
            // before anything is written.
            obj1 = (JsonModels.Item.Builder)obj1;
            // A non-null builder is written as an empty object with no fields.
            jsonwriter.beginObject();
            jsonwriter.endObject();
            return;
        }
    }
}
