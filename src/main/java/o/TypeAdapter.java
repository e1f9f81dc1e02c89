/*
 * Abstract JSON adapter: subclasses supply read and write over streaming readers and writers. The
 * other methods route strings, character streams and JsonElement trees through those two. nullSafe
 * wraps an adapter so null values and JSON nulls are handled before delegation.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

public abstract class TypeAdapter<T> {

  public abstract void write(JsonWriter out, T value) throws IOException;

  public final void toJson(Writer out, T value) throws IOException {
    // The JsonWriter is neither flushed nor closed here, so flushing and closing the Writer is the
    // caller's job.
    write(new JsonWriter(out), value);
  }

  public final TypeAdapter<T> nullSafe() {
    return new TypeAdapter<T>() {
      @Override public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
          out.nullValue();
        } else {
          TypeAdapter.this.write(out, value);
        }
      }
      @Override public T read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed so the reader has advanced past it when null is
          // returned.
          reader.nextNull();
          return null;
        }
        return TypeAdapter.this.read(reader);
      }
    };
  }

  public abstract T read(JsonReader in) throws IOException;

  public final String toJson(T value) {
    StringWriter stringWriter = new StringWriter();
    try {
      toJson(stringWriter, value);
    } catch (IOException e) {
      // An IOException thrown by the adapter's write is rethrown unchecked as JsonIOException.
      throw new JsonIOException(e);
    }
    return stringWriter.toString();
  }

  public final JsonElement toJsonTree(T value) {
    try {
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      // get returns the single tree element that write built.
      return jsonWriter.get();
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  public final T fromJson(Reader in) throws IOException {
    JsonReader reader = new JsonReader(in);
    // Reads one value; any content after it is not checked.
    return read(reader);
  }

  public final T fromJson(String json) throws IOException {
    return fromJson(new StringReader(json));
  }

  public final T fromJsonTree(JsonElement jsonTree) {
    try {
      JsonReader jsonReader = new JsonTreeReader(jsonTree);
      return read(jsonReader);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }
}
