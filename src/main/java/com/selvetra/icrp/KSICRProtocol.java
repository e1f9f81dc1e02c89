/*
 * Runs a certificate import and export exchange with a relay server over short-lived socket
 * connections, returning each outcome as a table keyed by CODE and MESSAGE plus any payload.
 * import1 generates session parameters, keeps the session data, IV and secret key in fields, sends
 * an index packet and reads the reply; import2 sends the same stored session data on a second
 * connection, so it depends on import1 having run first. The export methods pack a certificate and
 * private key into a request packet and send it on a third connection. Every reply goes through
 * readResponse, which reads a fixed header and a sized body and, for certain codes, unpacks
 * certificate and key fields using the IV and key stored by import1. Some comparison strings are
 * rebuilt at run time by decodeString, which calls helper methods found through reflection and
 * cached in MethodCache.
 */
package com.selvetra.icrp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNet;
import com.selvetra.ks.KSNetException;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.KSX509Util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import o.DecodeCursor;
import o.MethodCache;

/**
 * Holds the server address, the session material created by import1, and one KSNet handle per
 * exchange so that close() can release any that remain.
 */
public class KSICRProtocol extends IcrpPacketCodec {

    // Tables used to rebuild encoded strings and helper method names
    private static final byte[] nameData = {};
    /**
     * Source characters for decodeString; each call reads a run of length entries starting at its
     * offset.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed unchanged as the key argument to the per-character helper in decodeString, so every
     * rebuilt string depends on it.
     */
    private static long decodeKey = -2680138547917641075L;

    /**
     * Target for every new KSNet opened by the import and export methods.
     */
    private String host;
    private int port;

    /**
     * Session index bytes stored by import1 and resent by import2; stays null until import1 runs.
     */
    private byte[] sessionData = null;
    /**
     * Copied from the generated session parameters and returned to the caller as RANDOMNUMBER by a
     * successful import1.
     */
    public String userRandomValue = null;

    /**
     * Both start as 16 zero bytes and are replaced by import1; readResponse hands them to the
     * field reader, so replies carrying certificate data need import1 to have run on this
     * instance.
     */
    private byte[] seedIv = new byte[16];
    private byte[] seedSecretKey = new byte[16];
    /**
     * Header bytes included in index and request packets; the constructors replace null with five
     * zero bytes.
     */
    private byte[] headerBytes = null;
    public static final String ver = "2.1.0";

    /**
     * Opened by import1, import2 and the export methods respectively; each method closes its own
     * handle, but the field keeps pointing at the closed instance.
     */
    KSNet primaryNet = null;
    KSNet secondaryNet = null;
    KSNet exportNet = null;

    // 신규 발급 및 복사 (2개의 Socket을 이용)
    public KSICRProtocol(String _host, int _port, byte[] _headerBytes, boolean isHash) {
        host = _host;
        port = _port;
        // export2 uses this flag to choose packet types 2 or 3 instead of 0 or 1.
        hashFlag = isHash;

        // A null header becomes five zero bytes, so later packet builders never receive null.
        if (_headerBytes == null) {
            headerBytes = new byte[5];
        }else {
            headerBytes = _headerBytes;
        }
    }

    /**
     * Leaves hashFlag at the value of the inherited field, because only the four-argument
     * constructor sets it.
     */
    public KSICRProtocol(String _host, int _port, byte[] _headerBytes) {
        host = _host;
        port = _port;

        if (_headerBytes == null) {
            headerBytes = new byte[5];
        }else {
            headerBytes = _headerBytes;
        }
    }

    public KSICRProtocol(String _host, int _port) {
        // Passes five zero bytes explicitly, which gives the same result as passing null to the
        // three-argument constructor.
        this(_host, _port, new byte[5]);
    }

