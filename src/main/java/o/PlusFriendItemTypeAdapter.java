/*
 * Converts PlusFriendItem objects to and from JSON with Gson streaming and no reflection. write
 * emits seventeen properties in a fixed order, and read fills a new instance from whichever
 * properties appear. Property names are never handled as text here: NameWriter writes a name from
 * a numeric id, and PropertyNameResolver turns the next name into a numeric id. Each method's
 * numbers must therefore match its own helper's table. Values go through Gson adapters, found with
 * AdapterResolver.adapterFor on write and with gson.getAdapter on read.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PlusFriendItemTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    /**
     * Turns the next property name in the input into the numeric id that read switches on.
     */
    private PropertyNameResolver propertyNameResolver;

    /**
     * Writes a property name picked by numeric id; write calls it right before each value.
     */
    private NameWriter nameWriter;

    /**
     * Supplies the adapter for each property value in both directions.
     */
    private Gson gson;

    public PlusFriendItemTypeAdapter(Gson gson, PropertyNameResolver propertyNameResolver, NameWriter nameWriter) {
        this.gson = gson;
        this.propertyNameResolver = propertyNameResolver;
        this.nameWriter = nameWriter;
    }

    // Property names are written through numeric ids resolved by the name writer.
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null item becomes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        PlusFriendItem object = (PlusFriendItem) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        String str;

        // No property is skipped for a null value: every field gets its name call and its adapter
        // call, in this fixed order.
        str = object.avatarUrl;
        nameWriter.writeName(jsonWriter, 611);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        str = object.callCenterNumber;
        nameWriter.writeName(jsonWriter, 345);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        Integer childrenCount = object.childrenCount;
        nameWriter.writeName(jsonWriter, 302);
        // childrenCount asks for the int.class adapter here, while read parses it with the Integer
        // adapter.
        AdapterResolver.adapterFor(gson, int.class, childrenCount).write(jsonWriter, childrenCount);

        str = object.coverUrl;
        nameWriter.writeName(jsonWriter, 55);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        str = object.description;
        nameWriter.writeName(jsonWriter, 633);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        str = object.getStocksUrl;
        nameWriter.writeName(jsonWriter, 706);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        str = object.homeUrl;
        nameWriter.writeName(jsonWriter, 204);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        Boolean bool = object.isAlarmSwitchEnabled;
        nameWriter.writeName(jsonWriter, 293);
        // Boolean.TYPE is the primitive boolean class, so the boolean fields look up the same
        // adapter key as boolean.class.
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);

        Boolean bool2 = object.isChatEnabled;
        nameWriter.writeName(jsonWriter, 347);
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool2).write(jsonWriter, bool2);

        bool = object.isFeatured;
        nameWriter.writeName(jsonWriter, 658);
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);

        bool = object.isFollowed;
        nameWriter.writeName(jsonWriter, 907);
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);

        bool = object.isHomeEnabled;
        nameWriter.writeName(jsonWriter, 590);
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);

        bool = object.isMessageTabEnabled;
        nameWriter.writeName(jsonWriter, 368);
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);

        bool = object.isPostTabEnabled;
        nameWriter.writeName(jsonWriter, 238);
        AdapterResolver.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);

        str = object.name;
        nameWriter.writeName(jsonWriter, 39);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        str = object.serviceId;
        nameWriter.writeName(jsonWriter, 331);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        str = object.userAccessToken;
        nameWriter.writeName(jsonWriter, 143);
        AdapterResolver.adapterFor(gson, String.class, str).write(jsonWriter, str);

        jsonWriter.endObject();
    }

    // Property names are matched through numeric ids resolved by the name resolver.
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole item is consumed and yields null instead of an
        // instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever values PlusFriendItem's no-arg constructor
        // gives them.
        PlusFriendItem object = new PlusFriendItem();
        Gson gson = this.gson;
        PropertyNameResolver propertyNameResolver = this.propertyNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean notNull;
            // nameIndex consumes the property name, so the peek that follows inspects its value;
            // for example, a null value makes notNull false and the matching case consumes it with
            // nextNull.
            int index = propertyNameResolver.nameIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Each case must consume exactly one value. Because the switch ends the loop body,
            // break and continue both move on to the next property.
            switch (index) {
                case 232:
                    if (notNull) {
                        object.isPostTabEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    // For Boolean fields a null value is consumed without assigning, so the field
                    // keeps its prior value; the String cases instead set their field to null.
                    jsonReader.nextNull();
                    continue;
                case 304:
                    if (notNull) {
                        // The Integer is unboxed with intValue, so only the non-null branch
                        // reaches it; a JSON null goes through nextNull below.
                        object.childrenCount = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 320:
                    if (notNull) {
                        object.isChatEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 347:
                    if (notNull) {
                        object.coverUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    // Setting null explicitly means a repeated key ending in null overrides an
                    // earlier value, since the last occurrence of a key wins.
                    object.coverUrl = null;
                    jsonReader.nextNull();
                    continue;
                case 398:
                    if (notNull) {
                        object.name = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.name = null;
                    jsonReader.nextNull();
                    continue;
                case 408:
                    if (notNull) {
                        object.callCenterNumber = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.callCenterNumber = null;
                    jsonReader.nextNull();
                    continue;
                case 463:
                    if (notNull) {
                        object.isHomeEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 528:
                    if (notNull) {
                        object.userAccessToken = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.userAccessToken = null;
                    jsonReader.nextNull();
                    continue;
                case 542:
                    if (notNull) {
                        object.isFollowed = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 612:
                    if (notNull) {
                        object.isMessageTabEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 709:
                    if (notNull) {
                        object.isFeatured = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 710:
                    if (notNull) {
                        object.isAlarmSwitchEnabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    continue;
                case 799:
                    if (notNull) {
                        object.homeUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.homeUrl = null;
                    jsonReader.nextNull();
                    continue;
                case 837:
                    if (notNull) {
                        object.description = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.description = null;
                    jsonReader.nextNull();
                    continue;
                case 849:
                    if (notNull) {
                        object.avatarUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.avatarUrl = null;
                    jsonReader.nextNull();
                    continue;
                case 890:
                    if (notNull) {
                        object.getStocksUrl = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.getStocksUrl = null;
                    jsonReader.nextNull();
                    continue;
                case 959:
                    if (notNull) {
                        object.serviceId = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    object.serviceId = null;
                    jsonReader.nextNull();
                    continue;
                // Any id not listed, including names the resolver doesn't know, has its whole
                // value skipped, nested objects and arrays included.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject needs every property consumed, which holds because each loop pass consumes
        // exactly one value.
        jsonReader.endObject();
        return object;
    }
}
