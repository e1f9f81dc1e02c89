/*
 * Downloads an encrypted policy document and a separate encrypted signature for a package, checks
 * the signature against the public key of a certificate bundled in the app's assets, then decrypts
 * the policy and stores its XML entries through PolicySP. Load sets the two static URLs and calls
 * requestPolicyCopy, which runs loadPolicy on a background CopyAsyncTask. loadPolicy calls
 * fetchPolicyText, then fetchAndVerify (which uses decryptPayload, loadPublicKey and hexToBytes),
 * then decryptPayload again and the XML parse. Every failure is reduced to one integer code
 * through setErrorCode, where the first code recorded in an attempt wins; getPolicyResult reads it
 * afterwards.
 */
package net.melvivio.droidx3.common;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

import o.calculateTabOffset;
import o.setValueTo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Instances share the static URL and package-name fields, so the values a running task reads are
 * those set by the most recent Load call on any instance.
 */
public class Policy {
    public static final int PREFIX_PORT = 443;

    public static final int BASED_UPDATED_DATE = 20220222;

    private static final String labelFor = setValueTo.isCompatVectorFromResourcesEnabled("");

    public static final String PREFIX_URL_HTTP = DroidXState.iIiiiiiiiI("");
    public static final String PREFIX_URL = setValueTo.isCompatVectorFromResourcesEnabled("");

    private static final String newPrefix = DroidXState.iIiiiiiiiI("");
    private static final String tagSuffix = setValueTo.isCompatVectorFromResourcesEnabled("");
    private static final String thisTag = DroidXState.iIiiiiiiiI("");

    private final String logTag = "";
    /**
     * Destination of every parsed policy entry and of the expired flag written by
     * setPolicyResultFromUpdate; created once in the constructor.
     */
    private PolicySP _policySP;
    /**
     * Built by Load; the policy text is read from here in fetchPolicyText.
     */
    private static String _url = null;
    /**
     * Built by Load alongside _url; fetchAndVerify reads the signature payload from here.
     */
    private static String _url2 = null;
    private static String _packageName = setValueTo.isCompatVectorFromResourcesEnabled("");
    private final String encryptedPolicy = DroidXState.iIiiiiiiiI("");
    private final String contentTag = setValueTo.isCompatVectorFromResourcesEnabled("");

    /**
     * Bytes of a string in the platform default charset, passed as the key to the decryptor in
     * decryptPayload for both downloads.
     */
    private byte[] key = DroidXState.iIiiiiiiiI("").getBytes();
    /**
     * Holds the first error code of the current attempt, or 0 when none has been recorded;
     * requestPolicyCopy resets it together with resultSet.
     */
    private int policyResult = 0;
    /**
     * Guard for setErrorCode: once true, later codes in the same attempt are ignored.
     */
    private boolean resultSet = false;
    private Context _context;

    /**
     * Holds the Policy through a WeakReference, so a pending task does not keep the Policy alive;
     * if it has been collected, the task does nothing.
     */
    public static class CopyAsyncTask extends UsableAsyncTask<String, Void, Void> {
        public WeakReference<Policy> _policyRef;

        public CopyAsyncTask(Policy policy) {
            this._policyRef = new WeakReference<>(policy);
        }

        @Override
        public Void doInBackground(String... params) {
            Policy theObj = _policyRef.get();
            // The callback is reached only when loadPolicy returns true. loadPolicy returns true
            // on every path that does not throw, so in practice it fires after each completed
            // attempt, whether that attempt succeeded or failed. params[0] is the package name
            // given to executeOnExecutor.
            if (theObj != null && params != null && params.length > 0 && loadPolicyFrom(theObj)) {
                notifyFailure(theObj, params[0]);
            }
            return null;
        }
    }

    /**
     * http 통신을 통해 받은 정책 값을 복호화하기 위한 메서드
     * @throws UnsupportedEncodingException
     * @throws IllegalArgumentException
     */
    private String decryptPayload(String encryptedText) throws UnsupportedEncodingException, IllegalArgumentException {
        // Flag 0 is Base64.DEFAULT. Malformed Base64 raises IllegalArgumentException, which
        // callers map to error code 6 or 3. The same routine decodes the signature body in
        // fetchAndVerify into a hex string and the policy body in loadPolicy into XML.
        byte[] decodedValue = Base64.decode(encryptedText, 0);
        calculateTabOffset decryptor = new calculateTabOffset();
        // Decrypts with the instance key. The resulting bytes are turned into text with a charset
        // named at runtime, and an unknown name raises UnsupportedEncodingException.
        byte[] decryptedValue = decryptor.ProtoBufTypeBuilder(decodedValue, key);
        return new String(decryptedValue, DroidXState.iIiiiiiiiI(""));
    }

