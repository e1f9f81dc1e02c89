/*
 * Models a favorite group as an id and a name and moves it two ways: through Android parcels,
 * where writeToParcel and the Parcel constructor must keep the same field order, and through Gson
 * JSON streams, where readFields turns each key into an integer id with the FieldNameReader and
 * passes it to readField, and writeJson wraps the pairs emitted by writeFields in one object.
 */
package com.torlavia.stockplus.model.data.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.AdapterProvider;
import o.FieldNameReader;
import o.JsonField;
import o.JsonFieldWriter;

public class SimpleFavoriteGroup implements Parcelable {

  @JsonField(value = "id") protected long id;
  @JsonField(value = "name") protected String name;

  public SimpleFavoriteGroup() {}

  /**
   * Must read in writeToParcel's order, id then name; reordering only one side misreads every
   * field after the change.
   */
  public SimpleFavoriteGroup(Parcel in) {
    id = in.readLong();
    name = in.readString();
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
  }

  public static final Creator<SimpleFavoriteGroup> CREATOR =
      new Creator<SimpleFavoriteGroup>() {
        @Override public SimpleFavoriteGroup createFromParcel(Parcel in) {
          return new SimpleFavoriteGroup(in);
        }

        @Override public SimpleFavoriteGroup[] newArray(int size) {
          return new SimpleFavoriteGroup[size];
        }
      };

  // Field ids are the numeric keys used by the generated JSON adapter.
  protected final void readField(final Gson gson, final JsonReader reader, final int fieldId)
      throws IOException {
    // Each branch must consume exactly one value, or the hasNext loop in readFields would read the
    // wrong token as the next key.
    final boolean valueNotNull = reader.peek() != JsonToken.NULL;
    switch (fieldId) {
      case 634:
        if (valueNotNull) {
          id = gson.getAdapter(Long.class).read(reader);
        } else {
          // A JSON null leaves id unchanged, so it stays 0 on a fresh object.
          reader.nextNull();
        }
        break;
      case 398:
        if (valueNotNull) {
          name = gson.getAdapter(String.class).read(reader);
        } else {
          // Unlike id, a JSON null clears name.
          name = null;
          reader.nextNull();
        }
        break;
      default:
        // Unmatched ids are skipped whole so reading continues at the next key.
        reader.skipValue();
    }
  }

  public final void readFields(final Gson gson, final JsonReader reader,
      final FieldNameReader selector) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      final int fieldId = selector.selectFieldId(reader);
      readField(gson, reader, fieldId);
    }
    reader.endObject();
  }

  protected final void writeFields(final Gson gson, final JsonWriter writer,
      final JsonFieldWriter fieldWriter) throws IOException {
    // Writes pairs only, so an object must already be open, as writeJson ensures.
    fieldWriter.writeFieldId(writer, 122);
    AdapterProvider.adapterFor(gson, long.class, id).write(writer, id);
    if ((Object) this != name) {
      fieldWriter.writeFieldId(writer, 39);
      AdapterProvider.adapterFor(gson, String.class, name).write(writer, name);
    }
  }

  public final void writeJson(final Gson gson, final JsonWriter writer,
      final JsonFieldWriter fieldWriter) throws IOException {
    writer.beginObject();
    writeFields(gson, writer, fieldWriter);
    writer.endObject();
  }
}
