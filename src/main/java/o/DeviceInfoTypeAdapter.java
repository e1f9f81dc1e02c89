/*
 * Converts DeviceInfo objects to and from JSON for Gson, one field at a time. write opens a JSON
 * object and handles each of the 35 fields in a fixed order: it gives TagWriter a number for the
 * field, then writes the value with the adapter that AdapterLookup picks. read walks an incoming
 * object, gets a number for each member from FieldIndexer, and switches on that number to read the
 * value with Gson's adapter for the field's type and store it on a new DeviceInfo. Gson,
 * FieldIndexer and TagWriter come in through the constructor and are shared by every call; write
 * uses only TagWriter and read uses only FieldIndexer.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no per-call state, only the three collaborators, so repeated read and write calls on one
 * instance do not affect each other through this class.
 */
public final class DeviceInfoTypeAdapter extends BaseJsonAdapter implements GeneratedAdapter {

    /**
     * Used in both directions: read asks it for value adapters by class, and write passes it to
     * AdapterLookup so the adapter choice can draw on the same Gson configuration.
     */
    private Gson gson;
    /**
     * Only read uses this; the integer it returns per member selects a case in read's switch, and
     * any integer without a case makes the member's value get skipped.
     */
    private FieldIndexer fieldIndexer;
    /**
     * Only write uses this; each field block hands it the writer plus that field's number just
     * before the value is written.
     */
    private TagWriter tagWriter;

    /**
     * Stores the collaborators without checks. A null argument goes unnoticed here and only fails
     * later, when the method that uses it first calls it.
     */
    public DeviceInfoTypeAdapter(Gson gson, FieldIndexer fieldIndexer, TagWriter tagWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.tagWriter = tagWriter;
    }

