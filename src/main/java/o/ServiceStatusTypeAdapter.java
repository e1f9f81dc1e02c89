/*
 * Gson TypeAdapter that turns a ServiceStatus into a JSON object and back, handling the fields
 * alertType, isMaintenance, maintenanceText and maintenanceUrl. JSON keys never appear as strings
 * here: write emits each name through fieldNameWriter.isValidPerfMetric with a number, and read
 * turns each incoming name into a number through fieldNameReader.readFieldId. Write and read use
 * different numbers for the same field (alertType is 376 out, 545 in), so each field has two ids
 * that must stay in step. Values go out through TypedValuesMotionScene.adapterFor and come in
 * through gson.getAdapter.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.core.model.status.ServiceStatus;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceStatusTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private AdapterFieldNameWriter fieldNameWriter;

    public ServiceStatusTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, AdapterFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        // A null ServiceStatus is written as a JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ServiceStatus serviceStatus = (ServiceStatus) value;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        String alertType = serviceStatus.alertType;
        // The name must be written before its value, because JsonWriter pairs each value with the
        // last name emitted.
        fieldNameWriter.isValidPerfMetric(jsonWriter, 376);
        Class alertTypeClass = String.class;
        Object alertTypeValue = serviceStatus.alertType;
        TypedValuesMotionScene.adapterFor(gson, alertTypeClass, alertTypeValue).write(jsonWriter, alertTypeValue);
        fieldNameWriter.isValidPerfMetric(jsonWriter, 38);
        // Boolean.TYPE selects the primitive boolean adapter; the field value is boxed at the next
        // line.
        Class maintenanceClass = Boolean.TYPE;
        Object maintenanceValue = serviceStatus.isMaintenance;
        TypedValuesMotionScene.adapterFor(gson, maintenanceClass, maintenanceValue).write(jsonWriter, maintenanceValue);
        String maintenanceText = serviceStatus.maintenanceText;
        fieldNameWriter.isValidPerfMetric(jsonWriter, 853);
        Class maintenanceTextClass = String.class;
        Object maintenanceTextValue = serviceStatus.maintenanceText;
        TypedValuesMotionScene.adapterFor(gson, maintenanceTextClass, maintenanceTextValue).write(jsonWriter, maintenanceTextValue);
        String maintenanceUrl = serviceStatus.maintenanceUrl;
        fieldNameWriter.isValidPerfMetric(jsonWriter, 628);
        Class maintenanceUrlClass = String.class;
        Object maintenanceUrlValue = serviceStatus.maintenanceUrl;
        TypedValuesMotionScene.adapterFor(gson, maintenanceUrlClass, maintenanceUrlValue).write(jsonWriter, maintenanceUrlValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and yields null rather than an empty
        // ServiceStatus.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ServiceStatus serviceStatus = new ServiceStatus();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // field names are resolved to numeric indices
            int fieldIndex = fieldNameReader.readFieldId(jsonReader);
            // Peeked before dispatch so a null value can be consumed with nextNull instead of
            // being passed to a value adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Input ids: 545 alertType, 915 isMaintenance, 529 maintenanceUrl, 113
            // maintenanceText; any other id has its value skipped, so unknown keys do not fail the
            // read.
            if (fieldIndex != 545) {
                if (fieldIndex != 915) {
                    if (fieldIndex != 529) {
                        if (fieldIndex != 113) {
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            serviceStatus.maintenanceText = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            serviceStatus.maintenanceText = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        serviceStatus.maintenanceUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        serviceStatus.maintenanceUrl = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    serviceStatus.isMaintenance = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                } else {
                    // Unlike the string fields, a null isMaintenance is not assigned, so the field
                    // keeps its value from new ServiceStatus().
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                serviceStatus.alertType = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                serviceStatus.alertType = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        // Keys missing from the JSON leave their fields at the values set by the ServiceStatus
        // constructor.
        return serviceStatus;
    }
}
