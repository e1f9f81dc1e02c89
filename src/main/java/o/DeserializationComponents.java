/*
 * Converts addKeyDeserializers objects to and from JSON objects through Gson. write emits each
 * property name through the namer, keyed by a numeric id, and then writes the value with the
 * adapter for its type. read maps each incoming name to an id with the field indexer and fills the
 * matching field. The ids for a field differ between the two directions: ProtoBufTypeBuilder is
 * written under 963 but read under 195. Any change to a field therefore has to touch both switch
 * tables. Four fields are strings and three are AutoValue_CrashlyticsReport_Session_Event_Log1
 * values.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeserializationComponents extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexer;
    private AdapterFieldNameWriter namer;
    
    /**
     * gson supplies the nested adapters, the field indexer is used only by read, and the namer is
     * used only by write.
     */
    public DeserializationComponents(Gson gson,FieldNameReader fieldIndexer,AdapterFieldNameWriter namer){
        this.gson=gson;
        this.fieldIndexer=fieldIndexer;
        this.namer=namer;
    }
    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException{
        // A null object becomes a JSON null rather than an empty object, and read turns that back
        // into null.
        if(object==null){
            jsonWriter.nullValue();
            return;
        }
        addKeyDeserializers addkeydeserializers = (addKeyDeserializers) object;
        Gson gson=this.gson;
        AdapterFieldNameWriter namer=this.namer;
        jsonWriter.beginObject();
        String s=addkeydeserializers.ProtoBufTypeBuilder;
        // Each property is written as a name then its value, in this order. The four string fields
        // have no guard around them, so their name and value are emitted even when the field is
        // null.
        namer.isValidPerfMetric(jsonWriter,963/*ProtoBufTypeBuilder*/);
        String s1=addkeydeserializers.ProtoBufTypeBuilder;
        TypedValuesMotionScene.adapterFor(gson, String.class,s1).write(jsonWriter, s1);
        s=addkeydeserializers.isValidPerfMetric;
        namer.isValidPerfMetric(jsonWriter,334/*isValidPerfMetric*/);
        s=addkeydeserializers.isValidPerfMetric;
        TypedValuesMotionScene.adapterFor(gson, String.class,s).write(jsonWriter, s);
        s=addkeydeserializers.BuiltInFictitiousFunctionClassFactory;
        namer.isValidPerfMetric(jsonWriter,931/*BuiltInFictitiousFunctionClassFactory*/);
        s=addkeydeserializers.BuiltInFictitiousFunctionClassFactory;
        TypedValuesMotionScene.adapterFor(gson, String.class,s).write(jsonWriter, s);
        s=addkeydeserializers.isCompatVectorFromResourcesEnabled;
        namer.isValidPerfMetric(jsonWriter,111/*isCompatVectorFromResourcesEnabled*/);
        s=addkeydeserializers.isCompatVectorFromResourcesEnabled;
        TypedValuesMotionScene.adapterFor(gson, String.class,s).write(jsonWriter, s);
        // reference checks against the object itself decide whether a field is written
        AutoValue_CrashlyticsReport_Session_Event_Log1 autoValue_crashlyticsreport_session_event_log1=addkeydeserializers.setIconSize;
        if((Object)addkeydeserializers!=autoValue_crashlyticsreport_session_event_log1){
            namer.isValidPerfMetric(jsonWriter,620);
            autoValue_crashlyticsreport_session_event_log1=addkeydeserializers.setIconSize;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class,autoValue_crashlyticsreport_session_event_log1).write(jsonWriter, autoValue_crashlyticsreport_session_event_log1);
        }
        autoValue_crashlyticsreport_session_event_log1=addkeydeserializers.UserApiClientshippingAddresses2;
        if((Object)addkeydeserializers!=autoValue_crashlyticsreport_session_event_log1){
            namer.isValidPerfMetric(jsonWriter,297);
            autoValue_crashlyticsreport_session_event_log1=addkeydeserializers.UserApiClientshippingAddresses2;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class,autoValue_crashlyticsreport_session_event_log1).write(jsonWriter, autoValue_crashlyticsreport_session_event_log1);
        }
        autoValue_crashlyticsreport_session_event_log1=addkeydeserializers.unshareCollision;
        if((Object)addkeydeserializers!=autoValue_crashlyticsreport_session_event_log1){
            namer.isValidPerfMetric(jsonWriter,112);
            autoValue_crashlyticsreport_session_event_log1=addkeydeserializers.unshareCollision;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class,autoValue_crashlyticsreport_session_event_log1).write(jsonWriter, autoValue_crashlyticsreport_session_event_log1);
        }
        jsonWriter.endObject();
    }
    @Override
    public final Object read(JsonReader jsonReader) throws IOException{
        // A top-level JSON null is consumed and yields null, so no empty instance is built for it.
        if(jsonReader.peek()== JsonToken.NULL){
            jsonReader.skipValue();
            return null;
        }
        addKeyDeserializers addkeydeserializers=new addKeyDeserializers();
        Gson gson=this.gson;
        FieldNameReader bitspermember=this.fieldIndexer;
        jsonReader.beginObject();
        // Reads one property per pass until the object closes. Calling endObject before returning
        // leaves the reader just past the closing brace for the caller.
        while (true){
            boolean hasNext=jsonReader.hasNext();
            if(!hasNext){
                jsonReader.endObject();
                return addkeydeserializers;
            }
            // Reading the id consumes the property name, so the reader now sits on the value.
            // hasNext is reused below to mean "the value is not JSON null".
            int i = bitspermember.readFieldId(jsonReader);
            hasNext=jsonReader.peek()!= JsonToken.NULL;
            switch (i) {
                case 152:{
                    // A non-null value is parsed by Gson's adapter for the field's type. continue
                    // then skips the nextNull at the bottom, because that value has already been
                    // consumed.
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.UserApiClientshippingAddresses2 = (AutoValue_CrashlyticsReport_Session_Event_Log1)gson1.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.UserApiClientshippingAddresses2 = null;
                    }
                    break;
                }
                case 662:{
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.setIconSize = (AutoValue_CrashlyticsReport_Session_Event_Log1)gson1.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.setIconSize = null;
                    }
                    break;
                }
                case 141/*isValidPerfMetric*/:{
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.isValidPerfMetric = (String)gson1.getAdapter(String.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.isValidPerfMetric = null;
                    }
                    break;
                }
                case 195/*ProtoBufTypeBuilder*/:{
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.ProtoBufTypeBuilder = (String)gson1.getAdapter(String.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.ProtoBufTypeBuilder = null;
                    }
                    break;
                }
                case 439/*BuiltInFictitiousFunctionClassFactory*/:{
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.BuiltInFictitiousFunctionClassFactory = (String)gson1.getAdapter(String.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.BuiltInFictitiousFunctionClassFactory = null;
                    }
                    break;
                }
                case 656:{
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.unshareCollision = (AutoValue_CrashlyticsReport_Session_Event_Log1)gson1.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.unshareCollision = null;
                    }
                    break;
                }
                case 761:{
                    if(hasNext){
                        Gson gson1=gson;
                        addkeydeserializers.isCompatVectorFromResourcesEnabled = (String)gson1.getAdapter(String.class).read(jsonReader);
                        continue;
                    }else{
                        addkeydeserializers.isCompatVectorFromResourcesEnabled = null;
                    }
                    break;
                }
                // An unknown id skips the whole value, nested objects and arrays included, so
                // extra properties do not stop the parse.
                default:{
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Reached only through a break, which means the current value is a JSON null that has
            // not yet been consumed.
            jsonReader.nextNull();
        }
    }
}
