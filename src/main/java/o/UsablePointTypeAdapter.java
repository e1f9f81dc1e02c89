/*
 * Converts WalletUsablePoint.Data to and from a one-property JSON object through Gson streaming.
 * write always emits usablePoint under the name nameWriter gives for 449. read recognises that
 * property when fieldIndexReader returns 852 and skips every other property.
 */
package o;

import com.torlavia.stockplus.model.data.user.WalletUsablePoint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UsablePointTypeAdapter extends BaseJsonAdapter implements GeneratedAdapter {

  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private PropertyNameWriter nameWriter;

  public UsablePointTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader,
      PropertyNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    // The cast is unchecked, so a value of another type throws ClassCastException before
    // beginObject writes anything.
    WalletUsablePoint.Data dummy = (WalletUsablePoint.Data) value;
    Gson gson = this.gson;
    PropertyNameWriter nameWriter = this.nameWriter;

    writer.beginObject();

    // There is no presence test before the name, so every call writes the usablePoint property.
    nameWriter.writeName(writer, 449);
    // The adapter is resolved for int.class while read asks for Integer.class; in both directions
    // the value passes through a TypeAdapter<Integer>.
    TypeAdapter<Integer> typeAdapter = TypeAdapterResolver.resolve(gson, int.class, dummy.usablePoint);
    typeAdapter.write(writer, dummy.usablePoint);

    writer.endObject();
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    // Starts from the no-argument constructor's values, which stay in place when the property is
    // missing.
    WalletUsablePoint.Data dummy = new WalletUsablePoint.Data();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;

    reader.beginObject();
    while (reader.hasNext()) {
      int fieldIndex = fieldIndexReader.readFieldIndex(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;

      switch (fieldIndex) {
        case 852:
          if (hasValue) {
            dummy.usablePoint = gson.<Integer> getAdapter(Integer.class).read(reader);
          } else {
            // A JSON null only consumes its token and stores nothing, so usablePoint keeps its
            // constructor value, unlike the adapters that assign null.
            reader.nextNull();
          }
          break;
        default:
          // Any other number has its whole value skipped, so extra properties are ignored.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    return dummy;
  }
}
