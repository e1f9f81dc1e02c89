/*
 * Converts InvestmentLevelRefreshErrorResponse objects to and from JSON with Gson's streaming API.
 * The object has three properties, data, errorCode and errorMessage, whose values are handed to
 * adapters obtained from the shared Gson. When writing, the NameWriter emits each property name
 * from an integer code. When reading, the FieldNameSelector maps each name to an integer that
 * picks the target field.
 */
package common;

import o.RuntimeAdapters;
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameSelector;
import o.GeneratedJsonAdapter;
import o.JsonTypeAdapter;
import o.NameWriter;

public final class InvestmentLevelRefreshErrorResponseTypeAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameSelector fieldNameSelector;
    private NameWriter nameWriter;

    public InvestmentLevelRefreshErrorResponseTypeAdapter(Gson gson, FieldNameSelector newFieldNameSelector, NameWriter newNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = newFieldNameSelector;
        this.nameWriter = newNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null response becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        InvestmentLevelRefreshErrorResponse investmentLevelRefreshErrorResponse = (InvestmentLevelRefreshErrorResponse) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        InvestmentLevelRefreshErrorResponse.Data data = investmentLevelRefreshErrorResponse.data;
        // All three properties are written unconditionally, even when a field is null, so the
        // output always carries three names; how a null value is rendered is left to the adapter
        // obtained for it.
        nameWriter.writeName(out, 272);
        // The nested Data object is delegated to the adapter for
        // InvestmentLevelRefreshErrorResponse.Data rather than written here.
        RuntimeAdapters.adapterFor(gson, InvestmentLevelRefreshErrorResponse.Data.class, investmentLevelRefreshErrorResponse.data).write(out, investmentLevelRefreshErrorResponse.data);
        String errorCode = investmentLevelRefreshErrorResponse.errorCode;
        nameWriter.writeName(out, 979);
        RuntimeAdapters.adapterFor(gson, String.class, investmentLevelRefreshErrorResponse.errorCode).write(out, investmentLevelRefreshErrorResponse.errorCode);
        String errorMessage = investmentLevelRefreshErrorResponse.errorMessage;
        nameWriter.writeName(out, 52);
        RuntimeAdapters.adapterFor(gson, String.class, investmentLevelRefreshErrorResponse.errorMessage).write(out, investmentLevelRefreshErrorResponse.errorMessage);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null response after its token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        InvestmentLevelRefreshErrorResponse investmentLevelRefreshErrorResponse = new InvestmentLevelRefreshErrorResponse();
        Gson gson = this.gson;
        FieldNameSelector fieldNameSelector = this.fieldNameSelector;
        in.beginObject();
        while (in.hasNext()) {
            // The name is consumed here; codes 25, 318 and 821 select data, errorMessage and
            // errorCode respectively.
            int selectString = fieldNameSelector.selectName(in);
            // Checked before reading so that an explicit null clears the field instead of being
            // passed to an adapter.
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (selectString != 25) {
                if (selectString != 318) {
                    if (selectString != 821) {
                        // Unrecognised properties are skipped whole; fields with no matching
                        // property keep their initial values from the no-arg constructor.
                        in.skipValue();
                        continue;
                    } else if (hasValue) {
                        // A repeated property overwrites the earlier value, so the last occurrence
                        // wins.
                        investmentLevelRefreshErrorResponse.errorCode = (String) gson.getAdapter(String.class).read(in);
                        continue;
                    } else {
                        // Null branches fall through to nextNull below, which consumes the null
                        // token before the next name is read.
                        investmentLevelRefreshErrorResponse.errorCode = null;
                    }
                } else if (hasValue) {
                    investmentLevelRefreshErrorResponse.errorMessage = (String) gson.getAdapter(String.class).read(in);
                    continue;
                } else {
                    investmentLevelRefreshErrorResponse.errorMessage = null;
                }
            } else if (hasValue) {
                investmentLevelRefreshErrorResponse.data = (InvestmentLevelRefreshErrorResponse.Data) gson.getAdapter(InvestmentLevelRefreshErrorResponse.Data.class).read(in);
                continue;
            } else {
                investmentLevelRefreshErrorResponse.data = null;
            }
            // Without this the reader would still sit on the null value when the loop asks for the
            // next name.
            in.nextNull();
        }
        in.endObject();
        return investmentLevelRefreshErrorResponse;
    }
}
