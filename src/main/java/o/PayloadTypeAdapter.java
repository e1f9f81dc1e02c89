/*
 * Gson TypeAdapter that converts a Payload with two String fields to and from a JSON object.
 * Reading maps each property name to a numeric id through FieldIdReader; writing emits a property
 * name for a numeric id through FieldWriter. Values go through the shared Gson's String adapter,
 * and a JSON null stands for a null Payload.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class PayloadTypeAdapter extends TypeAdapter implements JsonPayloadMarker {

    @Override
    public final Object read(JsonReader jsonreader) throws IOException
    {
        // A null token yields a null Payload; skipValue consumes it so the reader stays in step.
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        Payload payload = new Payload();
        Gson gson = this.gson;
        FieldIdReader fieldidreader = fieldIdReader;
        jsonreader.beginObject();
        do
        {
            if (!jsonreader.hasNext())
                break;
            int i = fieldidreader.readFieldId(jsonreader);
            boolean flag;
            // The value is peeked to choose between reading a String and consuming a null.
            if (jsonreader.peek() != JsonToken.NULL)
                flag = true;
            else
                flag = false;
            switch (i)
            {
            case 141:
                if (flag)
                    payload.first = (String)gson.getAdapter(String.class).read(jsonreader);
                else
                {
                    payload.first = null;
                    // The null must still be consumed, or the next hasNext and readFieldId would
                    // start at it.
                    jsonreader.nextNull();
                }
                break;

            case 233:
                if (flag)
                    payload.second = (String)gson.getAdapter(String.class).read(jsonreader);
                else
                {
                    payload.second = null;
                    jsonreader.nextNull();
                }
                break;

            default:
                // Values under unrecognised ids are skipped, so unknown properties are ignored
                // rather than failing the parse.
                jsonreader.skipValue();
                break;
            }
        } while (true);
        jsonreader.endObject();
        return payload;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException
    {
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        Payload payload = (Payload)obj;
        Gson gson = this.gson;
        FieldWriter fieldwriter = fieldWriter;
        jsonwriter.beginObject();
        fieldwriter.writeFieldName(jsonwriter, 334);
        // Each field is written even when null, using the adapter that GsonAdapters picks for that
        // value.
        GsonAdapters.getAdapter(gson, String.class, payload.first).write(jsonwriter, payload.first);
        fieldwriter.writeFieldName(jsonwriter, 164);
        GsonAdapters.getAdapter(gson, String.class, payload.second).write(jsonwriter, payload.second);
        jsonwriter.endObject();
    }

    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldWriter fieldWriter;

    public PayloadTypeAdapter(Gson gson, FieldIdReader fieldidreader, FieldWriter fieldwriter)
    {
        this.gson = gson;
        fieldIdReader = fieldidreader;
        fieldWriter = fieldwriter;
    }
}
