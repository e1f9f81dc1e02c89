/*
 * Converts an ArrowDirection to and from a JSON object for Gson. On write, each field's name goes
 * out as a numeric id that the FieldNameWriter turns into a name, and its value goes to an adapter
 * picked by TypeAdapterLookup. On read, the FieldIdReader maps each incoming name to a numeric id,
 * and a switch on that id fills the matching field. The ids are each direction's own: write passes
 * 0, 171 and 408, while read matches 112, 649 and 555.
 */
package o;

public final class ArrowDirectionTypeAdapter extends o.GeneratedAdapter
    implements o.AdapterMarker {

  private com.google.gson.Gson gson;

  private o.FieldIdReader fieldIdReader;

  private o.FieldNameWriter fieldNameWriter;

  public ArrowDirectionTypeAdapter(
      com.google.gson.Gson gson,
      o.FieldIdReader fieldIdReader,
      o.FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @java.lang.Override
  public final void write(
      com.google.gson.stream.JsonWriter $jsonWriter,
      java.lang.Object instance) throws java.io.IOException {
    if (instance == null) {
      $jsonWriter.nullValue();
      return;
    }
    // The cast is unchecked, so an instance of any other type throws ClassCastException here.
    ArrowDirection $object = (ArrowDirection) instance;
    com.google.gson.Gson gson = this.gson;
    o.FieldNameWriter fieldNameWriter = this.fieldNameWriter;
    $jsonWriter.beginObject();
    // field names are written through their numeric ids
    if ((java.lang.Object) $object != $object.payload) {
      fieldNameWriter.writeFieldName($jsonWriter, 0);
      o.TypeAdapterLookup.adapterFor(gson, LogPayload.class, $object.payload).write($jsonWriter, $object.payload);
    }
    if ((java.lang.Object) $object != $object.label) {
      fieldNameWriter.writeFieldName($jsonWriter, 171);
      o.TypeAdapterLookup.adapterFor(gson, java.lang.String.class, $object.label).write($jsonWriter, $object.label);
    }
    // count is an int, so it has no null case and is written on every call.
    fieldNameWriter.writeFieldName($jsonWriter, 408);
    o.TypeAdapterLookup.adapterFor(gson, int.class, $object.count).write($jsonWriter, $object.count);
    $jsonWriter.endObject();
  }

  @java.lang.Override
  public final java.lang.Object read(com.google.gson.stream.JsonReader $jsonReader) throws java.io.IOException {
    // A top-level JSON null is consumed and gives null, not an empty ArrowDirection.
    if ($jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
      $jsonReader.skipValue();
      return null;
    }
    ArrowDirection $object = new ArrowDirection();
    com.google.gson.Gson gson = this.gson;
    o.FieldIdReader fieldIdReader = this.fieldIdReader;
    $jsonReader.beginObject();
    while ($jsonReader.hasNext()) {
      int fieldId = fieldIdReader.readFieldId($jsonReader);
      // Peeking first keeps null tokens away from the adapters: each case handles null itself, and
      // nextNull after the switch consumes it.
      boolean valueSet = $jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
      switch (fieldId) {
        case 112: {
          if (valueSet) {
            $object.label = gson.getAdapter(java.lang.String.class).read($jsonReader);
            // continue restarts the while loop, skipping the nextNull below, because the adapter
            // has already consumed the value.
            continue;
          } else {
            $object.label = null;
            break;
          }
        }
        case 649: {
          if (valueSet) {
            $object.payload = gson.getAdapter(LogPayload.class).read($jsonReader);
            continue;
          } else {
            $object.payload = null;
            break;
          }
        }
        case 555: {
          if (valueSet) {
            $object.count = gson.getAdapter(java.lang.Integer.class).read($jsonReader);
            continue;
          } else {
            // A null count leaves the int at its default of 0; break still reaches nextNull so the
            // null token is consumed.
            break;
          }
        }
        default: {
          // Unknown ids are skipped whether null or not, and continue avoids a second consume by
          // nextNull.
          $jsonReader.skipValue();
          continue;
        }
      }
      // Reached only through a break, that is, a known field whose value was null.
      $jsonReader.nextNull();
    }
    $jsonReader.endObject();
    return $object;
  }

}
