/*
 * Converts RegionCode objects to and from JSON objects with Gson streaming. write emits twelve
 * properties, nine strings and three RegionCodeDetail values, and names each one through
 * nameWriter with a numeric key. read asks fieldIndexer for a numeric index for each incoming
 * property name and switches on it to fill a new RegionCode. In both directions each value goes to
 * a Gson adapter for its declared type, so the encoding of strings and details is left to the
 * shared Gson instance. The numbers passed to writeName differ from the numbers matched in read,
 * so each direction depends on its own helper's numbering.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RegionCodeTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the adapter for every field value, in both write and read.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each JSON property name in read into the int that the switch matches; an index with no
     * matching case makes the property be skipped.
     */
    private FieldIndexer fieldIndexer;
    /**
     * Writes a property name from a numeric key in write; read never uses it.
     */
    private AdapterFieldNameWriter nameWriter;

    public RegionCodeTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        String str;
        // A null RegionCode becomes JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RegionCode regionCode = (RegionCode) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each guard compares the object with its own field, so every field is written.
        if ((Object) regionCode != regionCode.firstText) {
            // Properties are written in this block order, whatever order they arrived in when
            // read.
            nameWriter.writeName(jsonWriter, 963);
            str = regionCode.firstText;
            // adapterFor receives the value itself as well as String.class, while read looks
            // adapters up only by type through gson.getAdapter.
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.secondText) {
            nameWriter.writeName(jsonWriter, 334);
            str = regionCode.secondText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.thirdText) {
            nameWriter.writeName(jsonWriter, 657);
            str = regionCode.thirdText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.firstDetail) {
            nameWriter.writeName(jsonWriter, 987);
            RegionCodeDetail detail = regionCode.firstDetail;
            // Detail fields go through a RegionCodeDetail adapter, so each one is written as
            // whatever that adapter emits.
            TypedValuesMotionScene.adapterFor(gson, RegionCodeDetail.class, detail).write(jsonWriter, detail);
        }
        if ((Object) regionCode != regionCode.secondDetail) {
            nameWriter.writeName(jsonWriter, 0);
            RegionCodeDetail detail = regionCode.secondDetail;
            TypedValuesMotionScene.adapterFor(gson, RegionCodeDetail.class, detail).write(jsonWriter, detail);
        }
        if ((Object) regionCode != regionCode.thirdDetail) {
            nameWriter.writeName(jsonWriter, 297);
            RegionCodeDetail detail = regionCode.thirdDetail;
            TypedValuesMotionScene.adapterFor(gson, RegionCodeDetail.class, detail).write(jsonWriter, detail);
        }
        if ((Object) regionCode != regionCode.fourthText) {
            nameWriter.writeName(jsonWriter, 39);
            str = regionCode.fourthText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.fifthText) {
            nameWriter.writeName(jsonWriter, 709);
            str = regionCode.fifthText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.sixthText) {
            nameWriter.writeName(jsonWriter, 174);
            str = regionCode.sixthText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.seventhText) {
            nameWriter.writeName(jsonWriter, 104);
            str = regionCode.seventhText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.eighthText) {
            nameWriter.writeName(jsonWriter, 94);
            str = regionCode.eighthText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) regionCode != regionCode.ninthText) {
            nameWriter.writeName(jsonWriter, 569);
            str = regionCode.ninthText;
            TypedValuesMotionScene.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null yields a null RegionCode, and skipValue consumes the null token so the reader
        // moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the input keep whatever new RegionCode() set. A property that
        // appears twice is read each time, and the last value wins.
        RegionCode regionCode = new RegionCode();
        com.google.gson.Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // After this call the reader sits on the property's value, which the peek below
            // inspects.
            int fieldIndex = fieldIndexer.nextFieldIndex(jsonReader);
            boolean hasValue = true;
            // A null value is only peeked here: the switch sets the field to null, and the
            // nextNull after the switch consumes the token, so both steps are needed to keep the
            // reader in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            // Twelve indices map to the twelve fields. For example, index 195 fills firstText, and
            // a JSON null under that index sets firstText to null.
            switch (fieldIndex) {
                case 107:
                    if (hasValue) {
                        regionCode.ninthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.ninthText = null;
                        break;
                    }
                case 130:
                    if (hasValue) {
                        regionCode.thirdText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.thirdText = null;
                        break;
                    }
                case 141:
                    if (hasValue) {
                        regionCode.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.secondText = null;
                        break;
                    }
                case 152:
                    if (hasValue) {
                        // Detail fields read a full value through the RegionCodeDetail adapter, so
                        // nested content is consumed here rather than skipped.
                        regionCode.thirdDetail = (RegionCodeDetail) gson.getAdapter(RegionCodeDetail.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.thirdDetail = null;
                        break;
                    }
                case 195:
                    if (hasValue) {
                        regionCode.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.firstText = null;
                        break;
                    }
                case 398:
                    if (hasValue) {
                        regionCode.fourthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.fourthText = null;
                        break;
                    }
                case 486:
                    if (hasValue) {
                        regionCode.sixthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.sixthText = null;
                        break;
                    }
                case 560:
                    if (hasValue) {
                        regionCode.firstDetail = (RegionCodeDetail) gson.getAdapter(RegionCodeDetail.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.firstDetail = null;
                        break;
                    }
                case 633:
                    if (hasValue) {
                        regionCode.seventhText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.seventhText = null;
                        break;
                    }
                case 649:
                    if (hasValue) {
                        regionCode.secondDetail = (RegionCodeDetail) gson.getAdapter(RegionCodeDetail.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.secondDetail = null;
                        break;
                    }
                case 668:
                    if (hasValue) {
                        regionCode.eighthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.eighthText = null;
                        break;
                    }
                case 919:
                    if (hasValue) {
                        regionCode.fifthText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        regionCode.fifthText = null;
                        break;
                    }
                default:
                    // Unknown properties are skipped whole, nested values included. continue jumps
                    // past the nextNull below, because skipValue has already consumed any null.
                    jsonReader.skipValue();
                    continue;
            }
            if (!hasValue) {
                // Consumes the null left by the peek; without it, the next nextFieldIndex would
                // meet a value where it expects a property name.
                jsonReader.nextNull();
            }
        }
        // endObject succeeds only when every property has been consumed, which the loop makes sure
        // of by reading, nulling or skipping each value.
        jsonReader.endObject();
        return regionCode;
    }
}
