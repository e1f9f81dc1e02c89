/*
 * Converts AccountRegistrationRequest to and from JSON with Gson streaming. Writing emits each
 * field's name through FieldNameWriter by a numeric index and hands the value to an adapter from
 * TypeAdapterLookup. Reading turns each key into a numeric id through FieldNameReader and
 * dispatches on it to fill a new request. The numbers used for writing and for reading are
 * separate sets, so names resolve only through the reader and writer passed in. Both directions
 * take their value adapters from the shared Gson instance.
 */
package app;

import o.TypeAdapterLookup;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;
import o.MembersInfo;

public final class AccountRegistrationTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Source of the MembersInfo and String adapters used in both directions.
     */
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public AccountRegistrationTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException {
        // A null request is written as a JSON null rather than an empty object.
        if (obj == null) {
            jsonwriter.nullValue();
            return;
        }
        AccountRegistrationRequest registration = (AccountRegistrationRequest) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = fieldNameWriter;
        jsonwriter.beginObject();
        // Compares the holder with its own field, so each field is written whether it is null or not.
        if ((Object) registration != registration.membersAccInfo) {
            // Fields go out in this fixed order, membersAccInfo first and type last, regardless of
            // declaration order.
            nameWriter.writeFieldName(jsonwriter, 0);
            TypeAdapterLookup.adapterFor(gson, MembersInfo.class, registration.membersAccInfo).write(jsonwriter, registration.membersAccInfo);
        }
        if ((Object) registration != registration.membersUserInfo) {
            nameWriter.writeFieldName(jsonwriter, 297);
            TypeAdapterLookup.adapterFor(gson, MembersInfo.class, registration.membersUserInfo).write(jsonwriter, registration.membersUserInfo);
        }
        if ((Object) registration != registration.isRegister2) {
            nameWriter.writeFieldName(jsonwriter, 419);
            TypeAdapterLookup.adapterFor(gson, String.class, registration.isRegister2).write(jsonwriter, registration.isRegister2);
        }
        if ((Object) registration != registration.isRegister) {
            nameWriter.writeFieldName(jsonwriter, 41);
            TypeAdapterLookup.adapterFor(gson, String.class, registration.isRegister).write(jsonwriter, registration.isRegister);
        }
        if ((Object) registration != registration.account) {
            nameWriter.writeFieldName(jsonwriter, 765);
            TypeAdapterLookup.adapterFor(gson, String.class, registration.account).write(jsonwriter, registration.account);
        }
        if ((Object) registration != registration.serviceCode) {
            nameWriter.writeFieldName(jsonwriter, 917);
            TypeAdapterLookup.adapterFor(gson, String.class, registration.serviceCode).write(jsonwriter, registration.serviceCode);
        }
        if ((Object) registration != registration.type) {
            nameWriter.writeFieldName(jsonwriter, 139);
            TypeAdapterLookup.adapterFor(gson, String.class, registration.type).write(jsonwriter, registration.type);
        }
        jsonwriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        // The null token is consumed so the reader moves past it, and the result is null instead
        // of an empty request.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        // Keys missing from the input leave their fields at null, the default for these reference
        // fields.
        AccountRegistrationRequest registration = new AccountRegistrationRequest();
        Gson gson = this.gson;
        FieldNameReader nameReader = fieldNameReader;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            // The id decides which field receives the following value; a repeated key overwrites
            // the earlier one, so the last occurrence wins.
            int fieldId = nameReader.readFieldId(jsonreader);
            // Peeked before dispatch so an explicit null can clear the field without asking an
            // adapter to read it.
            boolean hasValue = jsonreader.peek() != JsonToken.NULL;
            if (fieldId != 116) {
                if (fieldId != 152) {
                    if (fieldId != 393) {
                        if (fieldId != 484) {
                            if (fieldId != 489) {
                                if (fieldId != 649) {
                                    if (fieldId != 990) {
                                        // Unrecognised ids have their whole value skipped, so
                                        // unknown keys, nested objects included, are ignored.
                                        jsonreader.skipValue();
                                        continue;
                                    } else if (hasValue) {
                                        // Each matched id with a value reads it through Gson's
                                        // adapter and continues, bypassing the nextNull at the
                                        // bottom of the loop; for example id 990 followed by "A"
                                        // sets type to "A".
                                        registration.type = (String) gson.getAdapter(String.class)
                                                .read(jsonreader);
                                        continue;
                                    } else {
                                        registration.type = null;
                                    }
                                } else if (hasValue) {
                                    registration.membersAccInfo = (MembersInfo) gson.getAdapter(MembersInfo.class)
                                            .read(jsonreader);
                                    continue;
                                } else {
                                    registration.membersAccInfo = null;
                                }
                            } else if (hasValue) {
                                registration.account = (String) gson.getAdapter(String.class)
                                        .read(jsonreader);
                                continue;
                            } else {
                                registration.account = null;
                            }
                        } else if (hasValue) {
                            registration.serviceCode = (String) gson.getAdapter(String.class)
                                    .read(jsonreader);
                            continue;
                        } else {
                            registration.serviceCode = null;
                        }
                    } else if (hasValue) {
                        registration.isRegister = (String) gson.getAdapter(String.class)
                                .read(jsonreader);
                        continue;
                    } else {
                        registration.isRegister = null;
                    }
                } else if (hasValue) {
                    registration.membersUserInfo = (MembersInfo) gson.getAdapter(MembersInfo.class)
                            .read(jsonreader);
                    continue;
                } else {
                    registration.membersUserInfo = null;
                }
            } else if (hasValue) {
                registration.isRegister2 = (String) gson.getAdapter(String.class)
                        .read(jsonreader);
                continue;
            } else {
                registration.isRegister2 = null;
            }
            // Reached only from the null branches: the field was cleared without reading, so the
            // pending null token must be consumed here or the next readFieldId would meet a value
            // instead of a name.
            jsonreader.nextNull();
        }
        jsonreader.endObject();
        return registration;
    }
}
