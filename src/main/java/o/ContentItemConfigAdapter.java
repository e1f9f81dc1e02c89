/*
 * Serializes and parses ContentItem.Config, a record of ten String fields, as a JSON object
 * through Gson's streaming API. write emits each field under a name that the FieldNameWriter
 * produces from an integer index, and hands the value to an adapter found through
 * TypeAdapterLookup. read asks the FieldNameReader to turn each incoming name into an index, then
 * switches on it to fill a fresh Config. Adding or renaming a field means changing both the write
 * block and its matching read case. The constructor sets the Gson instance and both name helpers
 * once, and every call shares them.
 */
package o;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * write casts its argument to ContentItem.Config, so any other non-null type throws
 * ClassCastException.
 */
public final class ContentItemConfigAdapter extends BaseJsonAdapter implements JsonAdapterMarker {
    private com.google.gson.Gson gson;

    /**
     * Turns each incoming JSON name into the integer that read switches on.
     */
    private FieldNameReader nameReader;

    private FieldNameWriter nameWriter;

    public ContentItemConfigAdapter(
            com.google.gson.Gson gson,
            FieldNameReader nameReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null value becomes a JSON null. Otherwise this opens an object, writes the ten fields in a
     * fixed order from title to shippingAddress2, and closes the object.
     */
    @Override public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        if (null == value) {
          out.nullValue();
          return;
        }
        ContentItem.Config m = (ContentItem.Config)value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        out.beginObject();
        if ((Object) m != m.title) {
            nameWriter.writeName(out, 653 /* title */);
            String titleValue = m.title;
            // The adapter comes from TypeAdapterLookup, given the declared String type and the
            // actual value, while read asks gson.getAdapter(String.class) directly.
            TypeAdapterLookup.adapterFor(gson, String.class, titleValue).write(out, titleValue);
        }
        if ((Object) m != m.subtitle) {
            nameWriter.writeName(out, 723 /* subtitle */);
            String subtitleValue = m.subtitle;
            TypeAdapterLookup.adapterFor(gson, String.class, subtitleValue).write(out, subtitleValue);
        }
        if ((Object) m != m.imageUrl) {
            nameWriter.writeName(out, 170 /* imageUrl */);
            String imageUrlValue = m.imageUrl;
            TypeAdapterLookup.adapterFor(gson, String.class, imageUrlValue).write(out, imageUrlValue);
        }
        if ((Object) m != m.link) {
            nameWriter.writeName(out, 36 /* link */);
            String linkValue = m.link;
            TypeAdapterLookup.adapterFor(gson, String.class, linkValue).write(out, linkValue);
        }
        if ((Object) m != m.description) {
            nameWriter.writeName(out, 830 /* description */);
            String descriptionValue = m.description;
            TypeAdapterLookup.adapterFor(gson, String.class, descriptionValue).write(out, descriptionValue);
        }
        if ((Object) m != m.label) {
            nameWriter.writeName(out, 267 /* label */);
            String labelValue = m.label;
            TypeAdapterLookup.adapterFor(gson, String.class, labelValue).write(out, labelValue);
        }
        if ((Object) m != m.shippingAddress1) {
            nameWriter.writeName(out, 214 /* shippingAddress1 */);
            String shippingAddress1Value = m.shippingAddress1;
            TypeAdapterLookup.adapterFor(gson, String.class, shippingAddress1Value).write(out, shippingAddress1Value);
        }
        if ((Object) m != m.icon) {
            nameWriter.writeName(out, 18 /* icon */);
            String iconValue = m.icon;
            TypeAdapterLookup.adapterFor(gson, String.class, iconValue).write(out, iconValue);
        }
        if ((Object) m != m.note) {
            nameWriter.writeName(out, 292 /* note */);
            String noteValue = m.note;
            TypeAdapterLookup.adapterFor(gson, String.class, noteValue).write(out, noteValue);
        }
        if ((Object) m != m.shippingAddress2) {
            nameWriter.writeName(out, 846 /* shippingAddress2 */);
            String shippingAddress2Value = m.shippingAddress2;
            TypeAdapterLookup.adapterFor(gson, String.class, shippingAddress2Value).write(out, shippingAddress2Value);
        }
        // Must pair with the beginObject above. An exception from any value adapter leaves the
        // object open in out.
        out.endObject();
    }

    /**
     * Returns null for a JSON null, otherwise a new Config filled from the object's properties. If
     * a name appears twice, the later value overwrites the earlier one.
     */
    @Override public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        if (JsonToken.NULL == peeked) {
            // skipValue consumes the null token so the caller's reader moves past it.
            in.skipValue();
            return null;
        }
        // Fields that are absent from the input keep whatever the Config constructor set.
        ContentItem.Config m = (ContentItem.Config)new ContentItem.Config();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            // Reader-side name indices differ from the writer-side ones
            int nameIndex = nameReader.readNameIndex(in);
            // Peeked after the name but before the value, so each case can tell a JSON null from a
            // string without consuming it.
            boolean isNotNull = JsonToken.NULL != in.peek();
            switch (nameIndex) {
            case 426: /* title */
              if (isNotNull) {
                m.title = (String) gson.getAdapter(String.class).read(in);
              } else {
                // A null value is stored explicitly and its token consumed with nextNull. If the
                // token were left, the next readNameIndex call would meet a value instead of a
                // name.
                m.title = null;
                in.nextNull();
              }
              break;
            case 418: /* subtitle */
              if (isNotNull) {
                m.subtitle = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.subtitle = null;
                in.nextNull();
              }
              break;
            case 79: /* imageUrl */
              if (isNotNull) {
                m.imageUrl = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.imageUrl = null;
                in.nextNull();
              }
              break;
            case 220: /* link */
              if (isNotNull) {
                m.link = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.link = null;
                in.nextNull();
              }
              break;
            case 40: /* description */
              if (isNotNull) {
                m.description = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.description = null;
                in.nextNull();
              }
              break;
            case 10: /* label */
              if (isNotNull) {
                m.label = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.label = null;
                in.nextNull();
              }
              break;
            case 980: /* shippingAddress1 */
              if (isNotNull) {
                m.shippingAddress1 = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.shippingAddress1 = null;
                in.nextNull();
              }
              break;
            case 502: /* icon */
              if (isNotNull) {
                m.icon = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.icon = null;
                in.nextNull();
              }
              break;
            case 134: /* note */
              if (isNotNull) {
                m.note = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.note = null;
                in.nextNull();
              }
              break;
            case 527: /* shippingAddress2 */
              if (isNotNull) {
                m.shippingAddress2 = (String) gson.getAdapter(String.class).read(in);
              } else {
                m.shippingAddress2 = null;
                in.nextNull();
              }
              break;
            // For any index outside the ten cases, the value is skipped whole, including nested
            // objects.
            default:
              in.skipValue();
              break;
            }
        }
        // Closing after the loop confirms every property was consumed. Input that is not an object
        // already fails at beginObject.
        in.endObject();
        return m;
    }
}
