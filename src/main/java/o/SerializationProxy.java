/*
 * Serializes a value as a one-byte type tag followed by that type's fields, and on reading
 * rebuilds the value from the same tag. writeExternal writes the tag and then the fields for tags
 * 1 to 9. readExternal reads the tag and dispatches to a matching factory or constructor, and
 * readResolve then swaps the proxy for the rebuilt value. Each case in readExternal must consume
 * exactly what the same case in writeExternal produced, in the same order, or every later read in
 * the stream is misaligned.
 */
package o;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

final class SerializationProxy implements Externalizable {
    /**
     * If this constant changes, streams written before the change fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6103370247208168577L;
    /**
     * Tag from 1 to 9 that names which layout of fields follows; any other value throws on both
     * read and write.
     */
    private byte type;
    private Object value;

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        // readByte returns a signed byte widened to int, so the switch sees the same value that
        // writeByte stored for tags 1 to 9.
        int originalType = objectInput.readByte();
        this.type = (byte) originalType;
        Object value2 = null;
        switch (originalType) {
            case 1:
                // Tag 1 is a single UTF string, read back by addOnNewIntentListener's own reader.
                value2 = addOnNewIntentListener.findIgnoreUnknownProperties(objectInput);
                break;
            case 2:
                // Two objects are read in the order written: a SplineSet, then the argument that
                // is passed to it.
                value2 = ((SplineSet) objectInput.readObject()).isCompatVectorFromResourcesEnabled((publishWorldReadableSharedPreferences) objectInput.readObject());
                break;
            case 3:
                // Three objects: the first is applied to the second, and that result is combined
                // with the third.
                value2 = ((lookupAllEventTypes) objectInput.readObject()).isCompatVectorFromResourcesEnabled((getUserItems) ((shouldShowInInputMethodPicker) objectInput.readObject())).BuiltInFictitiousFunctionClassFactory((getUserItems) objectInput.readObject());
                break;
            case 4:
                value2 = HashingSinkCompanion.findIgnoreUnknownProperties(objectInput);
                break;
            case 5:
                value2 = SessionLifecycleClientserviceConnection1.BuiltInFictitiousFunctionClassFactory(objectInput);
                break;
            case 6:
                // Tag 6 is one object followed by an int and two bytes, matching case 6 in
                // writeExternal.
                value2 = new DetailTabBuilderImpl((createHandleImage) objectInput.readObject(), objectInput.readInt(), objectInput.readByte(), objectInput.readByte());
                break;
            case 7: {
                // One int and two bytes, taking 4 + 1 + 1 = 6 bytes after the tag.
                int year = objectInput.readInt();
                byte month = objectInput.readByte();
                byte day = objectInput.readByte();
                suspend instance = suspend.findIgnoreUnknownProperties;
                value2 = suspend.isCompatVectorFromResourcesEnabled(year, month, day);
                break;
            }
            case 8: {
                int year = objectInput.readInt();
                byte month = objectInput.readByte();
                byte day = objectInput.readByte();
                processAnnotationArguments instance = processAnnotationArguments.ProtoBufTypeBuilder;
                value2 = processAnnotationArguments.isCompatVectorFromResourcesEnabled(year, month, day);
                break;
            }
            case 9:
                value2 = tryAcquire.isCompatVectorFromResourcesEnabled(objectInput);
                break;
            default:
                // An unknown tag means this class did not write the stream, so reading stops here.
                throw new StreamCorruptedException("Unknown serialized type");
        }
        this.value = value2;
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        byte currentType = this.type;
        Object currentValue = this.value;
        // The tag goes first so readExternal can choose its case before reading anything else.
        objectOutput.writeByte(currentType);
        switch (currentType) {
            case 1:
                objectOutput.writeUTF(((addOnNewIntentListener) currentValue).isValidPerfMetric());
                return;
            case 2:
                createOpenDocumentTreeIntent documentTreeIntent = (createOpenDocumentTreeIntent) currentValue;
                objectOutput.writeObject(documentTreeIntent.isCompatVectorFromResourcesEnabled);
                objectOutput.writeObject(documentTreeIntent.findIgnoreUnknownProperties);
                return;
            case 3:
                TextView textView = (TextView) currentValue;
                objectOutput.writeObject(textView.ProtoBufTypeBuilder);
                objectOutput.writeObject(textView.findIgnoreUnknownProperties);
                objectOutput.writeObject(textView.isCompatVectorFromResourcesEnabled);
                return;
            case 4:
                HashingSinkCompanion hashingSink = (HashingSinkCompanion) currentValue;
                // Tags 4, 6, 7 and 8 each write a YEAR int followed by MONTH_OF_YEAR and
                // DAY_OF_MONTH bytes, queried from the value through setShadowRadius fields.
                objectOutput.writeInt(hashingSink.findIgnoreUnknownProperties(setShadowRadius.YEAR));
                objectOutput.writeByte(hashingSink.findIgnoreUnknownProperties(setShadowRadius.MONTH_OF_YEAR));
                objectOutput.writeByte(hashingSink.findIgnoreUnknownProperties(setShadowRadius.DAY_OF_MONTH));
                return;
            case 5:
                // Tag 5 is a single byte, the updateCustomInfoIndex field.
                objectOutput.writeByte(((SessionLifecycleClientserviceConnection1) currentValue).updateCustomInfoIndex);
                return;
            case 6:
                DetailTabBuilderImpl detailTab = (DetailTabBuilderImpl) currentValue;
                objectOutput.writeObject(detailTab.isCompatVectorFromResourcesEnabled);
                objectOutput.writeInt(detailTab.findIgnoreUnknownProperties(setShadowRadius.YEAR));
                objectOutput.writeByte(detailTab.findIgnoreUnknownProperties(setShadowRadius.MONTH_OF_YEAR));
                objectOutput.writeByte(detailTab.findIgnoreUnknownProperties(setShadowRadius.DAY_OF_MONTH));
                return;
            case 7:
                setCheckedIconVisible checkedIcon = (setCheckedIconVisible) currentValue;
                objectOutput.writeInt(checkedIcon.findIgnoreUnknownProperties(setShadowRadius.YEAR));
                objectOutput.writeByte(checkedIcon.findIgnoreUnknownProperties(setShadowRadius.MONTH_OF_YEAR));
                objectOutput.writeByte(checkedIcon.findIgnoreUnknownProperties(setShadowRadius.DAY_OF_MONTH));
                return;
            case 8:
                detectTextFieldTapGestures tapGestures = (detectTextFieldTapGestures) currentValue;
                objectOutput.writeInt(tapGestures.findIgnoreUnknownProperties(setShadowRadius.YEAR));
                objectOutput.writeByte(tapGestures.findIgnoreUnknownProperties(setShadowRadius.MONTH_OF_YEAR));
                objectOutput.writeByte(tapGestures.findIgnoreUnknownProperties(setShadowRadius.DAY_OF_MONTH));
                return;
            case 9:
                tryAcquire acquire = (tryAcquire) currentValue;
                // A UTF string followed by three ints, in the order that
                // tryAcquire.isCompatVectorFromResourcesEnabled(objectInput) reads them back.
                objectOutput.writeUTF(acquire.ProtoBufTypeBuilder.isValidPerfMetric());
                objectOutput.writeInt(acquire.BuiltInFictitiousFunctionClassFactory);
                objectOutput.writeInt(acquire.isCompatVectorFromResourcesEnabled);
                objectOutput.writeInt(acquire.isValidPerfMetric);
                return;
            default:
                throw new InvalidClassException("Unknown serialized type");
        }
    }

    /**
     * Deserialization returns this value in place of the proxy, so callers receive the rebuilt
     * object and not a SerializationProxy.
     */
    private Object readResolve() {
        return this.value;
    }

    SerializationProxy(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Externalizable needs a public no-argument constructor; readExternal then fills both fields.
     */
    public SerializationProxy() {
    }
}
