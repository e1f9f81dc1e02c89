/*
 * Gson type adapter that maps a MembersStatusRecord to and from a JSON object with two
 * MembersStatus fields and two int fields. JSON names are not spelled out here. When writing,
 * FieldNameWriter emits the name for a numeric id. When reading, FieldIdReader turns each incoming
 * name into an id that selects the field.
 */
package common;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldIdReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class MembersStatusRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
  private com.google.gson.Gson gson;

  /**
   * Turns each incoming JSON name into the numeric id that read switches on.
   */
  private FieldIdReader fieldIdReader;

  /**
   * Writes the JSON name belonging to a numeric field id.
   */
  private FieldNameWriter fieldWriter;

  public MembersStatusRecordTypeAdapter(com.google.gson.Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    MembersStatusRecord obj = (MembersStatusRecord)value;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter onWriteValue = this.fieldWriter;
    writer.beginObject();
    if (obj != obj.status) {
      onWriteValue.writeFieldName(writer, 0);
      Class<MembersStatus> cls = MembersStatus.class;
      MembersStatus status = obj.status;
      AdapterResolver.resolve(gson, cls, status).write(writer, status);
    } 
    if (obj != obj.previousStatus) {
      onWriteValue.writeFieldName(writer, 297);
      Class<MembersStatus> cls = MembersStatus.class;
      MembersStatus previousStatus = obj.previousStatus;
      AdapterResolver.resolve(gson, cls, previousStatus).write(writer, previousStatus);
    } 
    // The int fields code and count are written on every call, under ids 408 and 44.
    onWriteValue.writeFieldName(writer, 408);
    Class<Integer> clazz = int.class;
    Integer integer = Integer.valueOf(obj.code);
    AdapterResolver.resolve(gson, clazz, integer).write(writer, integer);
    onWriteValue.writeFieldName(writer, 44);
    clazz = int.class;
    integer = Integer.valueOf(obj.count);
    AdapterResolver.resolve(gson, clazz, integer).write(writer, integer);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null in place of the object is consumed and yields a null record, not an empty one.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    } 
    // Fields missing from the JSON keep whatever values the no-argument constructor gives them.
    MembersStatusRecord record = new MembersStatusRecord();
    com.google.gson.Gson gson = this.gson;
    FieldIdReader idReader = this.fieldIdReader;
    in.beginObject();
    while (in.hasNext()) {
      int n = idReader.readFieldId(in);
      // A true value means the field holds a real value to read through a Gson adapter. A false
      // value means a JSON null that must be consumed.
      boolean bool = false;
      if (in.peek() != JsonToken.NULL)
        bool = true; 
      // Ids map as follows: 649 to status, 152 to previousStatus, 555 to code and 213 to count.
      // Any other id has its value skipped, so unknown names are ignored.
      if (n != 152) {
        if (n != 213) {
          if (n != 555) {
            if (n != 649) {
              in.skipValue();
            } else if (bool) {
              record.status = (MembersStatus)gson.getAdapter(MembersStatus.class).read(in);
            } else {
              record.status = null;
              in.nextNull();
            } 
          } else if (bool) {
            record.code = ((Integer)gson.getAdapter(Integer.class).read(in)).intValue();
          } else {
            // A null for an int field is consumed and leaves the field unchanged, whereas nulls
            // for the MembersStatus fields set them to null.
            in.nextNull();
          } 
        } else if (bool) {
          record.count = ((Integer)gson.getAdapter(Integer.class).read(in)).intValue();
        } else {
          in.nextNull();
        } 
      } else if (bool) {
        record.previousStatus = (MembersStatus)gson.getAdapter(MembersStatus.class).read(in);
      } else {
        record.previousStatus = null;
        in.nextNull();
      } 
    } 
    in.endObject();
    return record;
  }
}