    // 전자서명 가져오기
    public Hashtable<String, Object> import1() {

        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        // The local table shadows the sessionData field; the field receives only the bytes that
        // getIndex extracts from it.
        Hashtable<String, Object> sessionData = generateSessionParams();
        this.sessionData = getIndex(sessionData);
        // These three values must be stored before readResponse runs, because it reads certificate
        // fields with seedIv and seedSecretKey.
        userRandomValue = (String) sessionData.get("USERRANDOMVALUE");
        seedSecretKey = (byte[]) sessionData.get("SEED_SECRETKEY");
        seedIv = (byte[]) sessionData.get("SEED_IV");

        String errorCode = "";
        byte[] buf = null;

        try {

            errorCode = "";
            // A KSICRProtocolException thrown while building the packet skips the network entirely
            // and ends in the catch at the bottom.
            buf = buildIndexPacket("", this.sessionData, headerBytes);
            errorCode = "";
            // A failure to connect throws KSNetException, which is also handled by the catch
            // blocks below.
            primaryNet = new KSNet(host, port);

            try {
                // On a write failure the result carries the current errorCode and its translated
                // message, and the socket is closed before returning.
                primaryNet.write(buf);
            } catch (IOException e) {
                hashtable.put("CODE", errorCode);
                hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                try {
                    primaryNet.close();
                } catch (KSNetException e1) { }

                return hashtable;
            }

            // Every path through readResponse stores CODE, so the cast and substring below receive
            // a String.
            Hashtable<String, Object> responseParams = readResponse(primaryNet);

            // Compares the first two characters of CODE with a fixed prefix; when they differ the
            // reply is returned unchanged, with no RANDOMNUMBER added.
            if(!((String) responseParams.get("CODE")).substring(0, 2).equals("")) {
                try {
                    primaryNet.close();
                } catch (KSNetException e) { }
                return responseParams;
            }

            // Lets the caller pair the reply with the random value generated for this session.
            responseParams.put("RANDOMNUMBER", userRandomValue);
            try {
                primaryNet.close();
            } catch (KSNetException e) { }
             return responseParams;
        }
        catch(KSICRProtocolException e) {
            errorCode = "";
        }
        catch(KSNetException e) {
            errorCode = "";
        }

        // Reached only from the two catch blocks, so the code set there decides the reported
        // message.
        return buildErrorResult(errorCode);
    }