    /**
     * Emits exactly one JSON value per call: a JSON null for a null input, otherwise one object
     * holding all 35 fields in the order of the blocks below.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {

        // A null DeviceInfo becomes a bare JSON null with no braces, which is the case read's
        // first check turns back into null.
        if (value == null) {
            writer.nullValue();
            return;
        }

        // Any object that is not a DeviceInfo throws ClassCastException here, before anything has
        // reached the writer.
        DeviceInfo request = (DeviceInfo) value;
        // The collaborators are read into locals once, so every block in this call uses the same
        // Gson and TagWriter.
        Gson gson = this.gson;
        TagWriter tagWriter = this.tagWriter;
        // Must be balanced by the endObject at the end; if a field adapter throws partway, the
        // writer is left inside an open object.
        writer.beginObject();


        // Each block follows the same three steps: read one field, give TagWriter this field's
        // number, then write the value. The value is passed to AdapterLookup along with the
        // declared class, so the adapter chosen can depend on the value as well as the type.
        String temp0 = request.keyId;
        tagWriter.writeTag(writer, 0x5f);
        AdapterLookup.adapterOf(gson, String.class, temp0).write(writer, temp0);

        String temp1 = request.secretKey;
        tagWriter.writeTag(writer, 0x325);
        AdapterLookup.adapterOf(gson, String.class, temp1).write(writer, temp1);

        String temp2 = request.iv;
        tagWriter.writeTag(writer, 0xcb);
        AdapterLookup.adapterOf(gson, String.class, temp2).write(writer, temp2);

        String temp3 = request.appId;
        tagWriter.writeTag(writer, 0x220);
        AdapterLookup.adapterOf(gson, String.class, temp3).write(writer, temp3);

        String temp4 = request.userAgent;
        tagWriter.writeTag(writer, 0x206);
        AdapterLookup.adapterOf(gson, String.class, temp4).write(writer, temp4);

        String temp5 = request.iconUrl;
        tagWriter.writeTag(writer, 0x2a9);
        AdapterLookup.adapterOf(gson, String.class, temp5).write(writer, temp5);

        // latitude is looked up with the boxed Double.class, while rate and weight below pass the
        // primitive double.class.
        java.lang.Double temp6 = request.latitude;
        tagWriter.writeTag(writer, 0x42);
        AdapterLookup.adapterOf(gson, java.lang.Double.class, temp6).write(writer, temp6);

        String temp7 = request.deviceName;
        tagWriter.writeTag(writer, 0x2f6);
        AdapterLookup.adapterOf(gson, String.class, temp7).write(writer, temp7);

        String temp8 = request.sessionToken;
        tagWriter.writeTag(writer, 0x3cf);
        AdapterLookup.adapterOf(gson, String.class, temp8).write(writer, temp8);

        String temp9 = request.region;
        tagWriter.writeTag(writer, 0x7);
        AdapterLookup.adapterOf(gson, String.class, temp9).write(writer, temp9);

        Integer temp10 = request.retryCount;
        tagWriter.writeTag(writer, 0x268);
        AdapterLookup.adapterOf(gson, Integer.class, temp10).write(writer, temp10);

        Boolean temp11 = request.enabledFlag;
        tagWriter.writeTag(writer, 0x2f3);
        AdapterLookup.adapterOf(gson, Boolean.class, temp11).write(writer, temp11);

        String temp12 = request.bundleId;
        tagWriter.writeTag(writer, 0x2da);
        AdapterLookup.adapterOf(gson, String.class, temp12).write(writer, temp12);

        String temp13 = request.pushToken;
        tagWriter.writeTag(writer, 0x19);
        AdapterLookup.adapterOf(gson, String.class, temp13).write(writer, temp13);

        // FactoryConfig is a nested type, so its adapter writes a complete nested value at this
        // position before the next field's tag.
        FactoryConfig temp14 = request.factory;
        tagWriter.writeTag(writer, 0x308);
        AdapterLookup.adapterOf(gson, FactoryConfig.class, temp14).write(writer, temp14);

        Boolean temp15 = request.flagA;
        tagWriter.writeTag(writer, 0x3a8);
        AdapterLookup.adapterOf(gson, Boolean.class, temp15).write(writer, temp15);

        Boolean temp16 = request.flagB;
        tagWriter.writeTag(writer, 0xfe);
        AdapterLookup.adapterOf(gson, Boolean.class, temp16).write(writer, temp16);

        Boolean temp17 = request.prefetchEnabled;
        tagWriter.writeTag(writer, 0x3d2);
        // prefetchEnabled passes the primitive boolean.class rather than Boolean.class, as do
        // verbose and isTradingSuspended. These three are the Boolean fields whose JSON null in
        // read leaves the field as constructed instead of setting it to null.
        AdapterLookup.adapterOf(gson, boolean.class, temp17).write(writer, temp17);

        Boolean temp18 = request.cacheEnabled;
        tagWriter.writeTag(writer, 0x276);
        AdapterLookup.adapterOf(gson, Boolean.class, temp18).write(writer, temp18);

        Boolean temp19 = request.verbose;
        tagWriter.writeTag(writer, 0x139);
        AdapterLookup.adapterOf(gson, boolean.class, temp19).write(writer, temp19);

        Boolean temp20 = request.debugMode;
        tagWriter.writeTag(writer, 0x94);
        AdapterLookup.adapterOf(gson, Boolean.class, temp20).write(writer, temp20);

        Boolean temp21 = request.optOut;
        tagWriter.writeTag(writer, 0x1f8);
        AdapterLookup.adapterOf(gson, Boolean.class, temp21).write(writer, temp21);

        Boolean temp22 = request.sandbox;
        tagWriter.writeTag(writer, 0xec);
        AdapterLookup.adapterOf(gson, Boolean.class, temp22).write(writer, temp22);

        Boolean temp23 = request.testMode;
        tagWriter.writeTag(writer, 0x36e);
        AdapterLookup.adapterOf(gson, Boolean.class, temp23).write(writer, temp23);

        Boolean temp24 = request.isTradingSuspended;
        tagWriter.writeTag(writer, 0x4c);
        AdapterLookup.adapterOf(gson, boolean.class, temp24).write(writer, temp24);

        String temp25 = request.title;
        tagWriter.writeTag(writer, 0x290);
        AdapterLookup.adapterOf(gson, String.class, temp25).write(writer, temp25);

        String temp26 = request.hostName;
        tagWriter.writeTag(writer, 0x376);
        AdapterLookup.adapterOf(gson, String.class, temp26).write(writer, temp26);

        Long temp27 = request.timestamp;
        tagWriter.writeTag(writer, 0x1e0);
        AdapterLookup.adapterOf(gson, Long.class, temp27).write(writer, temp27);

        java.lang.Double temp28 = request.rate;
        tagWriter.writeTag(writer, 0xff);
        // rate passes the primitive double.class, as does weight; read unboxes both with
        // doubleValue and leaves them unassigned on a JSON null.
        AdapterLookup.adapterOf(gson, double.class, temp28).write(writer, temp28);

        String temp29 = request.label;
        tagWriter.writeTag(writer, 0x124);
        AdapterLookup.adapterOf(gson, String.class, temp29).write(writer, temp29);

        String temp30 = request.description;
        tagWriter.writeTag(writer, 0x10f);
        AdapterLookup.adapterOf(gson, String.class, temp30).write(writer, temp30);

        String temp31 = request.message;
        tagWriter.writeTag(writer, 0x2d7);
        AdapterLookup.adapterOf(gson, String.class, temp31).write(writer, temp31);

        Long temp32 = request.sequenceNumber;
        tagWriter.writeTag(writer, 0x39);
        AdapterLookup.adapterOf(gson, Long.class, temp32).write(writer, temp32);

        java.lang.Double temp33 = request.weight;
        tagWriter.writeTag(writer, 0x17);
        AdapterLookup.adapterOf(gson, double.class, temp33).write(writer, temp33);

        java.lang.Double temp34 = request.score;
        tagWriter.writeTag(writer, 0x369);
        AdapterLookup.adapterOf(gson, java.lang.Double.class, temp34).write(writer, temp34);

        // Closes the object opened at the start. Nothing is written between the last field and
        // this call.
        writer.endObject();
    }

    /**
     * Builds one DeviceInfo from the next JSON value, or returns null for a JSON null. Members are
     * matched by the number FieldIndexer gives, so their order in the input does not matter.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {


        // A JSON null is consumed and null is returned without creating a DeviceInfo, so the
        // reader ends up just past the null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }


        // Any field whose member is missing from the input keeps the value this new instance was
        // constructed with.
        DeviceInfo info = new DeviceInfo();
        Gson context = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        // JsonReader throws IllegalStateException here if the next token is not the start of an
        // object, such as a string or array.
        reader.beginObject();


        // Each pass handles exactly one member. It ends when the reader reaches the closing brace,
        // so an empty object yields a DeviceInfo with only constructed values.
        while (reader.hasNext()) {
            // Once the index has been taken, the reader is at the member's value. Every branch
            // below consumes exactly that one value through read, nextNull or skipValue; a value
            // left unconsumed would make the next pass meet a value where a name is due.
            int fieldIndex = fieldIndexer.nextFieldIndex(reader);
            // Checked once before the switch so each case can choose between reading a value and
            // consuming a null without peeking again.
            boolean isNotNull = reader.peek() != JsonToken.NULL;
            // A key that appears twice is simply assigned twice, so the later member wins. For
            // example, keyId given as "a" and then "b" leaves keyId equal to "b".
            switch (fieldIndex) {
                // Typical case: a string member is read through Gson's String adapter and stored.
                // A JSON null sets the field to null, and nextNull consumes the null token so the
                // loop stays aligned.
                case 0x2a0:
                    if (isNotNull) {
                        String keyId = context.getAdapter(String.class).read(reader);
                        info.keyId = keyId;
                    } else {
                        info.keyId = null;
                        reader.nextNull();
                    }
                    break;
                case 0x138:
                    if (isNotNull) {
                        String secretKey = context.getAdapter(String.class).read(reader);
                        info.secretKey = secretKey;
                    } else {
                        info.secretKey = null;
                        reader.nextNull();
                    }
                    break;
                case 0x126:
                    if (isNotNull) {
                        String iv = context.getAdapter(String.class).read(reader);
                        info.iv = iv;
                    } else {
                        info.iv = null;
                        reader.nextNull();
                    }
                    break;
                case 0x2b8:
                    if (isNotNull) {
                        String appId = context.getAdapter(String.class).read(reader);
                        info.appId = appId;
                    } else {
                        info.appId = null;
                        reader.nextNull();
                    }
                    break;
                case 0x18f:
                    if (isNotNull) {
                        String userAgent = context.getAdapter(String.class).read(reader);
                        info.userAgent = userAgent;
                    } else {
                        info.userAgent = null;
                        reader.nextNull();
                    }
                    break;
                case 0xe3:
                    if (isNotNull) {
                        String iconUrl = context.getAdapter(String.class).read(reader);
                        info.iconUrl = iconUrl;
                    } else {
                        info.iconUrl = null;
                        reader.nextNull();
                    }
                    break;
                case 0x39b:
                    if (isNotNull) {
                        // latitude is stored as the boxed result, so a JSON null can set it to
                        // null, unlike rate and weight.
                        java.lang.Double latitude = context.getAdapter(java.lang.Double.class).read(reader);
                        info.latitude = latitude;
                    } else {
                        info.latitude = null;
                        reader.nextNull();
                    }
                    break;
                case 0x241:
                    if (isNotNull) {
                        String deviceName = context.getAdapter(String.class).read(reader);
                        info.deviceName = deviceName;
                    } else {
                        info.deviceName = null;
                        reader.nextNull();
                    }
                    break;
                case 0x66:
                    if (isNotNull) {
                        String sessionToken = context.getAdapter(String.class).read(reader);
                        info.sessionToken = sessionToken;

                    } else {
                        info.sessionToken = null;
                        reader.nextNull();
                    }
                    break;
                case 0x1f1:
                    if (isNotNull) {
                        String region = context.getAdapter(String.class).read(reader);
                        info.region = region;
                    } else {
                        info.region = null;
                        reader.nextNull();
                    }
                    break;
                case 0x13f:
                    if (isNotNull) {
                        // Gson's Integer adapter parses the number, so a value outside int range
                        // or a non-numeric string makes read throw instead of storing a partial
                        // value.
                        Integer retryCount = context.getAdapter(Integer.class).read(reader);
                        info.retryCount = retryCount;
                    } else {
                        info.retryCount = null;
                        reader.nextNull();
                    }
                    break;
                case 0x20e:
                    if (isNotNull) {
                        Boolean enabled = context.getAdapter(Boolean.class).read(reader);
                        info.enabledFlag = enabled;
                    } else {
                        info.enabledFlag = null;
                        reader.nextNull();
                    }
                    break;
                case 0x83:
                    if (isNotNull) {
                        String bundleId = context.getAdapter(String.class).read(reader);
                        info.bundleId = bundleId;
                    } else {
                        info.bundleId = null;
                        reader.nextNull();
                    }
                    break;
                case 0x311:
                    if (isNotNull) {
                        String pushToken = context.getAdapter(String.class).read(reader);
                        info.pushToken = pushToken;
                    } else {
                        info.pushToken = null;
                        reader.nextNull();
                    }
                    break;
                case 0x20:
                    if (isNotNull) {
                        // The nested FactoryConfig object is read completely by its own adapter,
                        // which leaves the reader at the member after it.
                        FactoryConfig factory = context.getAdapter(FactoryConfig.class).read(reader);
                        info.factory = factory;
                    } else {
                        info.factory = null;
                        reader.nextNull();
                    }
                    break;
                case 0xc:
                    if (isNotNull) {
                        Boolean flagA = context.getAdapter(Boolean.class).read(reader);
                        info.flagA = flagA;
                    } else {
                        info.flagA = null;
                        reader.nextNull();
                    }
                    break;
                case 0x35c:
                    if (isNotNull) {
                        Boolean flagB = context.getAdapter(Boolean.class).read(reader);
                        info.flagB = flagB;
                    } else {
                        info.flagB = null;
                        reader.nextNull();
                    }
                    break;
                // On a JSON null, only the null is consumed and prefetchEnabled keeps its
                // constructed value; verbose and isTradingSuspended below work the same way.
                case 0x106:
                    if (isNotNull) {
                        Boolean prefetchEnabled = context.getAdapter(Boolean.class).read(reader);
                        info.prefetchEnabled = prefetchEnabled;

                    } else {
                        reader.nextNull();
                    }
                    break;
                case 0x1cc:
                    if (isNotNull) {
                        Boolean cacheEnabled = context.getAdapter(Boolean.class).read(reader);
                        info.cacheEnabled = cacheEnabled;

                    } else {
                        info.cacheEnabled = null;
                        reader.nextNull();
                    }
                    break;
                // Like prefetchEnabled, a JSON null here leaves verbose untouched rather than
                // setting it to null.
                case 0x63:
                    if (isNotNull) {
                        Boolean verbose = context.getAdapter(Boolean.class).read(reader);
                        info.verbose = verbose;

                    } else {
                        reader.nextNull();
                    }
                    break;
                case 0x1ac:
                    if (isNotNull) {
                        Boolean debugMode = context.getAdapter(Boolean.class).read(reader);
                        info.debugMode = debugMode;

                    } else {
                        info.debugMode = null;
                        reader.nextNull();
                    }
                    break;
                case 0x297:
                    if (isNotNull) {
                        Boolean optOut = context.getAdapter(Boolean.class).read(reader);
                        info.optOut = optOut;
                    } else {
                        info.optOut = null;
                        reader.nextNull();
                    }
                    break;
                case 0x7:
                    if (isNotNull) {
                        Boolean sandbox = context.getAdapter(Boolean.class).read(reader);
                        info.sandbox = sandbox;

                    } else {
                        info.sandbox = null;
                        reader.nextNull();
                    }
                    break;
                case 0x380:
                    if (isNotNull) {
                        Boolean testMode = context.getAdapter(Boolean.class).read(reader);
                        info.testMode = testMode;

                    } else {
                        info.testMode = null;
                        reader.nextNull();
                    }
                    break;
                // A JSON null leaves isTradingSuspended as constructed, the same as
                // prefetchEnabled and verbose.
                case 0x36b:
                    if (isNotNull) {
                        Boolean isTradingSuspended = context.getAdapter(Boolean.class).read(reader);
                        info.isTradingSuspended = isTradingSuspended;

                    } else {
                        reader.nextNull();
                    }
                    break;
                case 0x2e2:
                    if (isNotNull) {
                        String title = context.getAdapter(String.class).read(reader);
                        info.title = title;

                    } else {
                        info.title = null;
                        reader.nextNull();
                    }
                    break;
                case 0x109:
                    if (isNotNull) {
                        String hostName = context.getAdapter(String.class).read(reader);
                        info.hostName = hostName;

                    } else {
                        info.hostName = null;
                        reader.nextNull();
                    }
                    break;
                case 0x37b:
                    if (isNotNull) {
                        // The timestamp is read as a Long, so a JSON number like 1.5 or one beyond
                        // long range throws here rather than being truncated.
                        Long timestamp = context.getAdapter(Long.class).read(reader);
                        info.timestamp = timestamp;

                    } else {
                        info.timestamp = null;
                        reader.nextNull();
                    }
                    break;
                // rate is stored through doubleValue, so the field takes the unboxed number. A
                // JSON null only consumes the token and keeps the constructed rate.
                case 0x192:
                    if (isNotNull) {
                        java.lang.Double rate = context.getAdapter(java.lang.Double.class).read(reader);
                        info.rate = rate.doubleValue();

                    } else {
                        reader.nextNull();
                    }
                    break;
                case 0x86:
                    if (isNotNull) {
                        String label = context.getAdapter(String.class).read(reader);
                        info.label = label;

                    } else {
                        info.label = null;
                        reader.nextNull();
                    }
                    break;
                case 0x368:
                    if (isNotNull) {
                        String description = context.getAdapter(String.class).read(reader);
                        info.description = description;

                    } else {
                        info.description = null;
                        reader.nextNull();
                    }
                    break;
                case 0x1d2:
                    if (isNotNull) {
                        String message = context.getAdapter(String.class).read(reader);
                        info.message = message;

                    } else {
                        info.message = null;
                        reader.nextNull();
                    }
                    break;
                case 0x278:
                    if (isNotNull) {
                        Long sequenceNumber = context.getAdapter(Long.class).read(reader);
                        info.sequenceNumber = sequenceNumber;

                    } else {
                        info.sequenceNumber = null;
                        reader.nextNull();
                    }
                    break;
                // Same handling as rate: the read Double is unboxed into weight, and a JSON null
                // leaves weight as constructed.
                case 0x156:
                    if (isNotNull) {
                        java.lang.Double weight = context.getAdapter(java.lang.Double.class).read(reader);
                        info.weight = weight.doubleValue();

                    } else {
                        reader.nextNull();
                    }
                    break;
                case 0xe1:
                    if (isNotNull) {
                        // Unlike rate and weight, score keeps the boxed Double, so a JSON null can
                        // set it to null.
                        java.lang.Double score = context.getAdapter(java.lang.Double.class).read(reader);
                        info.score = score;

                    } else {
                        info.score = null;
                        reader.nextNull();
                    }
                    break;
                // A member whose number has no case has its whole value skipped, nested objects
                // and arrays included, so unknown input members are ignored without failing.
                default:
                    reader.skipValue();
                    break;
            }
        }

        // Consumes the closing brace that made hasNext return false, leaving the reader just after
        // this object for whatever the caller reads next.
        reader.endObject();

        // The returned instance holds every matched member's value, with the last occurrence
        // winning for duplicates and constructed values for missing members.
        return info;
    }
}
