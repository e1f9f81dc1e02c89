/*
 * Converts SnackbarContentLayout objects to and from JSON objects through Gson. Property names are
 * written and matched through integer-keyed encoder and decoder helpers rather than string
 * literals. write emits eleven properties in a fixed order and fetches each value's adapter from
 * AdapterLookup. read builds a fresh instance and fills fields as the decoder reports their index,
 * skipping anything it does not recognise. The Gson instance and the two helpers are set once in
 * the constructor and shared by both directions.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SnackbarContentLayoutTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    /**
     * Supplies the adapters for nested values such as ImageResource and ContentStatus as well as
     * strings, booleans and longs.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns the next property name in the reader into the int index that read switches on.
     */
    private FieldNameDecoder fieldIndex;
    /**
     * Writes a property name from an int key; these keys are a separate number set from the
     * indexes that read receives.
     */
    private FieldNameEncoder nameWriter;

    public SnackbarContentLayoutTypeAdapter(com.google.gson.Gson gson, FieldNameDecoder fieldIndex, FieldNameEncoder nameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameEncoder nameWriter = this.nameWriter;
        writer.beginObject();
        // The object is compared with its own field, so these checks always pass and null fields are written too.
        if ((Object) snackbarContentLayout != snackbarContentLayout.text) {
            nameWriter.writeName(writer, 963);
            // The adapter is chosen from the declared type and the current value, and that same
            // value is then written through it.
            TypeAdapter textAdapter = AdapterLookup.adapterFor(gson, String.class, snackbarContentLayout.text);
            textAdapter.write(writer, snackbarContentLayout.text);
        }
        if ((Object) snackbarContentLayout != snackbarContentLayout.description) {
            nameWriter.writeName(writer, 334);
            TypeAdapter descriptionAdapter = AdapterLookup.adapterFor(gson, String.class, snackbarContentLayout.description);
            descriptionAdapter.write(writer, snackbarContentLayout.description);
        }
        // enabled, startTime and endTime are written with no guard at all, so every output object
        // carries them.
        nameWriter.writeName(writer, 841);
        TypeAdapter enabledAdapter = AdapterLookup.adapterFor(gson, Boolean.TYPE, snackbarContentLayout.enabled);
        enabledAdapter.write(writer, snackbarContentLayout.enabled);
        if ((Object) snackbarContentLayout != snackbarContentLayout.icon) {
            nameWriter.writeName(writer, 620);
            TypeAdapter iconAdapter = AdapterLookup.adapterFor(gson, ImageResource.class, snackbarContentLayout.icon);
            iconAdapter.write(writer, snackbarContentLayout.icon);
        }
        if ((Object) snackbarContentLayout != snackbarContentLayout.image) {
            nameWriter.writeName(writer, 297);
            TypeAdapter imageAdapter = AdapterLookup.adapterFor(gson, ImageResource.class, snackbarContentLayout.image);
            imageAdapter.write(writer, snackbarContentLayout.image);
        }
        if ((Object) snackbarContentLayout != snackbarContentLayout.label) {
            nameWriter.writeName(writer, 726);
            TypeAdapter labelAdapter = AdapterLookup.adapterFor(gson, String.class, snackbarContentLayout.label);
            labelAdapter.write(writer, snackbarContentLayout.label);
        }
        if ((Object) snackbarContentLayout != snackbarContentLayout.url) {
            nameWriter.writeName(writer, 973);
            TypeAdapter urlAdapter = AdapterLookup.adapterFor(gson, String.class, snackbarContentLayout.url);
            urlAdapter.write(writer, snackbarContentLayout.url);
        }
        // Properties come out in the order of these calls, ending with status and code.
        nameWriter.writeName(writer, 762);
        TypeAdapter startTimeAdapter = AdapterLookup.adapterFor(gson, Long.TYPE, snackbarContentLayout.startTime);
        startTimeAdapter.write(writer, snackbarContentLayout.startTime);
        nameWriter.writeName(writer, 267);
        TypeAdapter endTimeAdapter = AdapterLookup.adapterFor(gson, Long.TYPE, snackbarContentLayout.endTime);
        endTimeAdapter.write(writer, snackbarContentLayout.endTime);
        if ((Object) snackbarContentLayout != snackbarContentLayout.status) {
            nameWriter.writeName(writer, 12);
            TypeAdapter statusAdapter = AdapterLookup.adapterFor(gson, ContentStatus.class, snackbarContentLayout.status);
            statusAdapter.write(writer, snackbarContentLayout.status);
        }
        if ((Object) snackbarContentLayout != snackbarContentLayout.code) {
            nameWriter.writeName(writer, 44);
            TypeAdapter codeAdapter = AdapterLookup.adapterFor(gson, String.class, snackbarContentLayout.code);
            codeAdapter.write(writer, snackbarContentLayout.code);
        }
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // A JSON null is consumed and yields null, so no instance is created for it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever values the no-argument constructor gives them.
        SnackbarContentLayout snackbarContentLayout = new SnackbarContentLayout();
        com.google.gson.Gson gson = this.gson;
        FieldNameDecoder fieldIndex = this.fieldIndex;
        reader.beginObject();
        while (reader.hasNext()) {
            TypeAdapter typeAdapter;
            // The index is taken first, so the peek below looks at the property's value, not its
            // name.
            int index = fieldIndex.nextFieldIndex(reader);
            // 1 means the value is present and 0 that it is JSON null; each case uses this to
            // choose between reading the value and consuming the null.
            int i = reader.peek() != JsonToken.NULL ? 1 : 0;
            switch (index) {
                // A null endTime leaves the field unchanged, since a long cannot hold null; the
                // break falls through to nextNull, which consumes the token.
                case 10:
                    if (i == 0) {
                        break;
                    }
                    typeAdapter = gson.getAdapter(Long.class);
                    // The value is read through the boxed Long adapter and then unboxed into the
                    // long field.
                    snackbarContentLayout.endTime = ((Long) typeAdapter.read(reader)).longValue();
                    continue;
                case 141:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(String.class);
                        snackbarContentLayout.description = (String) typeAdapter.read(reader);
                        continue;
                    } else {
                        // Reference fields are set to null explicitly when the JSON holds null,
                        // which overrides any constructor default; the break then leads to
                        // nextNull.
                        snackbarContentLayout.description = null;
                        break;
                    }
                case 152:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(ImageResource.class);
                        snackbarContentLayout.image = (ImageResource) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.image = null;
                        break;
                    }
                case 195:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(String.class);
                        snackbarContentLayout.text = (String) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.text = null;
                        break;
                    }
                case 213:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(String.class);
                        snackbarContentLayout.code = (String) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.code = null;
                        break;
                    }
                case 224:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(ContentStatus.class);
                        snackbarContentLayout.status = (ContentStatus) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.status = null;
                        break;
                    }
                case 247:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(String.class);
                        snackbarContentLayout.url = (String) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.url = null;
                        break;
                    }
                case 307:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(Boolean.class);
                        snackbarContentLayout.enabled = (Boolean) typeAdapter.read(reader);
                        continue;
                    }
                    // A null enabled value leaves the field as it was, and the null token is then
                    // consumed below.
                    break;
                case 645:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(String.class);
                        snackbarContentLayout.label = (String) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.label = null;
                        break;
                    }
                case 662:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(ImageResource.class);
                        snackbarContentLayout.icon = (ImageResource) typeAdapter.read(reader);
                        continue;
                    } else {
                        snackbarContentLayout.icon = null;
                        break;
                    }
                case 871:
                    if (i != 0) {
                        typeAdapter = gson.getAdapter(Long.class);
                        snackbarContentLayout.startTime = ((Long) typeAdapter.read(reader)).longValue();
                        continue;
                    } else {
                        break;
                    }
                default:
                    // Unknown indexes skip the whole value, including nested objects or arrays,
                    // and continue past nextNull, which would throw on a non-null token.
                    reader.skipValue();
                    continue;
            }
            // Reached only through a break, that is when the current value is JSON null; every
            // successful read uses continue to bypass this.
            reader.nextNull();
        }
        // endObject needs every property to have been consumed, which the continue and nextNull
        // paths guarantee.
        reader.endObject();
        return snackbarContentLayout;
    }
}