    /**
     * hex 문자열을 바이트 배열로 변환하는 메서드(서명 확인을 위해)
     * @throws IllegalArgumentException
     */
    private byte[] hexToBytes(String hex) throws IllegalArgumentException {
        // Converts two hex digits to one byte. For example, "0aff" has length 4, so two bytes
        // result: "0a" gives 10, and "ff" parses to 255, which the byte cast turns into -1. A
        // non-hex pair raises NumberFormatException, a subclass of IllegalArgumentException, so
        // the signature check in fetchAndVerify catches it.
        if (hex == null) {
            return null;
        }
        int len = hex.length();
        // An odd length cannot be split into pairs, so it is rejected before any parsing.
        if (len % 2 == 1) {
            throw new IllegalArgumentException(new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(hex).append(setValueTo.isCompatVectorFromResourcesEnabled("")).toString());
        }
        int len2 = len / 2;
        byte[] r = new byte[len2];
        for (int i = 0; i < len2; i++) {
            int j = i * 2;
            r[i] = (byte) Short.parseShort(hex.substring(j, j + 2), 16);
        }
        return r;
    }

    /**
     * Policy SP에 패키지명 정보를 저장하는 메서드
     */
    public void setPolicyResultFromUpdate(int errCode) {
        // An errCode of 4 selects the alternative expired value, and any other code keeps the
        // default. The value is stored under the current static _packageName, so that field must
        // already be set.
        String expired = setValueTo.isCompatVectorFromResourcesEnabled("");
        if (errCode == 4) {
            expired = DroidXState.iIiiiiiiiI("");
        }
        _policySP.setPolicySP(setValueTo.isCompatVectorFromResourcesEnabled(""), _packageName, expired);
    }

