/*
 * Converts ItemPage objects to and from JSON objects through Gson's streaming API, naming fields
 * by integer index instead of string literals. write emits names through the FieldNameWriter and
 * hands each value to an adapter from AdapterFactory. read turns each incoming name into an index
 * with the FieldNameIndex and dispatches on it, taking value adapters straight from the Gson
 * instance. Both directions share the Gson instance stored at construction.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class ItemPageAdapter extends TypeAdapter
implements GeneratedAdapter {
    /**
     * Gson instance used to look up the value adapters in both write and read.
     */
    private com.google.gson.Gson gson;
    private FieldNameIndex elementAdapter;
    private FieldNameWriter writeHelper;

    public ItemPageAdapter(com.google.gson.Gson gson_, FieldNameIndex element_, FieldNameWriter writeHelper_) {
        gson = gson_;
        elementAdapter = element_;
        writeHelper = writeHelper_;
    }

    @Override
    public final void write(JsonWriter writer_, Object param_) throws IOException {
        // A null page becomes a JSON null instead of an empty object.
        if (param_ == null) {
            writer_.nullValue();
            return;
        }
        // Any non-null argument that is not an ItemPage fails here with a ClassCastException.
        ItemPage value_ = (ItemPage) param_;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter writeHelper = this.writeHelper;
        writer_.beginObject();
        // field names are written by their index in the name table
        if (value_ != value_.log) {
            writeHelper.writeName(writer_, 112);
            Class cls_ = LogInfo.class;
            LogInfo var_ = value_.log;
            AdapterFactory.adapterFor(gson, cls_, var_).write(writer_, var_);
        }
        if (value_ != value_.items) {
            writeHelper.writeName(writer_, 557);
            java.util.List<ItemPage.Item> items = value_.items;
            // The list adapter is chosen through a fresh ItemListTypeToken rather than a Class.
            AdapterFactory.adapterFor(gson, new ItemListTypeToken(), items).write(writer_, items);
        }
        // count has no guard, so it appears in every written object, and its adapter is looked up
        // through the primitive Integer.TYPE.
        writeHelper.writeName(writer_, 44);
        Class cls_ = Integer.TYPE;
        Integer var_ = value_.count;
        AdapterFactory.adapterFor(gson, cls_, var_).write(writer_, var_);
        writer_.endObject();
    }

    @Override
    public final Object read(JsonReader param_) throws IOException {
        if (param_.peek() == JsonToken.NULL) {
            param_.skipValue();
            return null;
        }
        ItemPage result_;
        result_ = new ItemPage();
        com.google.gson.Gson gson = this.gson;
        ItemPage model_ = result_;
        FieldNameIndex element = this.elementAdapter;
        param_.beginObject();
        while (param_.hasNext()) {
            // the name is consumed first, then the value token is inspected
            int params = element.readIndex(param_);
            // True for any non-null value token; it decides between delegating to an adapter and
            // consuming a null.
            boolean isNext = param_.peek() != JsonToken.NULL;
            // Index 213 fills count, 259 fills items and 656 fills log; any other index falls
            // through to skipValue.
            if (params != 213) {
                if (params != 259) {
                    if (params != 656) {
                        // Skipping the whole value, nested or not, leaves the reader at the next
                        // name, so unknown members are ignored.
                        param_.skipValue();
                    } else {
                        if (isNext) {
                            Class cls = LogInfo.class;
                            model_.log = (LogInfo) gson.getAdapter(cls).read(param_);
                        } else {
                            // A JSON null clears log, and nextNull consumes the token so the loop
                            // can advance.
                            model_.log = null;
                            param_.nextNull();
                        }
                    }
                } else {
                    if (isNext) {
                        ItemListTypeToken typeToken = new ItemListTypeToken();
                        model_.items = (java.util.List) gson.getAdapter(typeToken).read(param_);
                    } else {
                        model_.items = null;
                        param_.nextNull();
                    }
                }
            } else {
                if (isNext) {
                    // The boxed result is unboxed here; for a null count only the token is
                    // consumed, so count keeps whatever new ItemPage() gave it.
                    model_.count = ((Integer) gson.getAdapter(Integer.class).read(param_)).intValue();
                } else {
                    param_.nextNull();
                }
            }
        }
        // endObject succeeds only because the loop consumed every member, including skipped ones.
        param_.endObject();
        return result_;
    }
}
