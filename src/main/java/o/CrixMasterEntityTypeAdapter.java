/*
 * Serializes and deserializes CrixMasterEntity with Gson streams, writing fourteen properties
 * under numeric name ids and rebuilding an entity from whatever ids the input holds. The write
 * method emits every property in a fixed order through adapters picked per value, while read loops
 * over name/value pairs and dispatches on the id returned by the field-id reader. Both methods
 * rely on the Gson instance passed to the constructor for the per-type adapters.
 */
package o;

import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CrixMasterEntityTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
  private com.google.gson.Gson gson;

  /**
   * Turns each property name read from the input into the int id that read switches on.
   */
  private FieldNameReader fieldIdReader;

  /**
   * Emits the property name that corresponds to a numeric id during write.
   */
  private FieldNameWriter nameWriter;

  public CrixMasterEntityTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldIdReader,
      FieldNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.nameWriter = nameWriter;
  }

  // Property names are written and read as numeric ids.
  @Override
  public final void write(JsonWriter writer, Object obj) throws IOException {
    // A null entity becomes a JSON null rather than an empty object, so the caller's value slot is
    // still filled.
    if (obj == null) {
      writer.nullValue();
      return;
    }
    CrixMasterEntity data = (CrixMasterEntity) obj;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter nameWriter = this.nameWriter;
    // All fourteen properties are written in this order whatever their values, so the output
    // object always has the same set of names.
    writer.beginObject();
    nameWriter.writeName(writer, 758);
    // The adapter comes from RuntimeAdapters.forValue given both the declared type and the current
    // value, rather than from gson.getAdapter as in read.
    RuntimeAdapters.forValue(gson, String.class, data.firstText).write(writer, data.firstText);
    nameWriter.writeName(writer, 455);
    RuntimeAdapters.forValue(gson, String.class, data.secondText).write(writer, data.secondText);
    nameWriter.writeName(writer, 318);
    RuntimeAdapters.forValue(gson, int.class, data.firstNumber).write(writer, data.firstNumber);
    nameWriter.writeName(writer, 730);
    RuntimeAdapters.forValue(gson, String.class, data.thirdText).write(writer, data.thirdText);
    nameWriter.writeName(writer, 199);
    RuntimeAdapters.forValue(gson, String.class, data.fourthText).write(writer, data.fourthText);
    nameWriter.writeName(writer, 76);
    RuntimeAdapters.forValue(gson, boolean.class, data.flag).write(writer, data.flag);
    nameWriter.writeName(writer, 886);
    RuntimeAdapters.forValue(gson, String.class, data.fifthText).write(writer, data.fifthText);
    nameWriter.writeName(writer, 814);
    RuntimeAdapters.forValue(gson, String.class, data.sixthText).write(writer, data.sixthText);
    nameWriter.writeName(writer, 641);
    RuntimeAdapters.forValue(gson, String.class, data.seventhText).write(writer, data.seventhText);
    nameWriter.writeName(writer, 708);
    RuntimeAdapters.forValue(gson, String.class, data.eighthText).write(writer, data.eighthText);
    nameWriter.writeName(writer, 72);
    RuntimeAdapters.forValue(gson, String.class, data.ninthText).write(writer, data.ninthText);
    nameWriter.writeName(writer, 606);
    RuntimeAdapters.forValue(gson, int.class, data.secondNumber).write(writer, data.secondNumber);
    nameWriter.writeName(writer, 124);
    RuntimeAdapters.forValue(gson, String.class, data.tenthText).write(writer, data.tenthText);
    nameWriter.writeName(writer, 263);
    RuntimeAdapters.forValue(gson, String.class, data.eleventhText).write(writer, data.eleventhText);
    writer.endObject();
  }

  @Override
  public final java.lang.Object read(com.google.gson.stream.JsonReader reader) throws IOException {
    // A JSON null must be consumed here; returning without skipValue would leave the token in the
    // stream for the next reader.
    if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // Properties absent from the input keep whatever values the no-argument constructor gives
    // them.
    CrixMasterEntity data = new CrixMasterEntity();
    com.google.gson.Gson gson = this.gson;
    FieldNameReader fieldIdReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext()) {
      // The case labels below are the ids readFieldId returns, a separate numbering from the ids
      // write passes to writeName, for example firstText is 758 on write but 577 here.
      int fieldId = fieldIdReader.readFieldId(reader);
      // Checked before the switch, since the branch chosen decides whether the value token has
      // already been consumed.
      boolean peek = reader.peek() != JsonToken.NULL;
      switch (fieldId) {
        // Each string case reads the value and skips to the next pair, or on a JSON null clears
        // the field and breaks so the null is consumed after the switch.
        case 131:
          if (peek) {
            data.thirdText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.thirdText = null;
          }
          break;
        case 265:
          if (peek) {
            data.fifthText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.fifthText = null;
          }
          break;
        case 313:
          if (peek) {
            data.secondText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.secondText = null;
          }
          break;
        case 367:
          if (peek) {
            // Number fields have no null branch: a null value leaves firstNumber as it was, for
            // example at its constructor default, and only the token is consumed.
            data.firstNumber = ((java.lang.Integer) gson.getAdapter(java.lang.Integer.class).read(reader)).intValue();
            continue;
          }
          break;
        case 410:
          if (peek) {
            data.secondNumber = ((java.lang.Integer) gson.getAdapter(java.lang.Integer.class).read(reader)).intValue();
            continue;
          }
          break;
        case 434:
          if (peek) {
            data.sixthText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.sixthText = null;
          }
          break;
        case 452:
          if (peek) {
            data.seventhText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.seventhText = null;
          }
          break;
        case 569:
          if (peek) {
            data.ninthText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.ninthText = null;
          }
          break;
        case 577:
          if (peek) {
            data.firstText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.firstText = null;
          }
          break;
        case 741:
          if (peek) {
            data.tenthText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.tenthText = null;
          }
          break;
        case 771:
          if (peek) {
            data.eleventhText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.eleventhText = null;
          }
          break;
        case 797:
          if (peek) {
            data.fourthText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.fourthText = null;
          }
          break;
        case 875:
          if (peek) {
            // A null value likewise leaves flag unchanged; the Boolean read here is assigned
            // directly when present.
            data.flag = (java.lang.Boolean) gson.getAdapter(java.lang.Boolean.class).read(reader);
            continue;
          }
          break;
        case 899:
          if (peek) {
            data.eighthText = (java.lang.String) gson.getAdapter(java.lang.String.class).read(reader);
            continue;
          } else {
            data.eighthText = null;
          }
          break;
        default:
          // Unknown ids have their value skipped, whatever its shape, so unrecognized properties
          // do not stop the read.
          reader.skipValue();
          continue;
      }
      // Reached only by a break, after a null value was seen; without this call the null would
      // still be pending and the next readFieldId would find a value where a name is expected.
      reader.nextNull();
    }
    reader.endObject();
    return data;
  }
}
