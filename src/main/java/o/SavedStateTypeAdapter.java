/*
 * Converts SavedState objects to and from JSON objects with Gson, without reflection. Writing
 * emits each field under a numeric property id passed to the name writer and looks up each value's
 * adapter from the shared Gson instance. Reading creates an empty SavedState, maps each incoming
 * name to an id through the index reader and fills the matching field. In both directions, a JSON
 * null at the top level maps to a null object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SavedStateTypeAdapter extends JsonTypeAdapter
    implements JsonTypeAdapterFactory {

  private Gson gson;

  private PropertyIndexReader propertyIndexReader;

  private PropertyNameWriter propertyNameWriter;

  public SavedStateTypeAdapter(Gson gson, PropertyIndexReader reader, PropertyNameWriter writer) {
    this.gson = gson;
    this.propertyIndexReader = reader;
    this.propertyNameWriter = writer;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Any non-null value that is not a SavedState fails here with a ClassCastException.
    SavedState instance = (SavedState) value;
    final Gson gson = this.gson;
    final PropertyNameWriter nameWriter = propertyNameWriter;
    out.beginObject();
    // A field never refers to the instance itself, so these values are always written.
    if (instance.firstValue != (Object) instance) {
      nameWriter.writeName(out, 682);
      TypeAdapterLookup.forValue(gson, String.class, instance.firstValue).write(out, instance.firstValue);
    }
    if (instance.secondValue != (Object) instance) {
      nameWriter.writeName(out, 766);
      TypeAdapterLookup.forValue(gson, String.class, instance.secondValue).write(out, instance.secondValue);
    }
    if (instance.thirdValue != (Object) instance) {
      nameWriter.writeName(out, 67);
      TypeAdapterLookup.forValue(gson, String.class, instance.thirdValue).write(out, instance.thirdValue);
    }
    if (instance.fourthValue != (Object) instance) {
      nameWriter.writeName(out, 637);
      TypeAdapterLookup.forValue(gson, String.class, instance.fourthValue).write(out, instance.fourthValue);
    }
    // The int field is written without a guard, so its name always appears in the output object.
    nameWriter.writeName(out, 44);
    Integer intValue = instance.intValue;
    TypeAdapterLookup.forValue(gson, int.class, intValue).write(out, intValue);
    if (instance.fifthValue != (Object) instance) {
      nameWriter.writeName(out, 31);
      TypeAdapterLookup.forValue(gson, String.class, instance.fifthValue).write(out, instance.fifthValue);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // skipValue consumes the top-level null token so that the reader is positioned after it.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    SavedState instance = new SavedState();
    final Gson gson = this.gson;
    final PropertyIndexReader indexReader = propertyIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      int _property = indexReader.readPropertyIndex(in);
      // This is true when the property's value is not a JSON null. A null value is consumed with
      // nextNull so that the reader can move on to the next name.
      boolean root = in.peek() != JsonToken.NULL;
      switch (_property) {
        case 47:
          if (root) {
            instance.firstValue = gson.getAdapter(String.class).read(in);
          } else {
            instance.firstValue = null;
            in.nextNull();
          }
          break;
        case 45:
          if (root) {
            instance.secondValue = gson.getAdapter(String.class).read(in);
          } else {
            instance.secondValue = null;
            in.nextNull();
          }
          break;
        case 117:
          if (root) {
            instance.thirdValue = gson.getAdapter(String.class).read(in);
          } else {
            instance.thirdValue = null;
            in.nextNull();
          }
          break;
        case 248:
          if (root) {
            instance.fourthValue = gson.getAdapter(String.class).read(in);
          } else {
            instance.fourthValue = null;
            in.nextNull();
          }
          break;
        case 213:
          if (root) {
            instance.intValue = gson.getAdapter(Integer.class).read(in);
          } else {
            // Unlike the String fields, intValue is not assigned here, so a JSON null leaves it at
            // whatever the new SavedState already holds.
            in.nextNull();
          }
          break;
        case 580:
          if (root) {
            instance.fifthValue = gson.getAdapter(String.class).read(in);
          } else {
            instance.fifthValue = null;
            in.nextNull();
          }
          break;
        default:
          // Names with unknown ids are skipped together with their values, so extra properties do
          // not break reading.
          in.skipValue();
      }
    }
    // endObject needs every property to have been consumed, and each branch above makes sure it
    // is.
    in.endObject();
    return instance;
  }
}
