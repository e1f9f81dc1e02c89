/*
 * Converts NotificationSettings to and from a JSON object with two properties, event and message.
 * write names each property through the FieldNameWriter and delegates the value. read maps each
 * name through the FieldNameReader and switches on the resulting index. event is an
 * EventLogPayload handled by whatever adapter Gson holds for that type, so its JSON shape is
 * defined outside this class.
 */
package o;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NotificationSettingsAdapter extends BaseJsonAdapter implements JsonAdapterMarker {
    private com.google.gson.Gson gson;

    private FieldNameReader nameReader;

    private FieldNameWriter nameWriter;

    public NotificationSettingsAdapter(
            com.google.gson.Gson gson,
            FieldNameReader nameReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes event before message. A null settings object becomes a JSON null rather than an empty
     * object.
     */
    @Override public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        if (null == value) {
          out.nullValue();
          return;
        }
        NotificationSettings m = (NotificationSettings)value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        out.beginObject();
        if ((Object) m != m.event) {
            nameWriter.writeName(out, 297 /* event */);
            EventLogPayload eventValue = m.event;
            // The EventLogPayload adapter writes the payload as a nested value inside this object.
            TypeAdapterLookup.adapterFor(gson, EventLogPayload.class, eventValue).write(out, eventValue);
        }
        if ((Object) m != m.message) {
            nameWriter.writeName(out, 94 /* message */);
            String messageValue = m.message;
            TypeAdapterLookup.adapterFor(gson, String.class, messageValue).write(out, messageValue);
        }
        out.endObject();
    }

    /**
     * A null token yields null. Otherwise both fields may arrive in any order, unknown names are
     * skipped, and missing ones keep their constructor values.
     */
    @Override public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            in.skipValue();
            return null;
        }
        NotificationSettings m = (NotificationSettings)new NotificationSettings();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            // Reader-side name indices differ from the writer-side ones
            int nameIndex = nameReader.readNameIndex(in);
            boolean isNotNull = JsonToken.NULL != in.peek();
            switch (nameIndex) {
            case 152: /* event */
              if (isNotNull) {
                m.event = (EventLogPayload) gson.getAdapter(EventLogPayload.class).read(in);
              } else {
                // An explicit null is stored and its token consumed, so the loop stays aligned on
                // the next name.
                m.event = null;
                in.nextNull();
              }
              break;
            case 668: /* message */
              if (isNotNull) {
                m.message = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.message = null;
                in.nextNull();
              }
              break;
            default:
              in.skipValue();
              break;
            }
        }
        in.endObject();
        return m;
    }
}
