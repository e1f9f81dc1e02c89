/*
 * Converts createViewModelLazydefault objects to and from JSON objects through Gson. The object
 * has two string fields and one AutoValue_CrashlyticsReport_Session_Event_Log1 field. write names
 * each property through the namer by numeric id, and read maps names back to ids through the field
 * indexer. The ids differ by direction: findIgnoreUnknownProperties is written under 949 but read
 * under 879.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeserializedMemberScope extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexer;
    private AdapterFieldNameWriter namer;
    
    public DeserializedMemberScope(Gson gson,FieldNameReader fieldIndexer,AdapterFieldNameWriter namer){
        this.gson=gson;
        this.fieldIndexer=fieldIndexer;
        this.namer=namer;
    }
    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException{
        // A null object is written as a JSON null, which read turns back into null.
        if(object==null){
            jsonWriter.nullValue();
            return;
        }
        createViewModelLazydefault createviewmodellazydefault = (createViewModelLazydefault) object;
        Gson gson=this.gson;
        AdapterFieldNameWriter namer=this.namer;
        jsonWriter.beginObject();
        // reference checks against the object itself decide whether a field is written
        String s=createviewmodellazydefault.findIgnoreUnknownProperties;
        if((Object)createviewmodellazydefault!=s){
            // Each guarded field is written as its name followed by its value, using the adapter
            // that TypedValuesMotionScene.adapterFor picks for the declared class and the value.
            namer.isValidPerfMetric(jsonWriter,949);
            s=createviewmodellazydefault.findIgnoreUnknownProperties;
            TypedValuesMotionScene.adapterFor(gson, String.class,s).write(jsonWriter, s);
        }
        AutoValue_CrashlyticsReport_Session_Event_Log1 autoValue_crashlyticsreport_session_event_log1=createviewmodellazydefault.ProtoBufTypeBuilder;
        if((Object)createviewmodellazydefault!=autoValue_crashlyticsreport_session_event_log1){
            namer.isValidPerfMetric(jsonWriter,987);
            autoValue_crashlyticsreport_session_event_log1=createviewmodellazydefault.ProtoBufTypeBuilder;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class,autoValue_crashlyticsreport_session_event_log1).write(jsonWriter, autoValue_crashlyticsreport_session_event_log1);
        }
        s=createviewmodellazydefault.BuiltInFictitiousFunctionClassFactory;
        if((Object)createviewmodellazydefault!=s){
            namer.isValidPerfMetric(jsonWriter,104);
            s=createviewmodellazydefault.BuiltInFictitiousFunctionClassFactory;
            TypedValuesMotionScene.adapterFor(gson, String.class,s).write(jsonWriter, s);
        }
        jsonWriter.endObject();
    }
    @Override
    public final Object read(JsonReader jsonReader) throws IOException{
        // A top-level JSON null is consumed and returns null instead of a new instance.
        if(jsonReader.peek()== JsonToken.NULL){
            jsonReader.skipValue();
            return null;
        }
        createViewModelLazydefault createviewmodellazydefault=new createViewModelLazydefault();
        Gson gson=this.gson;
        FieldNameReader bitspermember=this.fieldIndexer;
        jsonReader.beginObject();
        while (true){
            boolean hasNext=jsonReader.hasNext();
            if(!hasNext){
                jsonReader.endObject();
                return createviewmodellazydefault;
            }
            // The id lookup consumes the property name. The peek that follows checks the value
            // itself without consuming it.
            int i = bitspermember.readFieldId(jsonReader);
            hasNext=jsonReader.peek()!= JsonToken.NULL;
            switch(i){
                case 633/*BuiltInFictitiousFunctionClassFactory*/:
                    // A non-null value is read by Gson's adapter for the field's type, and
                    // continue avoids the trailing nextNull.
                    if(hasNext){
                        Gson gson1=gson;
                        createviewmodellazydefault.BuiltInFictitiousFunctionClassFactory = (String)gson1.getAdapter(String.class).read(jsonReader);
                        continue;
                    }else {
                        createviewmodellazydefault.BuiltInFictitiousFunctionClassFactory = null;
                    }
                    break;
                case 879:
                    if(hasNext){
                        Gson gson1=gson;
                        createviewmodellazydefault.findIgnoreUnknownProperties = (String)gson1.getAdapter(String.class).read(jsonReader);
                        continue;
                    }else {
                        createviewmodellazydefault.findIgnoreUnknownProperties = null;
                    }
                    break;
                case 560:
                    if(hasNext){
                        Gson gson1=gson;
                        createviewmodellazydefault.ProtoBufTypeBuilder = (AutoValue_CrashlyticsReport_Session_Event_Log1)gson1.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }else {
                        createviewmodellazydefault.ProtoBufTypeBuilder = null;
                    }
                    break;
                // Unrecognised ids have their whole value skipped, so unknown properties are
                // ignored rather than failing the parse.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            jsonReader.nextNull();
        }
    }
}
