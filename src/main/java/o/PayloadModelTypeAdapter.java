/*
 * Gson adapter that turns a PayloadModel into a JSON object and back, keying each member by a
 * numeric field id rather than by a plain name. On write, the ids come from a FieldIdWriter; on
 * read, a FieldIdReader supplies them. Writing emits all four members in a fixed order, while
 * reading walks the object, fills the members whose ids match and skips the rest.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PayloadModelTypeAdapter extends JsonObjectAdapter implements GeneratedTypeAdapter {

  private final com.google.gson.Gson gson;
  private FieldIdReader idReader;
  private FieldIdWriter idWriter;

  public PayloadModelTypeAdapter(com.google.gson.Gson gson, FieldIdReader idReader, FieldIdWriter idWriter) {
    this.gson = gson;
    this.idReader = idReader;
    this.idWriter = idWriter;
  }

  /**
   * A null value becomes JSON null; otherwise nameText, count, amount and symbol are written in
   * that order, each after its id.
   */
  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    com.google.gson.Gson gson = this.gson;
    FieldIdWriter idWriter = this.idWriter;
    PayloadModel instance = (PayloadModel) value;

    out.beginObject();
    idWriter.writeFieldId(out, 334);
    // The adapter is picked from the gson instance, the declared class and the member's current
    // value.
    com.google.gson.TypeAdapter<String> typeAdapter0 = AdapterResolver.resolve(gson, String.class, instance.nameText);
    typeAdapter0.write(out, instance.nameText);
    idWriter.writeFieldId(out, 340);
    com.google.gson.TypeAdapter<Integer> typeAdapter1 = AdapterResolver.resolve(gson, Integer.class, instance.count);
    typeAdapter1.write(out, instance.count);
    idWriter.writeFieldId(out, 473);
    com.google.gson.TypeAdapter<java.lang.Double> typeAdapter2 = AdapterResolver.resolve(gson, java.lang.Double.class, instance.amount);
    typeAdapter2.write(out, instance.amount);
    idWriter.writeFieldId(out, 164);
    com.google.gson.TypeAdapter<String> typeAdapter3 = AdapterResolver.resolve(gson, String.class, instance.symbol);
    typeAdapter3.write(out, instance.symbol);

    out.endObject();
  }

  /**
   * A null token is consumed and null is returned, mirroring the null case in write.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    com.google.gson.Gson gson = this.gson;
    FieldIdReader idReader = this.idReader;
    PayloadModel instance;
    // Any member whose id never appears keeps the value a new PayloadModel starts with.
    instance = new PayloadModel();
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = idReader.readFieldId(in);
      // Peeking consumes nothing; for a null value the member is set to null and nextNull then
      // consumes the token.
      boolean __isNonNull = in.peek() != com.google.gson.stream.JsonToken.NULL;
      // On read, id 129 fills count, 141 fills nameText, 233 fills symbol and 495 fills amount; if
      // an id appears twice, the later value wins.
      switch(fieldId) {
        case 129:
          if (__isNonNull) {
            com.google.gson.TypeAdapter<Integer> typeAdapter0 = gson.getAdapter(Integer.class);
            instance.count = typeAdapter0.read(in);

          } else {
            instance.count = null;


            in.nextNull();

          }
          continue;
        case 141:
          if (__isNonNull) {
            com.google.gson.TypeAdapter<String> typeAdapter1 = gson.getAdapter(String.class);
            instance.nameText = typeAdapter1.read(in);

          } else {
            instance.nameText = null;


            in.nextNull();

          }
          continue;
        case 233:
          if (__isNonNull) {
            com.google.gson.TypeAdapter<String> typeAdapter2 = gson.getAdapter(String.class);
            instance.symbol = typeAdapter2.read(in);

          } else {
            instance.symbol = null;


            in.nextNull();

          }
          continue;
        case 495:
          if (__isNonNull) {
            com.google.gson.TypeAdapter<java.lang.Double> typeAdapter3 = gson.getAdapter(java.lang.Double.class);
            instance.amount = typeAdapter3.read(in);

          } else {
            instance.amount = null;


            in.nextNull();

          }
          continue;
        default:
          // Unknown ids have their whole value skipped, so extra members do not break reading.
          in.skipValue();
      }
    }
    in.endObject();
    return (PayloadModel) instance;
  }
}
