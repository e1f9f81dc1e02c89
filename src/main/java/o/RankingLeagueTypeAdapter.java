/*
 * Gson adapter that streams a ranking league response to and from JSON by hand. Writing emits the
 * data field under a name chosen by index through the field-name writer, then lets the instance
 * write its remaining fields. Reading maps each property name to an integer index, handles the
 * data field itself and passes every other index to the instance. The gson instance, index reader
 * and name writer are injected once and reused on every call.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RankingLeagueTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {

	 private com.google.gson.Gson gson;

	 private FieldIndexReader fieldIndexReader;

	 private FieldNameWriter fieldWriter;


	  public RankingLeagueTypeAdapter(com.google.gson.Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldWriter) {
	    this.gson = gson;

	    this.fieldIndexReader = fieldIndexReader;

	    this.fieldWriter = fieldWriter;

	  }


	@Override
	public final void write(JsonWriter writerLocal, Object instanceLocal) throws IOException {
	// A null object is written as JSON null rather than as an empty object.
	if (instanceLocal == null) {
	      writerLocal.nullValue();
	      return;
	    }
	    com.torlavia.stockplus.model.response.RankingLeague instance = (com.torlavia.stockplus.model.response.RankingLeague) instanceLocal;
	    com.google.gson.Gson gsonLocal = this.gson;
	    FieldNameWriter fieldWriterLocal = this.fieldWriter;
	    writerLocal.beginObject();
	// always true, so "data" is written even when it is null
	if (instance != (Object) instance.data) {
	fieldWriterLocal.writeName(writerLocal, 272);
	 // The lookup helper chooses the adapter from the declared Data class together with the value
	 // itself.
	 TypeAdapterLookup.adapterFor(gsonLocal, com.torlavia.stockplus.model.response.RankingLeague.Data.class, instance.data).write(writerLocal, instance.data);
	}
	// The instance writes its remaining fields inside the same object, before the object is
	// closed.
	instance.writeFields(gsonLocal, writerLocal, fieldWriterLocal);
	    writerLocal.endObject();
	}

	@Override
	public final Object read(JsonReader readerLocal) throws IOException {
	// A JSON null is consumed and returns null instead of an empty instance.
	if (readerLocal.peek() == JsonToken.NULL) {
	      readerLocal.skipValue();
	      return null;
	    }
	    com.torlavia.stockplus.model.response.RankingLeague instance = new com.torlavia.stockplus.model.response.RankingLeague();
	    com.google.gson.Gson gsonLocal = this.gson;
	    FieldIndexReader fieldIndexReaderLocal = this.fieldIndexReader;
	    readerLocal.beginObject();
	    while (readerLocal.hasNext()) {
	      int fieldIndexLocal = fieldIndexReaderLocal.readFieldIndex(readerLocal);
	      // This is checked before dispatch so that a JSON null for data can be consumed with
	      // nextNull and stored as null.
	      boolean hasValueLocal = (readerLocal.peek() == JsonToken.NULL) ? false : true;
	      switch (fieldIndexLocal) {
	                      
	        case 25: {
	if (hasValueLocal) {
	instance.data = (com.torlavia.stockplus.model.response.RankingLeague.Data) gsonLocal.getAdapter(com.torlavia.stockplus.model.response.RankingLeague.Data.class).read(readerLocal);
	} else {
	instance.data = null;
	readerLocal.nextNull();
	}
	          break;
	        }
	                      
	        default: {
	        // Other indices go to the instance, which must consume the value so the loop stays on
	        // the next property name.
	        instance.readField(gsonLocal, readerLocal, fieldIndexLocal);
	        break;
	      }
	      }
	    }
	    readerLocal.endObject();
	    return instance;
	}

}
