/*
 * A Gson adapter that turns a StartSlot into a JSON object and back, covering two string fields
 * and one EventLog field. Field names go through a shared writer when writing and a shared reader
 * when reading, and both work with numeric ids rather than literal keys. Values are written
 * through runtime adapters from the shared Gson instance and read through Gson's adapters for the
 * declared type.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StartSlotTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
  private Gson gson;

  private FieldNameReader fieldNameResolver;

  private AdapterFieldNameWriter nameWriter;

  public StartSlotTypeAdapter(Gson gson, FieldNameReader fieldNameResolver,
      AdapterFieldNameWriter nameWriter) {
    this.gson = gson;
    this.fieldNameResolver = fieldNameResolver;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null slot is written as a JSON null instead of an empty object.
    if (value == null) {
      out.nullValue();
      return;
    } 
    StartSlot startSlot = (StartSlot)value;
    Gson gson = this.gson;
    AdapterFieldNameWriter nameWriter = this.nameWriter;
    out.beginObject();
    if ((Object)startSlot != startSlot.primaryValue) {
      nameWriter.writeFieldName(out, 707);
      Class<String> clazz = String.class;
      String str = startSlot.primaryValue;
      // Uses the runtime adapter for the value, so the value's actual class decides how it is
      // written.
      TypedValuesMotionScene.getRuntimeAdapter(gson, clazz, str).write(out, str);
    } 
    if ((Object)startSlot != startSlot.log) {
      nameWriter.writeFieldName(out, 719);
      Class<EventLog> clazz = EventLog.class;
      EventLog log = startSlot.log;
      TypedValuesMotionScene.getRuntimeAdapter(gson, clazz, log).write(out, log);
    } 
    if ((Object)startSlot != startSlot.secondaryValue) {
      nameWriter.writeFieldName(out, 803);
      Class<String> clazz = String.class;
      String str = startSlot.secondaryValue;
      TypedValuesMotionScene.getRuntimeAdapter(gson, clazz, str).write(out, str);
    } 
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null is consumed and read back as a null slot, matching what write emits for null.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    } 
    StartSlot startSlot = new StartSlot();
    Gson gson = this.gson;
    FieldNameReader fieldNameResolver = this.fieldNameResolver;
    in.beginObject();
    while (in.hasNext()) {
      boolean bool;
      // The reader maps each key to an id: 306 means primaryValue, 476 means secondaryValue, 926
      // means log, and any other id skips the value.
      int i = fieldNameResolver.readFieldId(in);
      // This records whether the value is non-null before dispatch, so every known field can take
      // either a real value or an explicit null.
      if (in.peek() != JsonToken.NULL) {
        bool = true;
      } else {
        bool = false;
      } 
      if (i != 306) {
        if (i != 476) {
          if (i != 926) {
            in.skipValue();
            continue;
          } 
          if (bool) {
            EventLog log = gson.getAdapter(EventLog.class).read(in);
            startSlot.log = log;
            continue;
          } 
          // An explicit JSON null clears the field, and nextNull consumes the token so the loop
          // stays aligned with the stream.
          startSlot.log = null;
          in.nextNull();
          continue;
        } 
        if (bool) {
          String str = gson.getAdapter(String.class).read(in);
          startSlot.secondaryValue = str;
          continue;
        } 
        startSlot.secondaryValue = null;
        in.nextNull();
        continue;
      } 
      if (bool) {
        String str = gson.getAdapter(String.class).read(in);
        startSlot.primaryValue = str;
        continue;
      } 
      startSlot.primaryValue = null;
      in.nextNull();
    } 
    in.endObject();
    // Fields that are absent from the JSON keep the values set by StartSlot's constructor.
    return startSlot;
  }
}