    // 인증서, 키와 발급 요청시 사용되는 인증서를 수신
    public Hashtable<String, Object> import2() {

        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        String errorCode = "";
        byte[] buf = null;
        try {
            errorCode = "";
            // Reuses the session data stored by import1 rather than generating new parameters, so
            // both connections refer to the same session.
            buf = buildIndexPacket("", sessionData, headerBytes);

            errorCode = "";
            // Opens a second, separate connection; primaryNet from import1 has already been
            // closed.
            secondaryNet = new KSNet(host, port);

            try {
                secondaryNet.write(buf);
            } catch (IOException e) {
                hashtable.put("CODE", errorCode);
                hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                try {
                    secondaryNet.close();
                } catch (KSNetException e1) {
                    e1.printStackTrace();
                }

                return hashtable;
            }

            Hashtable<String, Object> responseParams = readResponse(secondaryNet);

            // Checks only the first character of CODE, while import1 checks two.
            if(!((String) responseParams.get("CODE")).substring(0, 1).equals("")) {
                try {
                    secondaryNet.close();
                } catch (KSNetException e) { }
                return responseParams;
            }

            try {
                secondaryNet.close();
            } catch (KSNetException e) { }
            return responseParams;
        }catch (KSICRProtocolException e1) {
            errorCode = "";
        }catch (KSNetException e1) {
            errorCode = "";
        }

        // 에러 발생 물렸은경우
        hashtable.put("CODE", errorCode);
        // Reached after either exception, with errorCode set by the matching catch.
        hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));

        return hashtable;
    }

    // 전자서명 가져오기
    public byte[] getCert(String certName) throws KSICRProtocolException {

        byte[] cert = null;
        try {
            // An IOException is only printed and leaves cert null, so it surfaces as the exception
            // thrown below.
            cert = KSUtil.readFile(KSUtil.makeSignCertFilePath(certName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (cert == null) {
            // Callers therefore get either the file's bytes or KSICRProtocolException, never null.
            throw new KSICRProtocolException();
        }

        return cert;
    }

    // 전자서명 개인키 가져오기
    public byte[] getKey(String keyName) throws KSICRProtocolException {

        byte[] key = null;
        try {
            // Same pattern as getCert, but with the key file path built by makeKeyFilePath.
            key = KSUtil.readFile(KSUtil.makeKeyFilePath(keyName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (key == null) {
            throw new KSICRProtocolException();
        }

        return key;
    }

    public boolean saveCertAndKey(byte[] cert, byte[] key, Context context) throws IOException {
        // Stores only the signing certificate and key, with no separate key-management pair.
        return KSCertificateManager.saveCertAndKey(cert, key, context);
    }

    public boolean saveCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmPri, Context context) throws IOException {
        KSX509Util certUtil = null;
        try {
            // A certificate that fails to parse makes the method return false without saving
            // anything.
            certUtil = new KSX509Util(cert);
        } catch (KSException e) {
            e.printStackTrace();
            return false;
        }
        // GPKI certificates are stored as a single pair and the kmCert and kmPri arguments are not
        // used; other certificates are stored together with the key-management pair.
        if (certUtil.isGPKI()) {
            return KSCertificateManager.saveCertAndKey(cert, key, context);
        }
        else {
            return KSCertificateManager.saveCertAndKey_Sign_Km(cert, key, kmCert, kmPri, context);
        }
    }

    public boolean saveCertAndKey(String id, byte[] cert, byte[] key, Context context) throws IOException {
        // Saves under the given id.
        return KSCertificateManager.saveCertAndKey(id, cert, key, context);
    }

    // 발급 요청
    public Hashtable<String, Object> export1(byte[] newCert, byte[] pri, String requestType) {

        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        String errorCode = "";

        // Packs the new certificate and private key into the data field that the response packet
        // carries.
        byte[] dataField = buildTwoFieldPacket(newCert, pri);
        byte[] buf = null;

        try {
            errorCode = "";
            // Unlike export2, this builder receives no headerBytes and no type.
            buf = buildResponsePacket("", requestType, dataField);
        } catch (KSICRProtocolException e1) {
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return hashtable;
        } catch (KSException e) {
            e.printStackTrace();
            errorCode = "";
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return hashtable;
        }

        try {
            errorCode = "";
            // Each stage that fails returns its own CODE and MESSAGE at once, so no later stage
            // runs and no socket is left open.
            exportNet = new KSNet(host, port);
        } catch (KSNetException e1) {
            e1.printStackTrace();
            errorCode = "";
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return hashtable;
        }

        try {
            exportNet.write(buf);
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = "";
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            try {
                exportNet.close();
            } catch (KSNetException e1) { }
            return hashtable;
        }

        // The reply is returned whatever its code, and the connection is closed first.
        Hashtable<String, Object> data = readResponse(exportNet);

        try {
            exportNet.close();
        } catch (KSNetException e) { }

        return data;

    }

    // 발급 요청
    public Hashtable<String, Object> export2(KSCertificate cert, String requestType) {

        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        String errorCode = "";

        // Despite its name, this first holds the full certificate bytes, which go into the data
        // field; it is reassigned to the subject DN bytes further down.
        byte[] subjectDN = cert.getCertByteArray();
        byte[] pri = KSCertificateManager.getPri(cert);

        byte[] dataField = null;
        int type = 0;

        // The type combines two choices. Without a key-management certificate it is 0, or 2 with
        // hashFlag set; with one it is 1, or 3. For example, hashFlag true plus a key-management
        // certificate gives a four-field data part and type 3.
        if (KSCertificateManager.getKmCert(cert) == null) {
            dataField = buildTwoFieldPacket(subjectDN, pri);
            type = hashFlag ? 2 : 0;
        }
        else {
            dataField = buildFourFieldPacket(subjectDN, pri, KSCertificateManager.getKmCert(cert), KSCertificateManager.getKmPri(cert));
            type = hashFlag ? 3 : 1;
        }
        byte[] buf = null;

        errorCode = "";
        try {
            // getBytes() without a charset uses the platform default, which is UTF-8 on Android,
            // and the String round trip then yields UTF-8 bytes of the subject DN.
            subjectDN = new String(cert.getSubjectDn().getBytes(), "UTF-8").getBytes("UTF-8");
            buf = buildRequestPacket("", requestType, headerBytes, type, subjectDN, dataField);
        }catch (KSICRProtocolException e1) {
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return hashtable;
        } catch (KSException e) {
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return hashtable;
        } catch (UnsupportedEncodingException e) {
            // This exception is only printed, and execution continues to the connection step.
            e.printStackTrace();
        }

        errorCode = "";
        try {
            errorCode = "";
            exportNet = new KSNet(host, port);
        } catch (KSNetException e1) {
            hashtable.put("CODE", errorCode);
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return hashtable;
        }

        try {
            exportNet.write(buf);
        } catch (IOException e) {
            e.printStackTrace();
            // Write failures report a fixed code instead of the errorCode variable.
            hashtable.put("CODE", "");
            hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(""));
            try {
                exportNet.close();
            } catch (KSNetException e1) { }
            return hashtable;
        }

        Hashtable<String, Object> data = readResponse(exportNet);

        try {
            exportNet.close();
        } catch (KSNetException e) { }

        return data;
    }

    // 통신 종료
    public void close() {

        try {
            // All three close calls share one try, so a KSNetException from an earlier handle ends
            // the method before the later handles are closed.
            if (primaryNet != null) primaryNet.close();
            if (secondaryNet != null) secondaryNet.close();
            if (exportNet != null) exportNet.close();
        } catch (KSNetException e) { }
    }

    private Hashtable<String, Object> buildErrorResult(String code) {
        // Builds the same CODE/MESSAGE pair that the other methods assemble inline.
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        hashtable.put("CODE", code);
        hashtable.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(code));
        return hashtable;
    }

    private Hashtable<String, Object> readResponse(KSNet net) {

        String errorCode = "";
        // The reply starts with a fixed 44-byte header, which holds the leading code and the body
        // length.
        byte[] header = new byte[44];
        byte[] body = null;
        byte[] rawdata = null;
        String message = null;
        Hashtable<String, Object> item = new Hashtable<String, Object>();

        try {
            // Reads the header with read, whereas the body below is read with readFully.
            net.read(header);
        }
        catch (IOException e) {
            e.printStackTrace();
            errorCode = "";
            item.put("CODE", errorCode);
            item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return item;
        }

        // The leading code taken from the header decides whether the body is read and whether
        // certificate fields are extracted.
        String bodyCode = getLeadingCode(header);

        // Codes outside the accepted set end the read here, and the body is never consumed.
        if (!bodyCode.equals("")) {
            if (!bodyCode.equals("") && !bodyCode.equals("") && !bodyCode.equals("")) {
                errorCode = "";
                item.put("CODE", errorCode);
                item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                return item;
            }
        }

        try {
            // The body buffer is sized from the header; if the length cannot be obtained, the
            // reply is reported as an error before any further read.
            body = new byte[getBodyLength(header)];
        } catch (KSICRProtocolException e) {
            e.printStackTrace();
            errorCode = "";
            item.put("CODE", errorCode);
            item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return item;
        }

        try {
            net.readFully(body);
        }
        catch (IOException e) {
            e.printStackTrace();
            errorCode = "";
            item.put("CODE", errorCode);
            item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
            return item;
        }

        // The body starts with a short code string followed by the message text, and these become
        // CODE and MESSAGE whether or not payload fields follow.
        message = getStringAfterShortField(body);
        errorCode = getShortString(body);

        item.put("CODE", errorCode);
        item.put("MESSAGE", message);

        // Only for this header code is the body code compared with two rebuilt strings, to choose
        // between the two-field and the four-field payload layouts.
        if(bodyCode.equals("")) {

            float minVolume = AudioTrack.getMinVolume();
            Object[] signCode = new Object[1];
            // The numeric arguments are computed from framework calls at run time, and
            // decodeString stores the rebuilt string in signCode[0].
            decodeString(4 - ImageFormat.getBitsPerPixel(0), TextUtils.lastIndexOf("", '0') + 1,
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), signCode);

            if (errorCode.equals(((String) signCode[0]).intern())) {
                try {
                    // Reads the field after the fifth one, passing the IV and secret key stored by
                    // import1.
                    rawdata = readFieldAfterFifthField(body, seedIv, seedSecretKey);
                } catch (KSICRProtocolException e) {
                    e.printStackTrace();
                    errorCode = "";
                    item.put("CODE", errorCode);
                    item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                    return item;
                } catch (KSException e) {
                    e.printStackTrace();
                    errorCode = "";
                    item.put("CODE", errorCode);
                    item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                    return item;
                }
                // Within the extracted data the certificate is the first length-prefixed field and
                // the key is the second.
                byte[] cert = readLengthPrefixedField(rawdata);
                byte[] key = readFieldAfterFirstField(rawdata);

                item.put("CERT", cert);
                item.put("KEY", key);
            }else {
                Object[] kmCode = new Object[1];
                // A second rebuilt string selects the layout that also carries a key-management
                // certificate and private key.
                decodeString(TextUtils.getCapsMode("", 0, 0) + 5, 4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 59451), kmCode);

                if (errorCode.equals(((String) kmCode[0]).intern())) {
                    try {
                        rawdata = readFieldAfterFifthField(body, seedIv, seedSecretKey);
                    } catch (KSICRProtocolException e) {
                        e.printStackTrace();
                        errorCode = "";
                        item.put("CODE", errorCode);
                        item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                        return item;
                    } catch (KSException e) {
                        e.printStackTrace();
                        errorCode = "";
                        item.put("CODE", errorCode);
                        item.put("MESSAGE", KSUtil.getTranslator().TranslateICRPErrorMessage(errorCode));
                        return item;
                    }
                    byte[] cert = readLengthPrefixedField(rawdata);
                    byte[] key = readFieldAfterFirstField(rawdata);
                    // The third and fourth fields hold the key-management certificate and its
                    // private key.
                    byte[] kmCert = readFieldAfterSecondField(rawdata);
                    byte[] kmPri = readFieldAfterThirdField(rawdata);
                    item.put("CERT", cert);
                    item.put("KEY", key);
                    item.put("KMCERT", kmCert);
                    item.put("", kmPri);
                }
            }
        }

        // A body code that matches neither string leaves the table with only CODE and MESSAGE.
        return item;
    }

    // Rebuilds an encoded string from the character table through reflectively resolved helper methods
    private static void decodeString(int length, int offset, char mask, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // Captured before the cursor helper runs, so the result is stored at the position
                // that was read.
                int slot = cursor.index;
                char encoded = encodedChars[offset + cursor.index];

                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.methods.get(2033456071);
                    // Lookup happens only on a cache miss; the put below must use the same key or
                    // every character would repeat the reflection.
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 452;
                        int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 34;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helperClass = (Class) MethodCache.resolveClass(classIndex, classLength,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1));
                        byte seed = (byte) 0;
                        byte start = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, start, (byte) start, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(2033456071, method);
                    }
                    // The first helper turns the character's int value into a long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception in
                    // InvocationTargetException, and getCause unwraps it so the original
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long index = cursor.index;
                long key = decodeKey;
                long decodedValue;
                try {
                    // Argument order is character value, position, key and then mask, matching the
                    // getMethod signature below.
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = MethodCache.methods.get(498817154);
                    if (method == null) {
                        Class helperClass = (Class) MethodCache.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 1342, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        // The start of the name depends on the length of nameData.
                        byte start = (byte) nameData.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, start, (byte) (start - 4), name);
                        method = helperClass.getMethod((String) name[0], long.class, long.class, long.class,
                                int.class);
                        MethodCache.methods.put(498817154, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[slot] = decodedValue;

                // Moves the cursor to the next position
                try {
                    // The same cursor object is passed twice, and the helper is expected to
                    // advance cursor.index.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.methods.get(-2093452903);
                    if (method == null) {
                        Class helperClass = (Class) MethodCache.resolveClass(1053
                                - TextUtils.indexOf("", "", 0), 27 - Color.argb(0, 0, 0, 0),
                                (char) (63876 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        byte seed = (byte) 0;
                        byte start = (byte) (seed + 3);
                        Object[] name = new Object[1];
                        decodeName(seed, start, (byte) (start - 3), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-2093452903, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] chars = new char[length];
            // Resets the cursor for the second pass, which reuses the same cached advancing
            // helper.
            cursor.index = 0;
            while (cursor.index < length) {
                // Narrowing keeps only the low 16 bits; for example a stored value of 65601
                // (0x10041) becomes char 65.
                chars[cursor.index] = (char) (int) values[cursor.index];
                // Moves the cursor to the next position
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.methods.get(-2093452903);
                    if (method == null) {
                        int classIndex = 1053 - (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helperClass = (Class) MethodCache.resolveClass(classIndex,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28,
                                (char) (Drawable.resolveOpacity(0, 0) + 63876));
                        byte seed = (byte) 0;
                        byte start = (byte) (seed + 3);
                        Object[] name = new Object[1];
                        decodeName(seed, start, (byte) (start - 3), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-2093452903, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is returned through out[0] because the method itself returns void.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Rethrows checked throwables without declaring them.
            throw sneakyThrow(e);
        }
    }

    // Rebuilds a helper method name from the name table
    private static void decodeName(byte seed, int start, byte count, Object[] out) {
        // Builds length = count*3 + 1 bytes. The first byte is start + 112, and each later byte
        // adds the next nameData entry to the running value, reading from data[4 - 4*seed] onward.
        // For example, count 2 gives 7 bytes and reads six entries.
        int index = 3 - seed * 4;
        int value = start + 112;
        int length = count * 3 + 1;
        byte[] data = nameData;
        byte[] result = new byte[length];
        int pos;
        // A null table shifts the first value by length; otherwise the first value is used as
        // computed.
        if (data == null) {
            value += length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            // The byte cast keeps only the low 8 bits of the running sum.
            result[pos] = (byte) value;
            if (next == length) {
                // This String constructor takes each byte as a char whose high byte is 0, so the
                // name comes out as Latin-1 characters.
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            pos = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
