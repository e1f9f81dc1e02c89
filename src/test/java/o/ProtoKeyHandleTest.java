package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.tinkkey.KeyHandle;
import com.google.crypto.tink.tinkkey.internal.ProtoKey;

import org.junit.Test;

/** A proto key status crosses to the handle's status; other values are refused. */
public class ProtoKeyHandleTest {

    private static final ProtoKey KEY = new ProtoKey(KeyData.getDefaultInstance(), KeyTemplate.OutputPrefixType.RAW);

    @Test
    public void knownStatusesMapAcross() {
        assertEquals(KeyHandle.KeyStatusType.ENABLED, new ProtoKeyHandle(KEY, KeyStatusType.ENABLED, 1).getStatus());
        assertEquals(KeyHandle.KeyStatusType.DISABLED, new ProtoKeyHandle(KEY, KeyStatusType.DISABLED, 1).getStatus());
        assertEquals(KeyHandle.KeyStatusType.DESTROYED, new ProtoKeyHandle(KEY, KeyStatusType.DESTROYED, 1).getStatus());
    }

    @Test
    public void unknownStatusIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new ProtoKeyHandle(KEY, KeyStatusType.UNKNOWN_STATUS, 1));
    }
}
