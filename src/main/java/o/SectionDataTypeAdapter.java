/*
 * Gson adapter that turns SectionData into a JSON object whose property names are numeric indexes,
 * and back. Writing always emits title, subtitle and label, but emits header, footer, primary and
 * detail only when they do not refer to the object itself. Reading fills a new SectionData field
 * by field. The index written for a field differs from the one matched on read, for example 963
 * and 195 for title.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SectionDataTypeAdapter extends ModelTypeAdapter implements ModelAdapterMarker {

    /**
     * Supplies the nested adapters for String, Section and Detail values.
     */
    private Gson gson;

    /**
     * Consumes each property name during read and returns its numeric index.
     */
    private FieldIndexReader fieldIndexReader;

    /**
     * Writes each numeric index as a property name during write.
     */
    private NameWriter nameWriter;

    public SectionDataTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    // Field names are written and read as numeric indexes.
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null object is written as JSON null rather than as an empty object, which matches the
        // null check in read.
        if (object == null) {
            out.nullValue();
            return;
        }
        SectionData v = (SectionData) object;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeFieldName(out, 963);
        // The name is written even when title is null, so title, subtitle and label always appear
        // in the output.
        TypeAdapterLookup.adapterFor(gson, String.class, v.title).write(out, v.title);
        nameWriter.writeFieldName(out, 334);
        TypeAdapterLookup.adapterFor(gson, String.class, v.subtitle).write(out, v.subtitle);
        // A field that refers back to this same object is left out, because writing it would
        // recurse into this object without end. A null header is not equal to v, so it is still
        // written.
        if (v != v.header) {
            nameWriter.writeFieldName(out, 620);
            TypeAdapterLookup.adapterFor(gson, Section.class, v.header).write(out, v.header);
        }
        if (v != v.footer) {
            nameWriter.writeFieldName(out, 911);
            TypeAdapterLookup.adapterFor(gson, Section.class, v.footer).write(out, v.footer);
        }
        if (v != v.primary) {
            nameWriter.writeFieldName(out, 297);
            TypeAdapterLookup.adapterFor(gson, Section.class, v.primary).write(out, v.primary);
        }
        nameWriter.writeFieldName(out, 176);
        TypeAdapterLookup.adapterFor(gson, String.class, v.label).write(out, v.label);
        if (v != v.detail) {
            nameWriter.writeFieldName(out, 12);
            TypeAdapterLookup.adapterFor(gson, Detail.class, v.detail).write(out, v.detail);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null SectionData; skipValue consumes the null token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SectionData v = new SectionData();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // Unknown indexes fall through to the default case, and their values are skipped.
            int i = fieldIndexReader.readFieldIndex(in);
            // Peeked before the switch so that each case knows whether to read a value or to
            // consume a null.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (i) {
                case 152: {
                    if (hasValue) {
                        v.primary = gson.getAdapter(Section.class).read(in);
                        // continue bypasses the shared nextNull below, because the adapter has
                        // already consumed the value.
                        continue;
                    }
                    v.primary = null;
                    // break leads to in.nextNull(), which consumes the null token that the field
                    // now reflects.
                    break;
                }
                case 662: {
                    if (hasValue) {
                        v.header = gson.getAdapter(Section.class).read(in);
                        continue;
                    }
                    v.header = null;
                    break;
                }
                case 141: {
                    if (hasValue) {
                        v.subtitle = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    v.subtitle = null;
                    break;
                }
                case 691: {
                    if (hasValue) {
                        v.footer = gson.getAdapter(Section.class).read(in);
                        continue;
                    }
                    v.footer = null;
                    break;
                }
                case 270: {
                    if (hasValue) {
                        v.label = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    v.label = null;
                    break;
                }
                case 224: {
                    if (hasValue) {
                        v.detail = gson.getAdapter(Detail.class).read(in);
                        continue;
                    }
                    v.detail = null;
                    break;
                }
                case 195: {
                    if (hasValue) {
                        v.title = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    v.title = null;
                    break;
                }
                default: {
                    in.skipValue();
                    // The value of an unrecognised index is skipped and leaves every field
                    // unchanged; continue avoids calling nextNull on a token that is already
                    // consumed.
                    continue;
                }
            }
            // Reached only through break, when the value is JSON null.
            in.nextNull();
        }
        in.endObject();
        // Fields missing from the input keep SectionData's defaults, and a repeated index
        // overwrites the earlier value.
        return v;
    }
}
