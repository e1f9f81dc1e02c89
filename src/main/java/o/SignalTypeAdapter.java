/*
 * Serializes and deserializes Signal objects with Gson, using numeric ids in place of literal
 * field names. The writer turns ids into names on output, and the reader turns each incoming name
 * into an id that picks the field to fill. write emits all seven fields in a fixed order, while
 * read accepts them in any order. A field carries different numbers on the two sides: avatarUrl is
 * 611 when written and 849 when read.
 */
package o;

import com.torlavia.stockplus.core.model.alarm.Signal;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SignalTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  /**
   * Writes the field name for a numeric id; only write uses it.
   */
  private final FieldNameWriter typeAdapterFactories;
  /**
   * Maps the next field name in the input to a numeric id; only read uses it.
   */
  private final FieldNameReader fluentFieldNamingStrategy;
  private final Gson context;

  public SignalTypeAdapter(Gson context, FieldNameReader fluentFieldNamingStrategy, FieldNameWriter typeAdapterFactories) {
    this.context = context;
    this.fluentFieldNamingStrategy = fluentFieldNamingStrategy;
    this.typeAdapterFactories = typeAdapterFactories;
  }

  @Override
  public final void write(JsonWriter out, Object abstractBean) throws IOException {
    // A null bean becomes a JSON null, not an empty object.
    if (abstractBean == null) {
      out.nullValue();
    } else {
      Signal bean = (Signal)abstractBean;
      Gson context = this.context;
      FieldNameWriter typeAdapterFactories = this.typeAdapterFactories;
      out.beginObject();
      final String avatarUrl = bean.avatarUrl;
      typeAdapterFactories.writeFieldName(out, 611);
      // No field is skipped. Each name is written, and its value is passed to the adapter that
      // TypeAdapterResolver returns for the declared type and value.
      o.TypeAdapterResolver.resolve(context, String.class, bean.avatarUrl).write(out, bean.avatarUrl);
      final String description = bean.description;
      typeAdapterFactories.writeFieldName(out, 633);
      o.TypeAdapterResolver.resolve(context, String.class, bean.description).write(out, bean.description);
      final String key = bean.key;
      typeAdapterFactories.writeFieldName(out, 312);
      o.TypeAdapterResolver.resolve(context, String.class, bean.key).write(out, bean.key);
      final String name = bean.name;
      typeAdapterFactories.writeFieldName(out, 39);
      o.TypeAdapterResolver.resolve(context, String.class, bean.name).write(out, bean.name);
      final String plusFriendServiceId = bean.plusFriendServiceId;
      typeAdapterFactories.writeFieldName(out, 560);
      o.TypeAdapterResolver.resolve(context, String.class, bean.plusFriendServiceId).write(out, bean.plusFriendServiceId);
      typeAdapterFactories.writeFieldName(out, 49);
      // subscribedByMe is resolved as primitive boolean on write but is read back through the
      // boxed Boolean adapter.
      o.TypeAdapterResolver.resolve(context, Boolean.TYPE, bean.subscribedByMe).write(out, bean.subscribedByMe);
      final String summary = bean.summary;
      typeAdapterFactories.writeFieldName(out, 643);
      o.TypeAdapterResolver.resolve(context, String.class, bean.summary).write(out, bean.summary);
      out.endObject();
    }
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null yields a null Signal; skipValue consumes the null token.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // Fields missing from the JSON keep whatever the no-argument Signal constructor leaves in
    // them.
    Signal res = new Signal();
    Gson context = this.context;
    FieldNameReader fluentFieldNamingStrategy = this.fluentFieldNamingStrategy;
    in.beginObject();
    while (in.hasNext()) {
      // Names are matched by id, so JSON key order does not matter; for example, a name that maps
      // to 849 fills avatarUrl.
      switch (fluentFieldNamingStrategy.nextFieldId(in)) {
        case 202:
          if (in.peek() != JsonToken.NULL) {
            res.subscribedByMe = (Boolean) context.getAdapter(Boolean.class).read(in);
            break;
          } else {
            // A null subscribedByMe is consumed but leaves the field at its current value, whereas
            // a null string field is set to null.
            in.nextNull();
            break;
          }

        case 398:
          if (in.peek() != JsonToken.NULL) {
            res.name = (String) context.getAdapter(String.class).read(in);
            break;
          } else {
            in.nextNull();
            res.name = null;
            break;
          }

        case 732:
          if (in.peek() != JsonToken.NULL) {
            res.key = (String) context.getAdapter(String.class).read(in);
            break;
          } else {
            in.nextNull();
            res.key = null;
            break;
          }

        case 849:
          if (in.peek() != JsonToken.NULL) {
            res.avatarUrl = (String) context.getAdapter(String.class).read(in);
            break;
          } else {
            in.nextNull();
            res.avatarUrl = null;
            break;
          }

        case 655:
          if (in.peek() != JsonToken.NULL) {
            res.summary = (String) context.getAdapter(String.class).read(in);
            break;
          } else {
            in.nextNull();
            res.summary = null;
            break;
          }

        case 950:
          if (in.peek() != JsonToken.NULL) {
            res.plusFriendServiceId = (String) context.getAdapter(String.class).read(in);
            break;
          } else {
            in.nextNull();
            res.plusFriendServiceId = null;
            break;
          }

        case 837:
          if (in.peek() != JsonToken.NULL) {
            res.description = (String) context.getAdapter(String.class).read(in);
            break;
          } else {
            in.nextNull();
            res.description = null;
            break;
          }

        default:
          // A name that maps to no known id has its whole value skipped, nested objects included,
          // so extra fields do not break parsing.
          in.skipValue();
      }
    }
    in.endObject();
    return res;
  }
}
