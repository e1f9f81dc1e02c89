/*
 * Converts SecurityFirmResponse.Data to and from JSON with Gson, handling four lists of
 * SecurityFirm. Property names are never compared as strings: the reader turns each name into a
 * numeric id through JsonFieldIndexReader, and the writer emits names from ids through
 * JsonFieldNameWriter. List contents are handed to Gson adapters for SecurityFirmListTypeToken, so
 * the element format is defined elsewhere. A JSON null maps to a null Data and back.
 */
package o;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class SecurityFirmDataTypeAdapter extends TypeAdapter implements
        TypeAdapterMarker {
    private Gson gson;
    private JsonFieldNameWriter fieldNameWriter;
    private JsonFieldIndexReader fieldIndexReader;

    public SecurityFirmDataTypeAdapter(Gson gson, JsonFieldIndexReader fieldIndexReader,
                                       JsonFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null Data becomes a JSON null rather than an empty object.
        if (object == null) {
            out.nullValue();
            return;
        }
        SecurityFirmResponse.Data data = (SecurityFirmResponse.Data) object;
        Gson gson = this.gson;
        JsonFieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // Each list is written under its name id, and RuntimeTypeAdapters picks the adapter from
        // the declared token and the actual list value. The same pattern repeats for the other
        // three fields.
        if ((Object) data != data.accountVerificationFirms) {
            fieldNameWriter.writeName(out, 585);
            SecurityFirmListTypeToken accountVerificationFirmsType = new SecurityFirmListTypeToken();
            java.util.List<SecurityFirm> accountVerificationFirms = data.accountVerificationFirms;
            RuntimeTypeAdapters.adapterFor(gson, accountVerificationFirmsType, accountVerificationFirms)
                              .write(out, accountVerificationFirms);
        }
        if ((Object) data != data.crixExchange) {
            fieldNameWriter.writeName(out, 63);
            SecurityFirmListTypeToken crixExchangeType = new SecurityFirmListTypeToken();
            java.util.List<SecurityFirm> crixExchange = data.crixExchange;
            RuntimeTypeAdapters.adapterFor(gson, crixExchangeType, crixExchange)
                                  .write(out, crixExchange);
        }
        if ((Object) data != data.foreignSecurityFirms) {
            fieldNameWriter.writeName(out, 898);
            SecurityFirmListTypeToken foreignSecurityFirmsType = new SecurityFirmListTypeToken();
            java.util.List<SecurityFirm> foreignSecurityFirms = data.foreignSecurityFirms;
            RuntimeTypeAdapters.adapterFor(gson, foreignSecurityFirmsType, foreignSecurityFirms)
                              .write(out, foreignSecurityFirms);
        }
        if ((Object) data != data.securityFirms) {
            fieldNameWriter.writeName(out, 366);
            SecurityFirmListTypeToken securityFirmsType = new SecurityFirmListTypeToken();
            java.util.List<SecurityFirm> securityFirms = data.securityFirms;
            RuntimeTypeAdapters.adapterFor(gson, securityFirmsType, securityFirms)
                              .write(out, securityFirms);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        boolean hasValue;
        // A top-level null is consumed and yields null, which mirrors write's handling of a null
        // Data.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Fields absent from the JSON keep whatever defaults the Data constructor gives them.
        SecurityFirmResponse.Data data = new SecurityFirmResponse.Data();
        Gson gson = this.gson;
        JsonFieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // Property names are mapped to numeric field ids
            int fieldIndex = fieldIndexReader.readFieldIndex(in);
            // The null check comes before dispatch because a JSON null must be consumed with
            // nextNull instead of being handed to the list adapter.
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Ids 345, 400, 639 and 804 select accountVerificationFirms, foreignSecurityFirms,
            // securityFirms and crixExchange. Any other id, including unknown properties, is
            // skipped with skipValue so the reader stays aligned on the next name.
            if (fieldIndex != 345) {
                if (fieldIndex != 400) {
                    if (fieldIndex != 639) {
                        if (fieldIndex != 804) {
                            in.skipValue();
                        } else if (hasValue) {
                            Object crixExchange = gson.getAdapter(new SecurityFirmListTypeToken()).read(in);
                            data.crixExchange = (java.util.List) crixExchange;
                        } else {
                            // For example, a property whose id is 804 with value null sets
                            // crixExchange to null, and nextNull consumes the token so the loop
                            // continues at the next name.
                            data.crixExchange = null;
                            in.nextNull();
                        }
                    } else if (hasValue) {
                        Object securityFirms = gson.getAdapter(new SecurityFirmListTypeToken()).read(in);
                        data.securityFirms = (java.util.List) securityFirms;
                    } else {
                        data.securityFirms = null;
                        in.nextNull();
                    }
                } else if (hasValue) {
                    Object foreignSecurityFirms = gson.getAdapter(new SecurityFirmListTypeToken()).read(in);
                    data.foreignSecurityFirms = (java.util.List) foreignSecurityFirms;
                } else {
                    data.foreignSecurityFirms = null;
                    in.nextNull();
                }
            } else if (hasValue) {
                Object accountVerificationFirms = gson.getAdapter(new SecurityFirmListTypeToken()).read(in);
                data.accountVerificationFirms = (java.util.List) accountVerificationFirms;
            } else {
                data.accountVerificationFirms = null;
                in.nextNull();
            }
        }
        // endObject needs every property consumed, and each branch above ensures that by reading,
        // nulling or skipping its value.
        in.endObject();
        return data;
    }
}
