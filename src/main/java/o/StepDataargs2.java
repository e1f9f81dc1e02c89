/*
 * Converts LogEntry objects to and from JSON for Gson, field by field: two text fields and two
 * nested log fields. Writing emits each key through the injected name writer, which takes a
 * numeric id, and writes each value with an adapter looked up for its declared type and current
 * value. Reading asks the injected id reader for each key's id and switches on it. The Gson
 * instance and both helpers are fixed at construction and shared by every call. A null object, or
 * a JSON null at the top level, maps to a JSON null or to a null result.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StepDataargs2 extends BaseTypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  private FieldIdReader fieldIdReader;
  private AdapterFieldNameWriter nameWriter;

  public StepDataargs2(Gson gson, FieldIdReader fieldIdReader, AdapterFieldNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null object is written as a JSON null rather than an empty object, which mirrors read's
    // handling of a top-level null.
    if (object == null) {
      out.nullValue();
      return;
    }

    LogEntry value = (LogEntry) object;
    Gson delegateProvider = gson;
    AdapterFieldNameWriter localFieldNamingStrategy = nameWriter;
    out.beginObject();
    localFieldNamingStrategy.writeFieldName(out, 963);
    String primaryText = value.primaryText;
    TypedValuesMotionScene.adapterFor(delegateProvider, String.class, primaryText).write(out, primaryText);
    localFieldNamingStrategy.writeFieldName(out, 334);
    String secondaryText = value.secondaryText;
    TypedValuesMotionScene.adapterFor(delegateProvider, String.class, secondaryText).write(out, secondaryText);
    // Entries that point back at the owning object are skipped.
    if (object != value.primaryLog) {
      localFieldNamingStrategy.writeFieldName(out, 620);
      AutoValue_CrashlyticsReport_Session_Event_Log1 primaryLog = value.primaryLog;
      TypedValuesMotionScene.adapterFor(delegateProvider, AutoValue_CrashlyticsReport_Session_Event_Log1.class, primaryLog)
              .write(out, primaryLog);
    }
    if (object != value.secondaryLog) {
      localFieldNamingStrategy.writeFieldName(out, 297);
      AutoValue_CrashlyticsReport_Session_Event_Log1 secondaryLog = value.secondaryLog;
      TypedValuesMotionScene.adapterFor(delegateProvider, AutoValue_CrashlyticsReport_Session_Event_Log1.class, secondaryLog)
              .write(out, secondaryLog);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A top-level JSON null is consumed so the reader moves past it, and no LogEntry is built.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // Any key that is missing from the JSON leaves its field as the LogEntry constructor set it.
    LogEntry instance = new LogEntry();
    Gson delegateProvider = gson;
    FieldIdReader selectedFieldId = fieldIdReader;
    in.beginObject();
    while (in.hasNext()) {
      int enumFieldNameHashCode = selectedFieldId.readFieldId(in);
      // This is peeked before the switch because each branch must consume a JSON null itself with
      // nextNull, so the String or log adapter is only called on a non-null value.
      boolean isNotNull = in.peek() != JsonToken.NULL;
      switch (enumFieldNameHashCode) {
        case 141:
          if (isNotNull) {
            instance.secondaryText = delegateProvider.getAdapter(String.class).read(in);
          } else {
            instance.secondaryText = null;
            in.nextNull();
          }
          break;
        case 195:
          if (isNotNull) {
            instance.primaryText = delegateProvider.getAdapter(String.class).read(in);
          } else {
            instance.primaryText = null;
            in.nextNull();
          }
          break;
        case 152:
          if (isNotNull) {
            instance.secondaryLog = delegateProvider
                    .getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(in);
          } else {
            instance.secondaryLog = null;
            in.nextNull();
          }
          break;
        case 662:
          if (isNotNull) {
            instance.primaryLog = delegateProvider
                    .getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(in);
          } else {
            instance.primaryLog = null;
            in.nextNull();
          }
          break;
        // Ids not handled here have their whole value skipped, nested objects included, so unknown
        // keys do not stop parsing.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return instance;
  }

}
