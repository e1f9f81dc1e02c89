/*
 * Gson adapter that writes and reads an InputEvent as a JSON object whose keys are handled as
 * numeric indexes: nameWriter emits the key for an index, and indexReader turns each incoming key
 * into an index. Each value is written through an adapter found by GsonAdapterLookup and read with
 * gson's adapter for the field's class. A JSON null at the top level maps to a null object in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EventTypeAdapter extends BaseTypeAdapter implements EventAdapterMarker  {

	private Gson gson;
	private FieldIndexReader indexReader;
	private JsonNameWriter nameWriter;

	public EventTypeAdapter(Gson gson, FieldIndexReader indexReader, JsonNameWriter nameWriter) {
		this.gson = gson;
		this.indexReader = indexReader;
		this.nameWriter = nameWriter;
	}	

	@Override
	public final void write(JsonWriter out, Object instance) throws IOException {
		if (instance == null) {
			out.nullValue();
			return;
		}

		InputEvent target = (InputEvent) instance;
		Gson gson = this.gson;
		JsonNameWriter nameWriter = this.nameWriter;
		
		out.beginObject();

		//** -- name index : 88
		if((Object) target != target.title){
			nameWriter.writeName(out, 88);
			Class<String> clazzs = String.class ;
			String sval = target.title;
			GsonAdapterLookup.adapterFor(gson, clazzs, sval).write(out, sval);
		}

		//** -- name index : 297
		if((Object) target != target.log){
			nameWriter.writeName(out, 297);
			Class<EventLog> clazzs = EventLog.class ;
			EventLog sval = target.log;
			GsonAdapterLookup.adapterFor(gson, clazzs, sval).write(out, sval);
		}

		//** -- name index : 426
		nameWriter.writeName(out, 426);
		// enabled is written on every call, with no check, using the adapter found for
		// boolean.class.
		Class<Boolean> clazzs2 = boolean.class ;
		Boolean bval = target.enabled;
		GsonAdapterLookup.adapterFor(gson, clazzs2, bval).write(out, bval);

		//** -- name index : 94
		if((Object) target != target.message){
			nameWriter.writeName(out, 94);
			Class<String> clazzs = String.class ;
			String sval = target.message;
			GsonAdapterLookup.adapterFor(gson, clazzs, sval).write(out, sval);
		}

		//** -- name index : 569
		if((Object) target != target.extra){
			nameWriter.writeName(out, 569);
			Class<String> clazzs = String.class ;
			String sval = target.extra;
			GsonAdapterLookup.adapterFor(gson, clazzs, sval).write(out, sval);
		}

		out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		InputEvent target = new InputEvent();
		Gson gson = this.gson;
		FieldIndexReader indexReader = this.indexReader;
		in.beginObject();

		while (in.hasNext()) {
			// hasNext is taken after the key has been read, so it tells whether this key's value
			// is a JSON null, not whether more keys follow.
			int dex = indexReader.readIndex(in);
			boolean hasNext = in.peek() != JsonToken.NULL;

			switch ( dex ) {
				//** -- name index : 668
				case 668: {
					if (hasNext) {
					Class<String> clazzs = String.class;
					Object sval = gson.getAdapter( clazzs ).read(in) ;
					target.message = (String) sval;

					} else {
					target.message = null;
					// nextNull consumes the null token; without it the reader would still sit on
					// this value and the next key read would start from the wrong token.
					in.nextNull() ;
					}
				}
				break;

				//** -- name index : 152
				case 152: {
					if (hasNext) {
					Class<EventLog> clazzs = EventLog.class;
					Object sval = gson.getAdapter( clazzs ).read(in) ;
					target.log = (EventLog) sval;

					} else {
					target.log = null;
					in.nextNull() ;
					}
				}
				break;

				//** -- name index : 107
				case 107: {
					if (hasNext) {
					Class<String> clazzs = String.class;
					Object sval = gson.getAdapter( clazzs ).read(in) ;
					target.extra = (String) sval;

					} else {
					target.extra = null;
					in.nextNull() ;
					}
				}
				break;

				//** -- name index : 214
				case 214: {
					if (hasNext) {
					Class<String> clazzs = String.class;
					Object sval = gson.getAdapter( clazzs ).read(in) ;
					target.title = (String) sval;

					} else {
					target.title = null;
					in.nextNull() ;
					}
				}
				break;

				//** -- name index : 450
				case 450: {
					if (hasNext) {
					Class<Boolean> clazzs = Boolean.class;
					Object sval = gson.getAdapter( clazzs ).read(in) ;
					target.enabled = (Boolean) sval;

					} else {
					// Unlike the string fields, a null here leaves enabled at whatever new
					// InputEvent gave it instead of assigning null.
					in.nextNull() ;
					}
				}
				break;


				default: {
					// Keys whose index matches no case have their value skipped, so unknown fields
					// are ignored rather than failing the read.
					in.skipValue();
				}
			}
		}
		in.endObject();

		return target ;
	}
}
