/*
 * Gson adapter that writes a Payload as a JSON object and reads one back. It uses numeric ids in
 * place of property names: NameWriter turns an id into the name it emits, and FieldIdReader turns
 * each incoming name into an id that a switch dispatches on. Writing and reading use different ids
 * for the same field, for example textA is written with 334 and read as 141, so the mapping
 * between ids and names lives entirely in those two helpers.
 */
package app;
import o.TypeAdapterResolver;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldIdReader;
import o.GeneratedAdapter;
import o.NameWriter;

public final class PayloadTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
  private final Gson gson;
  private final FieldIdReader fieldIdReader;
  private final NameWriter typeHelper;
  
  public PayloadTypeAdapter(Gson gson, FieldIdReader fieldIdReader, NameWriter typeHelper) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.typeHelper = typeHelper;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    // A null payload becomes JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    } 
    Payload payload = (Payload)value;
    Gson gson = this.gson;
    NameWriter nameWriter = this.typeHelper;
    writer.beginObject();
    // Reference fields are written unless they point back to the payload itself.
    if (payload != (Object) payload.textA) {
      // A null field is not the payload itself, so its name is still written and the null is
      // passed to the resolved adapter.
      nameWriter.writeName(writer, 334);
      TypeAdapterResolver.resolve(gson, String.class, payload.textA).write(writer, payload.textA);
    } 
    if (payload != (Object) payload.textB) {
      nameWriter.writeName(writer, 583);
      TypeAdapterResolver.resolve(gson, String.class, payload.textB).write(writer, payload.textB);
    } 
    if (payload != (Object) payload.logEntry) {
      nameWriter.writeName(writer, 615);
      TypeAdapterResolver.resolve(gson, DataObject.class, payload.logEntry).write(writer, payload.logEntry);
    } 
    if (payload != (Object) payload.textG) {
      nameWriter.writeName(writer, 726);
      TypeAdapterResolver.resolve(gson, String.class, payload.textG).write(writer, payload.textG);
    } 
    if (payload != (Object) payload.textC) {
      nameWriter.writeName(writer, 164);
      TypeAdapterResolver.resolve(gson, String.class, payload.textC).write(writer, payload.textC);
    } 
    if (payload != (Object) payload.textD) {
      nameWriter.writeName(writer, 973);
      TypeAdapterResolver.resolve(gson, String.class, payload.textD).write(writer, payload.textD);
    } 
    // Both Long fields skip the self-reference check, so their names are always written; the
    // lookup passes long.class together with the boxed value.
    nameWriter.writeName(writer, 762);
    Long longB = payload.longB;
    TypeAdapterResolver.resolve(gson, long.class, longB).write(writer, longB);
    nameWriter.writeName(writer, 267);
    Long longA = payload.longA;
    TypeAdapterResolver.resolve(gson, long.class, longA).write(writer, longA);
    if (payload != (Object) payload.textE) {
      nameWriter.writeName(writer, 292);
      TypeAdapterResolver.resolve(gson, String.class, payload.textE).write(writer, payload.textE);
    } 
    if (payload != (Object) payload.textF) {
      nameWriter.writeName(writer, 44);
      TypeAdapterResolver.resolve(gson, String.class, payload.textF).write(writer, payload.textF);
    } 
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed before returning, so the reader moves past it and the caller can
    // continue with the next token.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    Payload payload = new Payload();
    Gson gson = this.gson;
    FieldIdReader fieldIds = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext()) {
      // readFieldId consumes the property name, and hasValue records whether the value is JSON
      // null before the switch runs; if an id appears twice, the later value overwrites the
      // earlier one.
      int fieldId = fieldIds.readFieldId(reader);
      int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
      switch (fieldId) {
        // For the two Long fields, a JSON null is consumed but the field is left as a new Payload
        // has it, whereas the String and DataObject fields are set to null explicitly.
        case 871:
          if (hasValue != 0) {
            payload.longB = (Long)gson.getAdapter(Long.class).read(reader);
          } else {
            reader.nextNull();
          } 
          break;
        case 645:
          if (hasValue != 0) {
            payload.textG = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textG = null;
            reader.nextNull();
          } 
          break;
        case 614:
          if (hasValue != 0) {
            payload.logEntry = (DataObject)gson.getAdapter(DataObject.class).read(reader);
          } else {
            payload.logEntry = null;
            reader.nextNull();
          } 
          break;
        case 341:
          if (hasValue != 0) {
            payload.textB = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textB = null;
            reader.nextNull();
          } 
          break;
        case 247:
          if (hasValue != 0) {
            payload.textD = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textD = null;
            reader.nextNull();
          } 
          break;
        case 233:
          if (hasValue != 0) {
            payload.textC = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textC = null;
            reader.nextNull();
          } 
          break;
        case 213:
          if (hasValue != 0) {
            payload.textF = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textF = null;
            reader.nextNull();
          } 
          break;
        case 141:
          if (hasValue != 0) {
            payload.textA = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textA = null;
            reader.nextNull();
          } 
          break;
        case 134:
          if (hasValue != 0) {
            payload.textE = (String)gson.getAdapter(String.class).read(reader);
          } else {
            payload.textE = null;
            reader.nextNull();
          } 
          break;
        case 10:
          if (hasValue != 0) {
            payload.longA = (Long)gson.getAdapter(Long.class).read(reader);
          } else {
            reader.nextNull();
          } 
          break;
        // An id not listed here causes its whole value to be skipped, nested objects included, so
        // unknown properties are ignored.
        default:
          reader.skipValue();
          break;
      } 
    } 
    reader.endObject();
    // Properties that are absent from the input leave their fields at the values a new Payload
    // starts with.
    return payload;
  }
}