    /** Http 통신을 통해 받은 정책 값 복호화해서 서명 여부 검증하는 메서드
     *
     * @param source
     * @return
     * @throws IOException
     * @throws IllegalArgumentException
     */
    private boolean fetchAndVerify(String source) throws IOException, IllegalArgumentException {
        // The signature covers the raw downloaded policy text passed in as source, not its
        // decrypted form. Every failure path records code 6 first, so a later code that loadPolicy
        // tries to set for the same exception is ignored.
        StringBuilder payloadBuilder = new StringBuilder();
        URL payloadUrl = new URL(_url2);

        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(payloadUrl.openConnection());

        // Connect timeout is 1200 ms. The read timeout is half the update budget: a budget of
        // 10000 ms allows 5000 ms per read.
        connection.setConnectTimeout(1200);
        connection.setReadTimeout(GlobalValues.getUpdateMaxTime() / 2);

        InputStream is = null;
        try {
            is = connection.getInputStream();
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            char[] chars = new char[1024];
            int read;
            while ((read = streamReader.read(chars)) != -1) {
                payloadBuilder.append(chars, 0, read);
            }
        } catch (IOException e) {
            // Setting code 6 here, before the rethrow, means a SocketTimeoutException during this
            // download ends as 6, not as the 8 that loadPolicy would otherwise record.
            setErrorCode(6);
            DXLog.LOGE(DroidXState.iIiiiiiiiI(""), setValueTo.isCompatVectorFromResourcesEnabled(""));
            throw e;
        } finally {
            if (is != null) {
                is.close();
            }
        }
        String fetched = payloadBuilder.toString();
        String trimmed = fetched.trim();
        // A body made only of whitespace counts as empty and fails with code 6. The untrimmed text
        // is what gets decrypted below.
        if (trimmed.length() == 0) {
            DXLog.LOGE(DroidXState.iIiiiiiiiI(""), setValueTo.isCompatVectorFromResourcesEnabled(""));
            setErrorCode(6);
            throw new IOException(DroidXState.iIiiiiiiiI(""));
        }
        boolean result = false;
        try {
            String hexStringValue = decryptPayload(fetched);
            if (hexStringValue != null) {// 여기서 다시 헥스 문자열로 변경
                // A missing context or an unreadable certificate gives null. The verify step is
                // then skipped, result stays false, and code 6 is set.
                PublicKey publicKey = loadPublicKey();
                if (publicKey != null) {
                    try {
                        Signature signature = Signature.getInstance(setValueTo.isCompatVectorFromResourcesEnabled(""));
                        signature.initVerify(publicKey);
                        // source.getBytes() uses the platform default charset, so the verified
                        // bytes depend on that charset matching the one the signer used.
                        signature.update(source.getBytes());
                        // The decrypted payload is the signature as hex text. Verification errors
                        // are only logged here and leave result false.
                        result = signature.verify(hexToBytes(hexStringValue));
                    } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException |
                             IllegalArgumentException e2) {
                        DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(e2.getMessage()).toString());
                    }
                }
                if (!result) {
                    setErrorCode(6);
                }
            }
        } catch (IOException e3) {
            // UnsupportedEncodingException from decryptPayload arrives here as an IOException and
            // is rethrown after code 6 is recorded.
            setErrorCode(6);
            throw e3;
        } catch (IllegalArgumentException e4) {
            setErrorCode(6);
            throw e4;
        }
        DXLog.LOGD(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(result).toString());
        return result;
    }


    /**
     * Http통신을 통해 정책 데이터 확인하는 메서드
     * @throws RuntimeException
     * @throws MalformedURLException
     * @throws IOException
     */
    private StringBuilder fetchPolicyText() throws RuntimeException, MalformedURLException, IOException {
        // Reads the whole body of _url into a builder, 1024 chars at a time, decoding it with a
        // charset named at runtime and using the same timeouts as fetchAndVerify. Errors are
        // logged and rethrown without setting a code; loadPolicy maps them. Failures while closing
        // are swallowed so that they do not hide the result.
        StringBuilder policyBuilder = new StringBuilder();
        URL url = null;
        InputStream is = null;
        try {
            url = new URL(_url);

            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            connection.setConnectTimeout(1200);
            connection.setReadTimeout(GlobalValues.getUpdateMaxTime() / 2);
            is = connection.getInputStream();
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(is, setValueTo.isCompatVectorFromResourcesEnabled("")));

            char[] chars = new char[1024];
            while (true) {
                final int read = streamReader.read(chars);
                if (read == -1) {
                    break;
                }
                policyBuilder.append(chars, 0, read);
            }
            return policyBuilder;
        } catch (MalformedURLException e) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(e.getMessage()).toString());
            throw e;
        } catch (IOException e2) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e2.getMessage()).toString());
            throw e2;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e3) {
                }
            }
        }
    }

    /**
     * assets의 인증서에서 공개키를 읽어오는 메서드
     */
    private PublicKey loadPublicKey() {
        // Returns null without a context. Otherwise it parses the bundled certificate and returns
        // its public key. The stream is closed on every path, and a failure while closing makes
        // the method return null even when the key was read.
        if (_context == null) {
            return null;
        }
        PublicKey publicKey = null;
        InputStream resourceAsStream = null;
        try {
            resourceAsStream = _context.getAssets().open(DroidXState.iIiiiiiiiI(""));
            // Any parse or asset error, including a ClassCastException if the certificate is not
            // X.509, is caught by the Exception handler below and yields null.
            publicKey = ((X509Certificate) CertificateFactory.getInstance(setValueTo.isCompatVectorFromResourcesEnabled("")).generateCertificate(resourceAsStream)).getPublicKey();
        } catch (Exception e) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e.getMessage()).toString());
            if (resourceAsStream != null) {
                try {
                    resourceAsStream.close();
                } catch (IOException fe) {
                    DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(fe.getMessage()).toString());
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            if (resourceAsStream != null) {
                try {
                    resourceAsStream.close();
                } catch (IOException fe2) {
                    DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(fe2.getMessage()).toString());
                    return null;
                }
            }
            throw th;
        }
        if (resourceAsStream != null) {
            try {
                resourceAsStream.close();
            } catch (IOException fe3) {
                DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(fe3.getMessage()).toString());
                return null;
            }
        }

        return publicKey;
    }

    /**
     * 정책데이터를 생성하는 메서드
     */
    private boolean loadPolicy() {
        // Catches and maps every checked failure to an error code. Throwables other than
        // Exceptions propagate only after the input stream is closed. The step order matters: the
        // signature is checked against the still-encrypted text before that same text is decrypted
        // and parsed, so unverified content never reaches PolicySP.
        StringBuilder builder;
        String policyStr;
        InputStream inputStream = null;
        try {
            builder = fetchPolicyText();
            // An empty download records code 3. The thrown generic Exception is then handled by
            // the plain Exception catch, which only logs, so 3 remains the result.
            if (builder.toString().trim().length() == 0){
                DXLog.LOGE(setValueTo.isCompatVectorFromResourcesEnabled(""), DroidXState.iIiiiiiiiI(""));
                setErrorCode(3);
                throw new Exception(setValueTo.isCompatVectorFromResourcesEnabled(""));
            }
            if (!fetchAndVerify(builder.toString())) {
                setErrorCode(6);
                throw new Exception(DroidXState.iIiiiiiiiI(""));
            }
            try {
                policyStr = decryptPayload(builder.toString());
            } catch (UnsupportedEncodingException e) {
                DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e.getMessage()).toString());
                setErrorCode(3);
                throw new Exception(DroidXState.iIiiiiiiiI(""));
            } catch (IllegalArgumentException e2) {
                DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e2.getMessage()).toString());
                setErrorCode(3);
                throw new Exception(DroidXState.iIiiiiiiiI(""));
            }
            if (policyStr == null || policyStr.trim().length() == 0) {
                setErrorCode(3);
                throw new Exception(setValueTo.isCompatVectorFromResourcesEnabled(""));
            }

            // Mode 0 is Context.MODE_PRIVATE, so any earlier file with this name is overwritten.
            // The XML is then re-read through openFileInput for the pull parser.
            OutputStream outputStream = _context.openFileOutput(DroidXState.iIiiiiiiiI(""), 0);
            outputStream.write(policyStr.getBytes());
            outputStream.close();
            inputStream = new BufferedInputStream(_context.openFileInput(setValueTo.isCompatVectorFromResourcesEnabled("")));

            XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
            xpp.setInput(inputStream, DroidXState.iIiiiiiiiI(""));
            int eventType = xpp.getEventType();
            String att = "";
            String value = "";
            String lastTag = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType != XmlPullParser.START_DOCUMENT) {
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType != XmlPullParser.TEXT) {
                            // An entry is written only when the end tag closes while lastTag is
                            // one of three names. att, value and lastTag are then cleared, so
                            // values cannot leak into the next entry. End tags that arrive while
                            // lastTag holds any other name leave the state untouched.
                            if (eventType == XmlPullParser.END_TAG && (lastTag.equals(DroidXState.iIiiiiiiiI("")) || lastTag.equals(setValueTo.isCompatVectorFromResourcesEnabled("")) || lastTag.equals(DroidXState.iIiiiiiiiI("")))) {
                                _policySP.setPolicySP(lastTag, att, value);
                                att = "";
                                value = "";
                                lastTag = "";
                            }
                        } else if (lastTag.equals(setValueTo.isCompatVectorFromResourcesEnabled(""))) {
                            // Text content is kept only while the most recent start tag is the one
                            // name checked here; it overwrites any value taken from attributes.
                            value = xpp.getText();
                        }
                    } else {
                        lastTag = xpp.getName();
                        // 65535 marks no match. Each hash comparison is confirmed with equals,
                        // which rules out a different tag that happens to share the hash.
                        char c = 65535;
                        int ludhash = lastTag.hashCode();
                        if (ludhash != -891985903) {
                            if (ludhash != 104431) {
                                if (ludhash == 64711720 && lastTag.equals(setValueTo.isCompatVectorFromResourcesEnabled(""))) {
                                    c = 2;
                                }
                            } else if (lastTag.equals(DroidXState.iIiiiiiiiI(""))) {
                                c = 1;
                            }
                        } else if (lastTag.equals(setValueTo.isCompatVectorFromResourcesEnabled(""))) {
                            c = 0;
                        }
                        // Case 0 reads one attribute into att and leaves value as it was. Cases 1
                        // and 2 read two attributes into att and value. Unmatched tags only update
                        // lastTag.
                        if (c != 0) {
                            if (c == 1 || c == 2) {
                                att = xpp.getAttributeValue(null, setValueTo.isCompatVectorFromResourcesEnabled(""));
                                value = xpp.getAttributeValue(null, DroidXState.iIiiiiiiiI(""));
                            }

                        } else {
                            att = xpp.getAttributeValue(null, DroidXState.iIiiiiiiiI(""));
                        }
                    }
                    eventType = xpp.next();
                } else {
                    eventType = xpp.next();
                }
            }
            // After parsing, the plaintext file in the files directory is removed. If deletion
            // fails, an IOException is thrown, which the IOException handler below logs and maps.
            File fileSrc = new File(_context.getFilesDir(), setValueTo.isCompatVectorFromResourcesEnabled(""));
            // 남아 있는 파일을 삭제
            if (fileSrc.exists() && !fileSrc.delete()){
                throw new IOException(DroidXState.iIiiiiiiiI(""));
            }
        } catch(UnsupportedEncodingException e){
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e.getMessage()).toString());
            setErrorCode(2);
        } catch(MalformedURLException e2){
            DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(e2.getMessage()).toString());
            setErrorCode(2);
        } catch (XmlPullParserException e3) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e3.getMessage()).toString());
            setErrorCode(2);
        } catch (FileNotFoundException e4) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(e4.getMessage()).toString());
            // Raised by openFileOutput or openFileInput when the private file cannot be created or
            // opened.
            setErrorCode(4);
        } catch (SocketTimeoutException e9) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e9.getMessage()).toString());
            setErrorCode(8);
        } catch (UnknownHostException e10) {
            // A DNS failure is only logged. It sets no code, so getPolicyResult stays 0 unless an
            // earlier step recorded one.
            DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(e10.getMessage()).toString());
        } catch (IOException e6) {
            String msg = e6.getMessage();
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(msg).toString());
            // A null message gets a fallback text and code 5. Because the first code wins, the
            // contains check below can then no longer change the result.
            if (msg == null) {
                msg = DroidXState.iIiiiiiiiI("");
                setErrorCode(5);
            }
            if (msg.contains(setValueTo.isCompatVectorFromResourcesEnabled(""))) {
                setErrorCode(8);
            }
        }catch (IndexOutOfBoundsException e7) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(e7.getMessage()).toString());
            setErrorCode(5);
        } catch (Exception e8) {
            DXLog.LOGE(logTag, new StringBuilder().insert(0, setValueTo.isCompatVectorFromResourcesEnabled("")).append(e8.getMessage()).toString());
        } catch (Throwable th) {
            if (inputStream !=null){
                try {
                    inputStream.close();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
            }
            throw th;
        }
        // This close runs on the success path and after every handled exception, so the parser
        // stream opened above is released either way.
        if (inputStream == null) {
            return true;
        }

        try {
            inputStream.close();
            return true;
        } catch (Exception e9) {
            e9.printStackTrace();
            return true;
        }

    }

    /**
     * 정책프로세스를 복사하기 위한 메서드 (AsyncTask 활용)
     * @param packageName
     */
    private void requestPolicyCopy(String packageName) {
        // Clears the previous attempt's code so the new attempt can record its own first failure.
        // When the context check fails, code 1 is recorded and the callback is notified
        // synchronously, with no download.
        resultSet = false;
        policyResult = 0;
        if (setValueTo.BuiltInFictitiousFunctionClassFactory(_context)) {
            new CopyAsyncTask(this).executeOnExecutor(UsableAsyncTask.THREAD_POOL_EXECUTOR, packageName);
        } else {
            DXLog.LOGE(logTag, DroidXState.iIiiiiiiiI(""));
            setErrorCode(1);
            notifyServiceFailure(packageName);
        }
    }

    /**
     * Static bridge that lets the nested task call the private notifier.
     */
    public static void notifyFailure(Policy policy, String packagename) {
        policy.notifyServiceFailure(packagename);
    }

    /**
     * Static bridge that runs the private loadPolicy for the nested task on its background thread.
     */
    public static boolean loadPolicyFrom(Policy policy) {
        return policy.loadPolicy();
    }

    /**
     * 서비스 콜백이 있으면 처리 결과를 알리는 메서드
     * @param packageName
     */
    private void notifyServiceFailure(String packageName) {
        // packageName is not used. The call is made only when a service callback is registered.
        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback().isValidPerfMetric();
        }
    }

    // 처음 설정된 결과 코드만 유지한다
    private void setErrorCode(int errorCode) {
        // For example, if an attempt records 6 and then 8, getPolicyResult returns 6.
        if (!resultSet) {
            DXLog.LOGD(logTag, new StringBuilder().insert(0, DroidXState.iIiiiiiiiI("")).append(errorCode).toString());
            policyResult = errorCode;
            resultSet = true;
        }
    }

    /**
     * context may be null, in which case Load keeps the previous package name and loadPublicKey
     * returns null.
     */
    public Policy(Context context) {
        _context = context;
        _policySP = new PolicySP(context);
    }

    /**
     * 앱 패키지명으로 정책 URL을 만들고 정책 복사를 요청
     */
    public void Load() {
        // The URL prefix comes from the registered service callback when one exists, with a fixed
        // fallback when it is missing or returns null. The two URLs differ only in their fixed
        // middle and suffix pieces, and both embed the package name.
        if (_context != null) {
            _packageName = _context.getPackageName();
        }
        String prefix = setValueTo.isCompatVectorFromResourcesEnabled("");
        if (ServiceCallbackController.getServiceCallback() != null) {
            prefix = ServiceCallbackController.getServiceCallback().findIgnoreUnknownProperties();
        }
        if (prefix == null) {
            prefix = DroidXState.iIiiiiiiiI("");
        }
        _url = new StringBuilder().insert(0, prefix).append(setValueTo.isCompatVectorFromResourcesEnabled("")).append(_packageName).append(DroidXState.iIiiiiiiiI("")).toString();
        _url2 = new StringBuilder().insert(0, prefix).append(setValueTo.isCompatVectorFromResourcesEnabled("")).append(_packageName).append(DroidXState.iIiiiiiiiI("")).toString();
        requestPolicyCopy(_packageName);
    }

    /**
     * 전달된 패키지명으로 정책 URL을 만들고 정책 복사를 요청
     * @param packageName
     */
    public void Load(String packageName) {
        // When the argument starts with the marker string, the stored package name becomes this
        // app's own name, while the URLs use the argument with its first character dropped.
        // Otherwise both use the argument unchanged. The NullPointerException for a null argument
        // happens here.
        if (packageName.startsWith(setValueTo.isCompatVectorFromResourcesEnabled(""))) {
            _packageName = this._context.getPackageName();
            packageName = packageName.substring(1);
        } else {
            _packageName = packageName;
        }
        // Writes the non-expired value (any code other than 4) for the chosen package before the
        // new download begins.
        setPolicyResultFromUpdate(0);
        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback();
        }
        // Unlike Load(), this overload always uses the fixed prefix.
        String prefix = DroidXState.iIiiiiiiiI("");
        _url = new StringBuilder().insert(0, prefix).append(setValueTo.isCompatVectorFromResourcesEnabled("")).append(packageName).append(DroidXState.iIiiiiiiiI("")).toString();
        _url2 = new StringBuilder().insert(0, prefix).append(setValueTo.isCompatVectorFromResourcesEnabled("")).append(packageName).append(DroidXState.iIiiiiiiiI("")).toString();
        requestPolicyCopy(_packageName);
    }

    /**
     * Delegates to PolicySP and reads whatever was stored there, not state held by this object.
     */
    public boolean getPolicyEngineUpdate() {
        return _policySP.getPolicyEngineUpdate();
    }

    /**
     * 적용될 키의 타임밸리데이션 확인을 처리
     */
    public boolean getPolicyExpired() {
        // Checks the stored expired flag through PolicySP; see setPolicyResultFromUpdate for how
        // it is written.
        return _policySP.getPolicyExpired();
    }

    /**
     * Same check as above, for the given package name instead of the default one.
     */
    public boolean getPolicyExpired(String packageName) {
        return _policySP.getPolicyExpired(packageName);
    }

    /**
     * Written on the background thread. It reads 0 until the running attempt records a code, so it
     * is only meaningful after the callback has fired.
     */
    public int getPolicyResult() {
        return policyResult;
    }
}
