/*
 * Converts DirectionTagViewList objects to and from JSON objects as a Gson TypeAdapter. Writing
 * emits the fields in one fixed order. Each property name comes from passing a number to the
 * AdapterFieldNameWriter, and each value goes to an adapter chosen through
 * TypedValuesMotionScene.adapterFor. Reading runs the other way: FieldNameReader turns each
 * incoming property name into a number, a switch maps that number to a field, and the value is
 * decoded with the Gson adapter for the field's boxed type. The three collaborators are set once
 * in the constructor and only read afterwards, and write and read share them.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The raw TypeAdapter type means write takes an Object and read returns one. Callers must pass a
 * DirectionTagViewList, because write casts a non-null value to it unconditionally and any other
 * type throws ClassCastException.
 */
public final class StateConversationBuilder extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used only by write. The numbers it receives are write-side keys and follow a different
     * numbering from the case labels that read dispatches on.
     */
    private final AdapterFieldNameWriter tagWriter;

    /**
     * Supplies value adapters in both directions: write hands it to
     * TypedValuesMotionScene.adapterFor, and read calls getAdapter on it directly.
     */
    private final com.google.gson.Gson gson;

    /**
     * Used only by read. readFieldId consumes the next property name and returns the number the
     * switch selects a field by.
     */
    private final FieldNameReader nameIndexer;

    /**
     * Creates the adapter for {@link DirectionTagViewList}.
     *
     * @param gson        the Gson instance supplying the value adapters
     * @param nameIndexer maps the next property name of a reader to its index
     * @param tagWriter   writes property names by index
     */
    public StateConversationBuilder(final com.google.gson.Gson gson,
                                    final FieldNameReader nameIndexer,
                                    final AdapterFieldNameWriter tagWriter) {
        // The collaborators are stored as given, with no null checks here.
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.tagWriter = tagWriter;
    }

    /**
     * Writes a {@link DirectionTagViewList} as a JSON object.
     *
     * @param out   the JsonWriter to write to
     * @param value the value to write, may be null
     * @throws IOException if write error occurs
     */
    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null object becomes a JSON null rather than an empty object, and read turns that back
        // into null through its NULL peek.
        if (value == null) {
            out.nullValue();
            return;
        }
        // The cast comes before beginObject, so a value of the wrong type throws before anything
        // is written for it.
        final DirectionTagViewList stateConversionEvent = (DirectionTagViewList) value;
        final com.google.gson.Gson gson;
        final AdapterFieldNameWriter tagWriter = this.tagWriter;
        gson = this.gson;
        // Each property below is written as a name followed by its value. JsonWriter requires the
        // name first inside an object and rejects a bare value with IllegalStateException, so the
        // order within each pair matters.
        out.beginObject();
        final String symmetricBuilder = stateConversionEvent.isValidPerfMetric;
        // The number identifies this property to the name writer, but read maps isValidPerfMetric
        // under case 321 rather than 732. Adding or renaming a field therefore means updating both
        // the number here and the case label in read.
        tagWriter.isValidPerfMetric(out, 732);
        // adapterFor is given the declared class and the field's current value, and it returns the
        // TypeAdapter that then writes that same value.
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.isValidPerfMetric).write(out, stateConversionEvent.isValidPerfMetric);
        final String stateConversionEventBuilder = stateConversionEvent.isCompatVectorFromResourcesEnabled;
        tagWriter.isValidPerfMetric(out, 258);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.isCompatVectorFromResourcesEnabled).write(out, stateConversionEvent.isCompatVectorFromResourcesEnabled);
        final String symmetricBuilder2 = stateConversionEvent.ProtoBufTypeBuilder;
        tagWriter.isValidPerfMetric(out, 339);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.ProtoBufTypeBuilder).write(out, stateConversionEvent.ProtoBufTypeBuilder);
        final String stateConversionEventBuilder2 = stateConversionEvent.findIgnoreUnknownProperties;
        tagWriter.isValidPerfMetric(out, 3);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.findIgnoreUnknownProperties).write(out, stateConversionEvent.findIgnoreUnknownProperties);
        final String symmetricBuilder3 = stateConversionEvent.BuiltInFictitiousFunctionClassFactory;
        tagWriter.isValidPerfMetric(out, 937);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.BuiltInFictitiousFunctionClassFactory).write(out, stateConversionEvent.BuiltInFictitiousFunctionClassFactory);
        final String stateConversionEventBuilder3 = stateConversionEvent.UserApiClientshippingAddresses1;
        tagWriter.isValidPerfMetric(out, 722);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.UserApiClientshippingAddresses1).write(out, stateConversionEvent.UserApiClientshippingAddresses1);
        final java.lang.Double symmetricBuilder4 = stateConversionEvent.updateCustomInfoIndex;
        tagWriter.isValidPerfMetric(out, 84);
        // This is a boxed Double, so the field value goes to adapterFor unchanged, null included,
        // and any null handling is left to the adapter it returns.
        TypedValuesMotionScene.adapterFor(gson, java.lang.Double.class, stateConversionEvent.updateCustomInfoIndex).write(out, stateConversionEvent.updateCustomInfoIndex);
        final String stateConversionEventBuilder4 = stateConversionEvent.UserApiClientshippingAddresses2;
        tagWriter.isValidPerfMetric(out, 831);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.UserApiClientshippingAddresses2).write(out, stateConversionEvent.UserApiClientshippingAddresses2);
        final String symmetricBuilder5 = stateConversionEvent.setIconSize;
        tagWriter.isValidPerfMetric(out, 689);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.setIconSize).write(out, stateConversionEvent.setIconSize);
        final String stateConversionEventBuilder5 = stateConversionEvent.unshareCollision;
        tagWriter.isValidPerfMetric(out, 232);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.unshareCollision).write(out, stateConversionEvent.unshareCollision);
        final Integer symmetricBuilder6 = stateConversionEvent.setRepresentative;
        tagWriter.isValidPerfMetric(out, 275);
        // The Integer field is written through the Integer.class lookup, and read decodes it with
        // Gson's Integer adapter under case 720.
        TypedValuesMotionScene.adapterFor(gson, Integer.class, stateConversionEvent.setRepresentative).write(out, stateConversionEvent.setRepresentative);
        final Boolean stateConversionEventBuilder6 = stateConversionEvent.OverwritingInputMerger;
        tagWriter.isValidPerfMetric(out, 280);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.OverwritingInputMerger).write(out, stateConversionEvent.OverwritingInputMerger);
        final String symmetricBuilder7 = stateConversionEvent.setIosMarketParams;
        tagWriter.isValidPerfMetric(out, 871);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.setIosMarketParams).write(out, stateConversionEvent.setIosMarketParams);
        final String stateConversionEventBuilder7 = stateConversionEvent.SeparatorsKtinsertEventSeparatorsseparatorState1;
        tagWriter.isValidPerfMetric(out, 431);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.SeparatorsKtinsertEventSeparatorsseparatorState1).write(out, stateConversionEvent.SeparatorsKtinsertEventSeparatorsseparatorState1);
        final Boolean symmetricBuilder8 = stateConversionEvent.ChannelKtcollect1;
        tagWriter.isValidPerfMetric(out, 396);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.ChannelKtcollect1).write(out, stateConversionEvent.ChannelKtcollect1);
        final Boolean stateConversionEventBuilder8 = stateConversionEvent.access43200;
        tagWriter.isValidPerfMetric(out, 946);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.access43200).write(out, stateConversionEvent.access43200);
        // getMaxElevation is a primitive written with boolean.class, unlike the boxed Boolean
        // properties around it. In read, a JSON null for it leaves the field unassigned instead of
        // setting it.
        tagWriter.isValidPerfMetric(out, 6);
        TypedValuesMotionScene.adapterFor(gson, boolean.class, stateConversionEvent.getMaxElevation).write(out, stateConversionEvent.getMaxElevation);
        final Boolean symmetricBuilder9 = stateConversionEvent.isDecoratedIdentitySupported;
        tagWriter.isValidPerfMetric(out, 565);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.isDecoratedIdentitySupported).write(out, stateConversionEvent.isDecoratedIdentitySupported);
        tagWriter.isValidPerfMetric(out, 441);
        // TrieNode follows the same primitive boolean pattern as getMaxElevation. Its read
        // counterpart is case 115, which skips assignment on a JSON null.
        TypedValuesMotionScene.adapterFor(gson, boolean.class, stateConversionEvent.TrieNode).write(out, stateConversionEvent.TrieNode);
        final Boolean stateConversionEventBuilder9 = stateConversionEvent.accessgetDefaultAlphaAndScaleSpringp;
        tagWriter.isValidPerfMetric(out, 375);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.accessgetDefaultAlphaAndScaleSpringp).write(out, stateConversionEvent.accessgetDefaultAlphaAndScaleSpringp);
        final Boolean symmetricBuilder10 = stateConversionEvent.setSpanStyles;
        tagWriter.isValidPerfMetric(out, 826);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.setSpanStyles).write(out, stateConversionEvent.setSpanStyles);
        final Boolean stateConversionEventBuilder10 = stateConversionEvent.indexOfKeyframe;
        tagWriter.isValidPerfMetric(out, 87);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.indexOfKeyframe).write(out, stateConversionEvent.indexOfKeyframe);
        final Boolean symmetricBuilder11 = stateConversionEvent.setViewTopMarginAndGravity;
        tagWriter.isValidPerfMetric(out, 584);
        TypedValuesMotionScene.adapterFor(gson, Boolean.class, stateConversionEvent.setViewTopMarginAndGravity).write(out, stateConversionEvent.setViewTopMarginAndGravity);
        tagWriter.isValidPerfMetric(out, 777);
        // getPredefinedCategories is the third primitive boolean, matched by case 444 in read with
        // the same null rule.
        TypedValuesMotionScene.adapterFor(gson, boolean.class, stateConversionEvent.getPredefinedCategories).write(out, stateConversionEvent.getPredefinedCategories);
        final String stateConversionEventBuilder11 = stateConversionEvent.scheduleImpl;
        tagWriter.isValidPerfMetric(out, 656);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.scheduleImpl).write(out, stateConversionEvent.scheduleImpl);
        final String symmetricBuilder12 = stateConversionEvent.UniquePredicate;
        tagWriter.isValidPerfMetric(out, 414);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.UniquePredicate).write(out, stateConversionEvent.UniquePredicate);
        final Long stateConversionEventBuilder12 = stateConversionEvent.sendPushRegistrationRequest;
        tagWriter.isValidPerfMetric(out, 962);
        // The Long field pairs with case 19 in read, where Gson's Long adapter decodes it.
        TypedValuesMotionScene.adapterFor(gson, Long.class, stateConversionEvent.sendPushRegistrationRequest).write(out, stateConversionEvent.sendPushRegistrationRequest);
        tagWriter.isValidPerfMetric(out, 427);
        // DeleteKt is a primitive double, boxed with Double.valueOf once for the lookup and once
        // for the write. Because a primitive never holds null, the value handed on is never null.
        TypedValuesMotionScene.adapterFor(gson, double.class, java.lang.Double.valueOf(stateConversionEvent.DeleteKt)).write(out, java.lang.Double.valueOf(stateConversionEvent.DeleteKt));
        final String stateConversionEventBuilder13 = stateConversionEvent.updateHead;
        tagWriter.isValidPerfMetric(out, 124);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.updateHead).write(out, stateConversionEvent.updateHead);
        final String symmetricBuilder13 = stateConversionEvent.englishName;
        tagWriter.isValidPerfMetric(out, 635);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.englishName).write(out, stateConversionEvent.englishName);
        final String stateConversionEventBuilder14 = stateConversionEvent.accessconstructMessage;
        tagWriter.isValidPerfMetric(out, 457);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.accessconstructMessage).write(out, stateConversionEvent.accessconstructMessage);
        final String symmetricBuilder14 = stateConversionEvent.printStackTrace;
        tagWriter.isValidPerfMetric(out, 491);
        TypedValuesMotionScene.adapterFor(gson, String.class, stateConversionEvent.printStackTrace).write(out, stateConversionEvent.printStackTrace);
        final Long stateConversionEventBuilder15 = stateConversionEvent.wipeDevice;
        tagWriter.isValidPerfMetric(out, 906);
        TypedValuesMotionScene.adapterFor(gson, Long.class, stateConversionEvent.wipeDevice).write(out, stateConversionEvent.wipeDevice);
        tagWriter.isValidPerfMetric(out, 875);
        // LifecycleKteventFlow1ExternalSyntheticLambda0 is the second primitive double, boxed the
        // same way as DeleteKt. Case 825 in read unwraps it again.
        TypedValuesMotionScene.adapterFor(gson, double.class, java.lang.Double.valueOf(stateConversionEvent.LifecycleKteventFlow1ExternalSyntheticLambda0)).write(out, java.lang.Double.valueOf(stateConversionEvent.LifecycleKteventFlow1ExternalSyntheticLambda0));
        final java.lang.Double symmetricBuilder15 = stateConversionEvent.ClassifierNamePolicySHORT;
        tagWriter.isValidPerfMetric(out, 220);
        TypedValuesMotionScene.adapterFor(gson, java.lang.Double.class, stateConversionEvent.ClassifierNamePolicySHORT).write(out, stateConversionEvent.ClassifierNamePolicySHORT);
        // Closes the object opened by beginObject. If any adapter above throws, the writer is left
        // part-way through the object.
        out.endObject();
    }

    /**
     * Reads a {@link DirectionTagViewList} from a JSON object.
     *
     * @param in the JSON reader
     * @return the read value, or null for a JSON null
     * @throws IOException if read error occur
     */
    @Override
    public final Object read(final com.google.gson.stream.JsonReader in) throws IOException {
        // Peeking first lets a JSON null give a null result, because beginObject would throw on a
        // null token. skipValue then consumes that null so the reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Only properties present in the JSON are assigned. Every other field keeps whatever the
        // no-argument constructor leaves in it.
        final DirectionTagViewList stateConversionEvent = new DirectionTagViewList();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameIndexer = this.nameIndexer;
        in.beginObject();
        // Properties are matched by number, not position, so any order is accepted. A repeated
        // property is assigned again, so its last occurrence wins.
        while (in.hasNext()) {
            // readFieldId consumes the property name and leaves the reader on its value. A name
            // with no matching case reaches default.
            int index = nameIndexer.readFieldId(in);
            // This is checked once, before the switch, so each case can tell a JSON null apart
            // without peeking again. For a null, the reader still sits on the null token.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (index) {
                // Each boxed case follows one pattern. A non-null value is decoded, and continue
                // skips the trailing nextNull because the adapter has already consumed the token.
                // A null sets the field to null, and break reaches nextNull, which consumes the
                // token; without it, the next readFieldId would meet a value where it expects a
                // name.
                case 8:
                    if (hasValue) {
                        stateConversionEvent.UserApiClientshippingAddresses2 = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.UserApiClientshippingAddresses2 = null;
                    break;
                case 19:
                    if (hasValue) {
                        // Gson's Long adapter reads with nextLong, so a number with a fractional
                        // part, such as 1.5, throws JsonSyntaxException instead of being
                        // truncated; 1.0 is accepted as 1.
                        stateConversionEvent.sendPushRegistrationRequest = gson.getAdapter(Long.class).read(in);
                        continue;
                    }
                    stateConversionEvent.sendPushRegistrationRequest = null;
                    break;
                case 71:
                    if (hasValue) {
                        stateConversionEvent.unshareCollision = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.unshareCollision = null;
                    break;
                case 101:
                    if (hasValue) {
                        stateConversionEvent.ProtoBufTypeBuilder = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.ProtoBufTypeBuilder = null;
                    break;
                // TrieNode is a primitive boolean, so the decoded Boolean is unboxed into it. That
                // happens only when hasValue is true, where Gson's Boolean adapter returns a
                // non-null result.
                case 115:
                    if (hasValue) {
                        stateConversionEvent.TrieNode = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    // No assignment is made for a null because a primitive cannot hold one. The
                    // field keeps its earlier value, and break still leads to nextNull to consume
                    // the token.
                    break;
                case 200:
                    if (hasValue) {
                        // Gson's Double adapter reads with nextDouble, which also accepts a quoted
                        // number, so "2.5" decodes the same as 2.5.
                        stateConversionEvent.updateCustomInfoIndex = gson.getAdapter(java.lang.Double.class).read(in);
                        continue;
                    }
                    stateConversionEvent.updateCustomInfoIndex = null;
                    break;
                case 212:
                    if (hasValue) {
                        // Gson's Boolean adapter accepts a JSON string as well as a literal. It
                        // parses a string with Boolean.parseBoolean, so "TRUE" reads as true and
                        // "yes" reads as false.
                        stateConversionEvent.OverwritingInputMerger = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.OverwritingInputMerger = null;
                    break;
                case 242:
                    if (hasValue) {
                        stateConversionEvent.englishName = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.englishName = null;
                    break;
                case 268:
                    if (hasValue) {
                        stateConversionEvent.SeparatorsKtinsertEventSeparatorsseparatorState1 = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.SeparatorsKtinsertEventSeparatorsseparatorState1 = null;
                    break;
                case 287:
                    if (hasValue) {
                        stateConversionEvent.getMaxElevation = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    // As with TrieNode, a null for the primitive getMaxElevation leaves the field
                    // unchanged and goes on to nextNull.
                    break;
                case 321:
                    if (hasValue) {
                        stateConversionEvent.isValidPerfMetric = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.isValidPerfMetric = null;
                    break;
                case 346:
                    if (hasValue) {
                        stateConversionEvent.ClassifierNamePolicySHORT = gson.getAdapter(java.lang.Double.class).read(in);
                        continue;
                    }
                    stateConversionEvent.ClassifierNamePolicySHORT = null;
                    break;
                case 382:
                    if (hasValue) {
                        stateConversionEvent.isDecoratedIdentitySupported = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.isDecoratedIdentitySupported = null;
                    break;
                case 397:
                    if (hasValue) {
                        stateConversionEvent.findIgnoreUnknownProperties = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.findIgnoreUnknownProperties = null;
                    break;
                case 438:
                    if (hasValue) {
                        // DeleteKt is a primitive double, so the decoded Double is unwrapped with
                        // doubleValue. hasValue guarantees the adapter saw a non-null token, so
                        // there is a value to unwrap.
                        stateConversionEvent.DeleteKt = ((java.lang.Double) gson.getAdapter(java.lang.Double.class).read(in)).doubleValue();
                        continue;
                    }
                    // A null leaves DeleteKt at its earlier value, and break sends control to
                    // nextNull.
                    break;
                case 444:
                    if (hasValue) {
                        stateConversionEvent.getPredefinedCategories = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    // getPredefinedCategories is also a primitive, so a null skips assignment here
                    // as well.
                    break;
                case 457:
                    if (hasValue) {
                        stateConversionEvent.setIosMarketParams = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.setIosMarketParams = null;
                    break;
                case 540:
                    if (hasValue) {
                        stateConversionEvent.wipeDevice = gson.getAdapter(Long.class).read(in);
                        continue;
                    }
                    stateConversionEvent.wipeDevice = null;
                    break;
                case 660:
                    if (hasValue) {
                        stateConversionEvent.BuiltInFictitiousFunctionClassFactory = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.BuiltInFictitiousFunctionClassFactory = null;
                    break;
                case 665:
                    if (hasValue) {
                        stateConversionEvent.indexOfKeyframe = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.indexOfKeyframe = null;
                    break;
                case 678:
                    if (hasValue) {
                        stateConversionEvent.accessgetDefaultAlphaAndScaleSpringp = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.accessgetDefaultAlphaAndScaleSpringp = null;
                    break;
                case 720:
                    if (hasValue) {
                        // Gson's Integer adapter reads with nextInt, so a value outside the int
                        // range or with a fractional part fails with JsonSyntaxException rather
                        // than being narrowed.
                        stateConversionEvent.setRepresentative = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    stateConversionEvent.setRepresentative = null;
                    break;
                case 721:
                    if (hasValue) {
                        stateConversionEvent.UserApiClientshippingAddresses1 = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.UserApiClientshippingAddresses1 = null;
                    break;
                case 736:
                    if (hasValue) {
                        stateConversionEvent.accessconstructMessage = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.accessconstructMessage = null;
                    break;
                case 738:
                    if (hasValue) {
                        stateConversionEvent.scheduleImpl = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.scheduleImpl = null;
                    break;
                case 741:
                    if (hasValue) {
                        stateConversionEvent.updateHead = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.updateHead = null;
                    break;
                case 803:
                    if (hasValue) {
                        stateConversionEvent.isCompatVectorFromResourcesEnabled = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.isCompatVectorFromResourcesEnabled = null;
                    break;
                case 818:
                    if (hasValue) {
                        stateConversionEvent.UniquePredicate = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.UniquePredicate = null;
                    break;
                case 825:
                    if (hasValue) {
                        // This unwraps the decoded Double into the primitive field in the same way
                        // as DeleteKt.
                        stateConversionEvent.LifecycleKteventFlow1ExternalSyntheticLambda0 = ((java.lang.Double) gson.getAdapter(java.lang.Double.class).read(in)).doubleValue();
                        continue;
                    }
                    // A null keeps the primitive's earlier value and still falls through to
                    // nextNull.
                    break;
                case 829:
                    if (hasValue) {
                        stateConversionEvent.ChannelKtcollect1 = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.ChannelKtcollect1 = null;
                    break;
                case 836:
                    if (hasValue) {
                        stateConversionEvent.setSpanStyles = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.setSpanStyles = null;
                    break;
                case 841:
                    if (hasValue) {
                        stateConversionEvent.printStackTrace = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.printStackTrace = null;
                    break;
                case 951:
                    if (hasValue) {
                        stateConversionEvent.setViewTopMarginAndGravity = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.setViewTopMarginAndGravity = null;
                    break;
                case 971:
                    if (hasValue) {
                        stateConversionEvent.access43200 = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    stateConversionEvent.access43200 = null;
                    break;
                case 976:
                    if (hasValue) {
                        stateConversionEvent.setIconSize = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    stateConversionEvent.setIconSize = null;
                    break;
                // Numbers with no case land here. skipValue discards the whole value, whether a
                // nested object, an array or a null.
                default:
                    in.skipValue();
                    // continue bypasses the nextNull below, because skipValue has already consumed
                    // the value.
                    continue;
            }
            // the property held a JSON null, which still has to be consumed
            in.nextNull();
        }
        // endObject checks that the reader is at the closing brace once every property has been
        // handled, and throws otherwise.
        in.endObject();
        // The instance returned holds every property that was present. A top-level JSON null was
        // already handled by the early return.
        return stateConversionEvent;
    }
}
