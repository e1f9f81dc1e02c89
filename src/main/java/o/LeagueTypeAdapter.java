/*
 * Converts League objects to and from JSON with Gson streaming, one field at a time. Writing emits
 * eight properties in a fixed order, turning each numeric index into a name through the
 * PropertyNameWriter; reading asks the PropertyIdReader for a numeric id per property name and
 * switches on it. The two sides use separate numberings, so the index written for a field is not
 * the id read back for it. Each field value goes through the Gson adapter for its declared type.
 */
package o;

import com.torlavia.stockplus.core.model.league.League;
import com.torlavia.stockplus.core.model.league.UserEarning;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LeagueTypeAdapter extends BaseTypeAdapter implements OptimizedTypeAdapter {

    /**
     * Supplies the adapters for the String, Integer and UserEarning fields in both directions.
     */
    private com.google.gson.Gson gson;
    private PropertyIdReader binder;
    private PropertyNameWriter nameWriter;

    public LeagueTypeAdapter(com.google.gson.Gson gson, PropertyIdReader binder, PropertyNameWriter nameWriter) {
        this.gson = gson;
        this.binder = binder;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null League becomes a JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Any value that is not a League fails this cast with a ClassCastException.
        League model = (League) value;
        com.google.gson.Gson gson = this.gson;
        PropertyNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        nameWriter.writeName(writer, 866);
        // The field order here is fixed and has no tie to the order of the cases in read.
        GsonAdapters.adapterFor(gson, String.class, model.calculatedAt).write(writer, model.calculatedAt);
        nameWriter.writeName(writer, 734);
        GsonAdapters.adapterFor(gson, String.class, model.endDate).write(writer, model.endDate);
        nameWriter.writeName(writer, 534);
        GsonAdapters.adapterFor(gson, String.class, model.leagueType).write(writer, model.leagueType);
        nameWriter.writeName(writer, 39);
        GsonAdapters.adapterFor(gson, String.class, model.name).write(writer, model.name);
        nameWriter.writeName(writer, 248);
        GsonAdapters.adapterFor(gson, String.class, model.shortName).write(writer, model.shortName);
        nameWriter.writeName(writer, 763);
        GsonAdapters.adapterFor(gson, String.class, model.startDate).write(writer, model.startDate);
        nameWriter.writeName(writer, 594);
        // UserEarning goes through whatever adapter Gson holds for that class, so its nested shape
        // is defined there.
        GsonAdapters.adapterFor(gson, UserEarning.class, model.userEarning).write(writer, model.userEarning);
        nameWriter.writeName(writer, 703);
        GsonAdapters.adapterFor(gson, Integer.class, model.winnings).write(writer, model.winnings);
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // A JSON null is consumed and yields null, leaving the reader positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the input keep whatever values a new League starts with.
        League model = new League();

        com.google.gson.Gson gson = this.gson;
        PropertyIdReader binder = this.binder;

        reader.beginObject();
        // If a property appears twice, the later value wins, since each case just assigns.
        while (reader.hasNext()) {
            // Consumes the property name and maps it to an id; ids not listed below fall to the
            // default branch.
            int _property = binder.readId(reader);
            // Peeked once per property, before the switch, so each branch knows whether to read a
            // value or a null.
            boolean nextIsNotNull = reader.peek() != JsonToken.NULL;
            switch (_property) {
                case 927:
                    if (nextIsNotNull) {
                        model.endDate = gson.getAdapter(String.class).read(reader);
                    } else {
                        model.endDate = null;
                        // nextNull must consume the null token; without it the next readId would
                        // meet a value instead of a name.
                        reader.nextNull();
                    }
                    break;
                case 530:
                    if (nextIsNotNull) {
                        model.leagueType = gson.getAdapter(String.class).read(reader);
                    } else {
                        model.leagueType = null;
                        reader.nextNull();
                    }
                    break;
                case 398:
                    if (nextIsNotNull) {
                        model.name = gson.getAdapter(String.class).read(reader);
                    } else {
                        model.name = null;
                        reader.nextNull();
                    }
                    break;
                case 719:
                    if (nextIsNotNull) {
                        model.shortName = gson.getAdapter(String.class).read(reader);
                    } else {
                        model.shortName = null;
                        reader.nextNull();
                    }
                    break;
                case 193:
                    if (nextIsNotNull) {
                        model.startDate = gson.getAdapter(String.class).read(reader);
                    } else {
                        model.startDate = null;
                        reader.nextNull();
                    }
                    break;
                case 179:
                    if (nextIsNotNull) {
                        model.userEarning = gson.getAdapter(UserEarning.class).read(reader);
                    } else {
                        model.userEarning = null;
                        reader.nextNull();
                    }
                    break;
                case 694:
                    if (nextIsNotNull) {
                        // winnings is read as a boxed Integer, so a JSON null is stored as null
                        // rather than 0.
                        model.winnings = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        model.winnings = null;
                        reader.nextNull();
                    }
                    break;
                case 448:
                    if (nextIsNotNull) {
                        model.calculatedAt = gson.getAdapter(String.class).read(reader);
                    } else {
                        model.calculatedAt = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Skipping the whole value keeps unknown properties, including nested objects
                    // or arrays, from breaking the loop.
                    reader.skipValue();
                    break;
            }
        }
        // Closing the object lets an enclosing reader continue at the token after it.
        reader.endObject();
        return model;
    }
}
