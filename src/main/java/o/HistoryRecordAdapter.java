/*
 * Converts HistoryRecord objects to and from JSON as a streaming Gson adapter. write emits each
 * field under a name that the FieldNameWriter picks from a number, then hands the value to the
 * adapter that AdapterLookup returns. read asks the FieldIdReader for a number for each incoming
 * name and switches on it to fill a new record. The numbers used for writing and for reading are
 * separate sets, each meaningful only to its own helper, so a field added to one method needs its
 * matching entry in the other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HistoryRecordAdapter extends StreamTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIdReader fieldIndex;
    private FieldNameWriter nameWriter;

    public HistoryRecordAdapter(Gson gson, FieldIdReader bpe,
            FieldNameWriter cnm) {
        this.gson = gson;
        this.fieldIndex = bpe;
        this.nameWriter = cnm;
    }

        @Override
        public final void write(JsonWriter jsonWriter, Object object) throws IOException {
            // A null record becomes a JSON null rather than an empty object, which matches read,
            // where a null token becomes null again.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            HistoryRecord value = (HistoryRecord) object;
        Gson gson = this.gson;
        FieldNameWriter cnm = this.nameWriter;      jsonWriter.beginObject();
      // The id, name, likeType, deleteType and status entries are written on every call, even when
      // the field value is null.
      String id = value.id;
      cnm.writeFieldName(jsonWriter, 963);
    AdapterLookup.adapterFor(gson, String.class, value.id).write(jsonWriter, value.id);
      String name = value.name;
      cnm.writeFieldName(jsonWriter, 334);
    AdapterLookup.adapterFor(gson, String.class, value.name).write(jsonWriter, value.name);
      Integer likeType = value.likeType;
      cnm.writeFieldName(jsonWriter, 631);
    AdapterLookup.adapterFor(gson, Integer.class, value.likeType).write(jsonWriter, value.likeType);
      Integer deleteType = value.deleteType;
      cnm.writeFieldName(jsonWriter, 386);
    AdapterLookup.adapterFor(gson, Integer.class, value.deleteType).write(jsonWriter, value.deleteType);
      int status = value.status;
      cnm.writeFieldName(jsonWriter, 950);
    AdapterLookup.adapterFor(gson, int.class, value.status).write(jsonWriter, value.status);
          if (value != value.currentType) {
            StoredInfo currentType = value.currentType;
              cnm.writeFieldName(jsonWriter, 620);
            AdapterLookup.adapterFor(gson, StoredInfo.class, value.currentType).write(jsonWriter, value.currentType);
          }
          if (value != value.type) {
            StoredInfo type = value.type;
              cnm.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, StoredInfo.class, value.type).write(jsonWriter, value.type);
          }
          if (value != value.caches) {
            StoredInfo caches = value.caches;
              cnm.writeFieldName(jsonWriter, 112);
            AdapterLookup.adapterFor(gson, StoredInfo.class, value.caches).write(jsonWriter, value.caches);
          }
    // isProgress is written last, and endObject then closes the record, so the order of these
    // calls fixes the order of properties in the output.
    int isProgress = value.isProgress;      cnm.writeFieldName(jsonWriter, 44);
    AdapterLookup.adapterFor(gson, int.class, value.isProgress).write(jsonWriter, value.isProgress);      jsonWriter.endObject();
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
          // peek does not consume the token, so skipValue is needed to step past the null before
          // returning.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
          }
          HistoryRecord object = new HistoryRecord();
    Gson context = this.gson;
    FieldIdReader reflectiveTypeAdapterFactory = this.fieldIndex;          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            // readFieldId consumes the property name, so the peek on the next line sees the
            // value's token; if the two were swapped, the peek would see the name, and the null
            // check would never be true.
            int name = reflectiveTypeAdapterFactory.readFieldId(jsonReader);
            boolean isTypeNameSet = jsonReader.peek() != JsonToken.NULL;      switch (name) {

                case 909:  {
                // For the primitive status and isProgress fields, a JSON null is consumed and the
                // field keeps the value it had when the record was constructed; the boxed and
                // object fields instead get an explicit null.
                if (isTypeNameSet) {
                  // The Integer from the adapter is unboxed here, and this branch runs only when
                  // the token is not null.
                  object.status = ((Integer) context.getAdapter(Integer.class).read(jsonReader)).intValue();
                } else {
                  jsonReader.nextNull();
                }
                break;
              }

                case 662:  {
                if (isTypeNameSet) {
                  object.currentType = (StoredInfo) context.getAdapter(StoredInfo.class).read(jsonReader);
                } else {
                  object.currentType = null;                jsonReader.nextNull();
                }
                break;
              }

                case 656:  {
                if (isTypeNameSet) {
                  object.caches = (StoredInfo) context.getAdapter(StoredInfo.class).read(jsonReader);
                } else {
                  object.caches = null;                jsonReader.nextNull();
                }
                break;
              }

                case 364:  {
                if (isTypeNameSet) {
                  object.likeType = (Integer) context.getAdapter(Integer.class).read(jsonReader);
                } else {
                  object.likeType = null;                jsonReader.nextNull();
                }
                break;
              }

                case 218:  {
                if (isTypeNameSet) {
                  object.deleteType = (Integer) context.getAdapter(Integer.class).read(jsonReader);
                } else {
                  object.deleteType = null;                jsonReader.nextNull();
                }
                break;
              }

                case 141:  {
                if (isTypeNameSet) {
                  object.name = (String) context.getAdapter(String.class).read(jsonReader);
                } else {
                  object.name = null;                jsonReader.nextNull();
                }
                break;
              }

                case 152:  {
                if (isTypeNameSet) {
                  object.type = (StoredInfo) context.getAdapter(StoredInfo.class).read(jsonReader);
                } else {
                  object.type = null;                jsonReader.nextNull();
                }
                break;
              }

                case 213:  {
                if (isTypeNameSet) {
                  object.isProgress = ((Integer) context.getAdapter(Integer.class).read(jsonReader)).intValue();            } else {
                  jsonReader.nextNull();
                }
                break;
              }

                case 195:  {
                if (isTypeNameSet) {
                  object.id = (String) context.getAdapter(String.class).read(jsonReader);
                } else {
                  object.id = null;                jsonReader.nextNull();
                }
                break;
              }
              // A name that maps to none of the listed numbers has its whole value skipped, so
              // unknown properties do not stop the parse.
              default: 
                  jsonReader.skipValue();
                  break;
            }
          }
          // Every branch above consumes exactly one value, which leaves the reader where endObject
          // expects the closing brace.
          jsonReader.endObject();
          return object;
        }

}
