/*
 * Serializes JsonRecord objects to JSON objects and back for Gson, one field at a time. write
 * emits the fields in a fixed sequence. Each member name comes from the JsonNameWriter by a
 * numeric code, and each value goes to an adapter obtained from TypeAdapterLookup with the field's
 * declared class. read lets the JsonNameReader turn each incoming member name into a numeric
 * index, dispatches on that index to fill the matching field, and skips indices it has no case
 * for. The codes used when writing differ from the indices used when reading, so adding or moving
 * a field needs matching numbers in both methods.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * All three constructor arguments are kept for the adapter's lifetime: the Gson instance supplies
 * value adapters in both directions, while nameReader and nameWriter are consulted only for member
 * names.
 */
public final class HasFixedWidthAnnotationsTypeAdapter extends BaseTypeAdapter implements IndexedAdapter {
    /**
     * Used for every nested value: TypeAdapterLookup receives it when writing, and getAdapter is
     * called on it directly when reading.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each member name seen by read into the numeric index that the switch dispatches on.
     */
    private JsonNameReader nameReader;
    /**
     * Supplies each member name in write from a numeric code; those codes are not the numbers read
     * dispatches on, for example firstText is written under 963 but read at index 195.
     */
    private JsonNameWriter nameWriter;

    public HasFixedWidthAnnotationsTypeAdapter(com.google.gson.Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null record becomes a JSON null, and no object is opened.
        if(value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException for any non-null value that is not a JsonRecord.
        JsonRecord record = (JsonRecord)value;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        // Fields are written in this fixed order, whatever order read accepted them in, and each
        // name is written before its value, as JsonWriter requires inside an object.
        writer.beginObject();
        nameWriter.writeFieldName(writer, 963);
        String firstText = record.firstText;
        // The adapter is chosen from the declared String class together with the current value and
        // then writes that value; what is emitted for a null text is left to that adapter.
        TypeAdapterLookup.adapterFor(gson, String.class, firstText).write(writer, firstText);
        nameWriter.writeFieldName(writer, 334);
        String secondText = record.secondText;
        TypeAdapterLookup.adapterFor(gson, String.class, secondText).write(writer, secondText);
        nameWriter.writeFieldName(writer, 793);
        String thirdText = record.thirdText;
        TypeAdapterLookup.adapterFor(gson, String.class, thirdText).write(writer, thirdText);
        nameWriter.writeFieldName(writer, 111);
        String fourthText = record.fourthText;
        TypeAdapterLookup.adapterFor(gson, String.class, fourthText).write(writer, fourthText);
        nameWriter.writeFieldName(writer, 685);
        String fifthText = record.fifthText;
        TypeAdapterLookup.adapterFor(gson, String.class, fifthText).write(writer, fifthText);
        // The three RecordEntry fields, decimalValue and detail are each wrapped in an identity
        // comparison with the record itself, so their name and value are written only when that
        // field does not refer to the same object as the record; the text fields and integerValue
        // have no such guard.
        if(record != record.firstEntry) {
            nameWriter.writeFieldName(writer, 620);
            RecordEntry firstEntry = record.firstEntry;
            TypeAdapterLookup.adapterFor(gson, RecordEntry.class, firstEntry).write(writer, firstEntry);
        }
        if(record != record.secondEntry) {
            nameWriter.writeFieldName(writer, 615);
            RecordEntry secondEntry = record.secondEntry;
            TypeAdapterLookup.adapterFor(gson, RecordEntry.class, secondEntry).write(writer, secondEntry);
        }
        if(record != record.thirdEntry) {
            // Write order and read indices do not follow each other: thirdEntry is written under
            // code 297 but read at index 152, which the read switch checks before firstText.
            nameWriter.writeFieldName(writer, 297);
            RecordEntry thirdEntry = record.thirdEntry;
            TypeAdapterLookup.adapterFor(gson, RecordEntry.class, thirdEntry).write(writer, thirdEntry);
        }
        nameWriter.writeFieldName(writer, 726);
        String sixthText = record.sixthText;
        TypeAdapterLookup.adapterFor(gson, String.class, sixthText).write(writer, sixthText);
        if(record != record.decimalValue) {
            nameWriter.writeFieldName(writer, 762);
            BigDecimal decimalValue = record.decimalValue;
            TypeAdapterLookup.adapterFor(gson, BigDecimal.class, decimalValue).write(writer, decimalValue);
        }
        nameWriter.writeFieldName(writer, 267);
        // Written under code 267; read fills integerValue when the name reader reports index 10,
        // the first case checked.
        Integer integerValue = record.integerValue;
        TypeAdapterLookup.adapterFor(gson, Integer.class, integerValue).write(writer, integerValue);
        nameWriter.writeFieldName(writer, 599);
        String seventhText = record.seventhText;
        TypeAdapterLookup.adapterFor(gson, String.class, seventhText).write(writer, seventhText);
        nameWriter.writeFieldName(writer, 459);
        String eighthText = record.eighthText;
        TypeAdapterLookup.adapterFor(gson, String.class, eighthText).write(writer, eighthText);
        if(record != record.detail) {
            nameWriter.writeFieldName(writer, 12);
            RecordDetail detail = record.detail;
            TypeAdapterLookup.adapterFor(gson, RecordDetail.class, detail).write(writer, detail);
        }
        // 0x2C is decimal 44, and ninthText is the last member before the object is closed; read
        // expects it at index 213.
        nameWriter.writeFieldName(writer, 0x2C);
        String ninthText = record.ninthText;
        TypeAdapterLookup.adapterFor(gson, String.class, ninthText).write(writer, ninthText);
        // Pairs with beginObject above; an exception from any nested adapter leaves the object
        // unclosed in the writer.
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null at the top level yields a null record, and skipValue consumes that null
        // token so the reader is positioned after it.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh record is filled in place, so any field whose member never appears in the input
        // keeps the value new JsonRecord() gave it.
        JsonRecord record = new JsonRecord();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        reader.beginObject();
        // hasNext turns false at the closing brace, so an empty object returns a record holding
        // only those initial values.
        while(reader.hasNext()) {
            // Once the member name has become an index, peek inspects the value token that follows
            // without consuming it.
            int fieldIndex = nameReader.readFieldIndex(reader);
            // A JSON null is handled without calling any adapter: the field is set to null and
            // nextNull consumes the token. An explicit null therefore overwrites any earlier value
            // for that field.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // The nested switches together act as one lookup, each level handling a few indices
            // and passing the rest to its default. For example, index 195 passes cases 10, 141 and
            // 152, and at the third level a non-null value is read into firstText.
            switch(fieldIndex) {
                case 10: {
                    if(notNull) {
                        // Non-null values are parsed by Gson's Integer adapter; if the same name
                        // appears twice, the later value replaces the earlier one.
                        record.integerValue = (Integer)gson.getAdapter(Integer.class).read(reader);
                        break;
                    }
                    record.integerValue = null;
                    reader.nextNull();
                    break;
                }
                default: {
                    switch(fieldIndex) {
                        case 141: {
                            if(notNull) {
                                record.secondText = (String)gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            record.secondText = null;
                            reader.nextNull();
                            break;
                        }
                        case 152: {
                            if(notNull) {
                                record.thirdEntry = (RecordEntry)gson.getAdapter(RecordEntry.class).read(reader);
                                break;
                            }
                            record.thirdEntry = null;
                            reader.nextNull();
                            break;
                        }
                        default: {
                            switch(fieldIndex) {
                                case 195: {
                                    if(notNull) {
                                        record.firstText = (String)gson.getAdapter(String.class).read(reader);
                                        break;
                                    }
                                    record.firstText = null;
                                    reader.nextNull();
                                    break;
                                }
                                case 213: {
                                    if(notNull) {
                                        record.ninthText = (String)gson.getAdapter(String.class).read(reader);
                                        break;
                                    }
                                    record.ninthText = null;
                                    reader.nextNull();
                                    break;
                                }
                                case 224: {
                                    if(notNull) {
                                        // detail is parsed by the RecordDetail adapter that Gson
                                        // resolves, the same type whose writing is guarded by the
                                        // identity check in write.
                                        record.detail = (RecordDetail)gson.getAdapter(RecordDetail.class).read(reader);
                                        break;
                                    }
                                    record.detail = null;
                                    reader.nextNull();
                                    break;
                                }
                                default: {
                                    switch(fieldIndex) {
                                        case 519: {
                                            if(notNull) {
                                                record.seventhText = (String)gson.getAdapter(String.class).read(reader);
                                                break;
                                            }
                                            record.seventhText = null;
                                            reader.nextNull();
                                            break;
                                        }
                                        case 614: {
                                            if(notNull) {
                                                record.secondEntry = (RecordEntry)gson.getAdapter(RecordEntry.class).read(reader);
                                                break;
                                            }
                                            record.secondEntry = null;
                                            reader.nextNull();
                                            break;
                                        }
                                        case 645: {
                                            if(notNull) {
                                                record.sixthText = (String)gson.getAdapter(String.class).read(reader);
                                                break;
                                            }
                                            record.sixthText = null;
                                            reader.nextNull();
                                            break;
                                        }
                                        default: {
                                            switch(fieldIndex) {
                                                case 662: {
                                                    if(notNull) {
                                                        record.firstEntry = (RecordEntry)gson.getAdapter(RecordEntry.class).read(reader);
                                                        break;
                                                    }
                                                    record.firstEntry = null;
                                                    reader.nextNull();
                                                    break;
                                                }
                                                case 673: {
                                                    if(notNull) {
                                                        record.thirdText = (String)gson.getAdapter(String.class).read(reader);
                                                        break;
                                                    }
                                                    record.thirdText = null;
                                                    reader.nextNull();
                                                    break;
                                                }
                                                default: {
                                                    switch(fieldIndex) {
                                                        case 747: {
                                                            if(notNull) {
                                                                record.fifthText = (String)gson.getAdapter(String.class).read(reader);
                                                                break;
                                                            }
                                                            record.fifthText = null;
                                                            reader.nextNull();
                                                            break;
                                                        }
                                                        case 761: {
                                                            if(notNull) {
                                                                record.fourthText = (String)gson.getAdapter(String.class).read(reader);
                                                                break;
                                                            }
                                                            record.fourthText = null;
                                                            reader.nextNull();
                                                            break;
                                                        }
                                                        default: {
                                                            switch(fieldIndex) {
                                                                case 871: {
                                                                    if(notNull) {
                                                                        // Gson's BigDecimal adapter builds the value from
                                                                        // the JSON number's text, so no precision is lost to
                                                                        // a double conversion.
                                                                        record.decimalValue = (BigDecimal)gson.getAdapter(BigDecimal.class).read(reader);
                                                                        break;
                                                                    }
                                                                    record.decimalValue = null;
                                                                    reader.nextNull();
                                                                    break;
                                                                }
                                                                case 928: {
                                                                    if(notNull) {
                                                                        record.eighthText = (String)gson.getAdapter(String.class).read(reader);
                                                                        break;
                                                                    }
                                                                    record.eighthText = null;
                                                                    reader.nextNull();
                                                                    break;
                                                                }
                                                                default: {
                                                                    // Any index without a case has its whole value
                                                                    // skipped, nested objects and arrays included, so
                                                                    // the loop resumes at the next member.
                                                                    reader.skipValue();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after hasNext reports no more members; endObject then consumes the closing
        // brace.
        reader.endObject();
        return record;
    }
}
