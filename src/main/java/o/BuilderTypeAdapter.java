/*
 * Converts ItemRecord objects to and from JSON objects using Gson's streaming reader and writer.
 * No property names are spelled out here. On write, the FieldNameWriter emits a name for a numeric
 * index. On read, the FieldNameReader turns each incoming name back into an index that picks the
 * field. The two sides use separate numbering: code, for example, is 963 on write but 195 on read,
 * so a new field needs an entry on both sides. Field values go through adapters supplied by the
 * shared Gson instance.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class BuilderTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private FieldNameReader fieldNameAdapter;
    private com.google.gson.Gson gson;
    /**
     * Holds the name writer used only by write; read uses fieldNameAdapter instead.
     */
    private FieldNameWriter typeInfo;

    /**
     * Stores the three collaborators without checking them, so a null argument only fails later,
     * when write or read first uses it.
     */
    public BuilderTypeAdapter(com.google.gson.Gson g, FieldNameReader f, FieldNameWriter pIT) {
        this.gson = g;
        this.fieldNameAdapter = f;
        this.typeInfo = pIT;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null record becomes a JSON null instead of an object, and no names are emitted.
        if (value == null) {
            out.nullValue();
            return;
        }
        ItemRecord bean = (ItemRecord) value;
        com.google.gson.Gson g = this.gson;
        FieldNameWriter pIT = this.typeInfo;
        out.beginObject();
        String codeValue = bean.code;
        // Each name is written immediately before its value, so the name and value stay paired
        // inside the object; the index has meaning only to the FieldNameWriter.
        pIT.writeName(out, 963);
        String code = bean.code;
        GsonAdapters.getAdapter(g, String.class, code).write(out, code);
        String nameValue = bean.name;
        pIT.writeName(out, 334);
        String name = bean.name;
        GsonAdapters.getAdapter(g, String.class, name).write(out, name);
        String titleValue = bean.title;
        pIT.writeName(out, 340);
        String title = bean.title;
        GsonAdapters.getAdapter(g, String.class, title).write(out, title);
        if ((Object) bean != bean.price) {
            pIT.writeName(out, 921);
            BigDecimal price = bean.price;
            GsonAdapters.getAdapter(g, BigDecimal.class, price).write(out, price);
        }
        // count is written on every call, through the adapter for the primitive int type.
        pIT.writeName(out, 32);
        Integer num = bean.count;
        GsonAdapters.getAdapter(g, Integer.TYPE, num).write(out, num);
        if ((Object) bean != bean.primaryInfo) {
            pIT.writeName(out, 620);
            UserInfo primaryInfo = bean.primaryInfo;
            GsonAdapters.getAdapter(g, UserInfo.class, primaryInfo).write(out, primaryInfo);
        }
        if ((Object) bean != bean.secondaryInfo) {
            pIT.writeName(out, 297);
            UserInfo secondaryInfo = bean.secondaryInfo;
            GsonAdapters.getAdapter(g, UserInfo.class, secondaryInfo).write(out, secondaryInfo);
        }
        String descriptionValue = bean.description;
        pIT.writeName(out, 223);
        String description = bean.description;
        GsonAdapters.getAdapter(g, String.class, description).write(out, description);
        if ((Object) bean != bean.rate) {
            pIT.writeName(out, 43);
            BigDecimal rate = bean.rate;
            GsonAdapters.getAdapter(g, BigDecimal.class, rate).write(out, rate);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null rather than an empty record.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the JSON leave whatever new ItemRecord() gives the field. A
        // property that appears twice is assigned twice, so the later value wins.
        ItemRecord newOne = new ItemRecord();
        com.google.gson.Gson g = this.gson;
        FieldNameReader f = this.fieldNameAdapter;
        in.beginObject();
        while (in.hasNext()) {
            // Each property name is mapped to a numeric field index
            int intValue = f.readNameIndex(in);
            // Computed before dispatch so each branch can choose between reading a value and
            // consuming a null token.
            boolean have = in.peek() != JsonToken.NULL;
            // Index dispatch on read: 75 count, 129 title, 141 name, 152 secondaryInfo, 195 code,
            // 237 price, 662 primaryInfo, 795 description, 819 rate. Any other index, including
            // unknown properties, has its value skipped so the reader stays positioned on the next
            // name.
            if (intValue != 75) {
                if (intValue != 129) {
                    if (intValue != 141) {
                        if (intValue != 152) {
                            if (intValue != 195) {
                                if (intValue != 237) {
                                    if (intValue != 662) {
                                        if (intValue != 795) {
                                            if (intValue != 819) {
                                                in.skipValue();
                                            } else if (have) {
                                                newOne.rate = (BigDecimal) g.getAdapter(BigDecimal.class).read(in);
                                            } else {
                                                newOne.rate = null;
                                                in.nextNull();
                                            }
                                        } else if (have) {
                                            newOne.description = (String) g.getAdapter(String.class).read(in);
                                        } else {
                                            newOne.description = null;
                                            in.nextNull();
                                        }
                                    } else if (have) {
                                        newOne.primaryInfo = (UserInfo) g.getAdapter(UserInfo.class).read(in);
                                    } else {
                                        newOne.primaryInfo = null;
                                        in.nextNull();
                                    }
                                } else if (have) {
                                    newOne.price = (BigDecimal) g.getAdapter(BigDecimal.class).read(in);
                                } else {
                                    newOne.price = null;
                                    in.nextNull();
                                }
                            } else if (have) {
                                newOne.code = (String) g.getAdapter(String.class).read(in);
                            } else {
                                newOne.code = null;
                                in.nextNull();
                            }
                        } else if (have) {
                            newOne.secondaryInfo = (UserInfo) g.getAdapter(UserInfo.class).read(in);
                        } else {
                            newOne.secondaryInfo = null;
                            in.nextNull();
                        }
                    } else if (have) {
                        newOne.name = (String) g.getAdapter(String.class).read(in);
                    } else {
                        newOne.name = null;
                        in.nextNull();
                    }
                } else if (have) {
                    newOne.title = (String) g.getAdapter(String.class).read(in);
                } else {
                    newOne.title = null;
                    in.nextNull();
                }
            } else if (have) {
                newOne.count = ((Integer) g.getAdapter(Integer.class).read(in)).intValue();
            } else {
                // Unboxing a null here would throw, so a null count is only consumed and count
                // keeps its constructor value.
                in.nextNull();
            }
        }
        // Closes the object only after every property has been dispatched, so the reader ends just
        // past this record.
        in.endObject();
        return newOne;
    }
}
