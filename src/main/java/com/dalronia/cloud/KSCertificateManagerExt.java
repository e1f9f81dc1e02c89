/*
 * Wraps a cloud certificate Client, a CMP engine held in cmp, and local certificate storage behind
 * one callback-based manager for listing, signing, password handling, issuing, renewing and
 * revoking certificates. A list call has to fill the shared certs list first, because most
 * id-based operations reject an id that is not in it. Signing fetches the certificate through the
 * client, decrypts its private key with decryptPriKey and signs through KSNative. Issue and update
 * flows put a random temporary password in templateIssueParam, run cmp on worker threads, route
 * billing through the Delegate via procCMPResult, then store the result and call cmpClear.
 */
package com.dalronia.cloud;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNative;
import com.selvetra.ks.KSPkcs8Util;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.KSX509Util;
import com.dalronia.securedata.SecureData;
import com.seltavel.cloud.Client;
import com.seltavel.cloud.CloudAPIException;
import com.seltavel.cloud.IncorrectPasscodeException;
import com.seltavel.cloud.InvalidLicenseException;
import com.seltavel.cloud.InvalidPinException;
import com.seltavel.cloud.NotCachedCertificateException;
import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.models.ExportedCertificate;

import java.util.TimeZone;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;

import common.ByteEncoder;
import common.CertificateStore;
import common.SecureBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class KSCertificateManagerExt {
    /**
     * Created lazily in init and not replaced there, so a second init keeps the same engine. After
     * an issue or update, its cert, key, kmcert, kmkey and hasKM fields hold the result that
     * saveCertLocal, saveCloud, saveLocal and getIssuedCert read until cmpClear resets them.
     */
    private KSCmpExt cmp = null;

    /**
     * Temporary password for one CMP run: sixteen SecureRandom bytes encoded by ByteEncoder and
     * wrapped in SecureData. Each issue or update flow overwrites it, so overlapping flows on one
     * manager share the latest value. saveCertLocal re-encrypts the issued key away from it, and
     * the public saveCloud passes it as the first password to the cloud import.
     */
    private SecureBuffer templateIssueParam = null;

    /**
     * Filled by the list methods and by the network fallback of koscomCMSSignExt. Every id check
     * scans it, so an id is accepted only after a list call has returned it. The same list object
     * is handed to onSuccess, so the next list call clears the list the caller is still holding.
     */
    public List<KSCertificateExt> certs = new ArrayList<KSCertificateExt>();

    /**
     * Passed to client.getCertificate and getCachedCertificate; the key and secret of each
     * returned ExportedCertificate go through secureData.getData before they reach KSPkcs8Util,
     * cmp or KSNative.
     */
    private SecureDataImpl secureData = new SecureDataImpl();

    private Context context = null;

    public final Client client = new Client();

    /**
     * Set from the boolean manifest meta-data entry named by AppInfoCheckDDay. It is false when
     * the app has no meta-data bundle or the entry is absent, and then checkDDay() returns true
     * without any network call.
     */
    public boolean checkDDay = false;

    /**
     * Read from manifest meta-data in init, with a built-in default when the entry is missing or
     * empty; checkDDay() fetches it.
     */
    public String dDayServerURL = null;

    /**
     * Written only by procCMPResult when a billing message contains its marker substring;
     * otherwise it keeps whatever value it had, null at first, and is passed into BillInfo as it
     * stands.
     */
    private String provider = null;

    private final static String AppInfoCheckDDay = "Cloud NPKI D-Day Server Check";
    private final static String AppInfodDayServerURL = "Cloud NPKI D-Day Server URL";

    /**
     * UI callbacks for code entry, status prompts and billing. issueLocal returns without calling
     * its completion when this is null, while updateLocal and procCMPResult call it without
     * checking for null.
     */
    private Delegate delegateRef = null;

    public KSCertificateManagerExt init(android.content.Context context) throws InvalidLicenseException {
        return init(context, true);
    }

    /**
     * Binds the context, initialises the client and BioSharedPreferences, creates cmp if needed
     * and reads the D-Day settings from this package's manifest meta-data. It has to run before
     * any list, sign or CMP call, since those use context, client and cmp. A NameNotFoundException
     * is rethrown unchecked through rethrow, so callers can receive it even though only
     * InvalidLicenseException is declared.
     */
    public KSCertificateManagerExt init(android.content.Context context, boolean useTelephony) throws InvalidLicenseException {
        try {
            this.context = context;
            client.init(context, useTelephony);
            BioSharedPreferences.init(this.context);

            if(cmp == null)
                cmp = new KSCmpExt();

            // GET_META_DATA makes the package manager fill applicationInfo.metaData; without it
            // both reads below would see null and fall back to their defaults.
            ApplicationInfo applicationInfo=context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            checkDDay = applicationInfo.metaData != null && applicationInfo.metaData.getBoolean(AppInfoCheckDDay);
            dDayServerURL = applicationInfo.metaData != null ? applicationInfo.metaData.getString(AppInfodDayServerURL) : null;
            // An empty string counts as missing, so a manifest entry with no value still yields
            // the default URL.
            if (dDayServerURL==null || dDayServerURL.length()==0) {
                dDayServerURL = "https://center.example:8700/dday/dday.json";
            }

            return this;
        } catch (PackageManager.NameNotFoundException e) {
            // The throw keyword only tells the compiler that control ends here; rethrow throws the
            // original exception itself before anything is returned.
            throw rethrow(e);
        }
    }

    /**
     * Needed before issueLocal, updateLocal and any billing prompt raised through procCMPResult;
     * returns this for chaining.
     */
    public KSCertificateManagerExt setCMPDelegate(@NonNull Delegate delegate) {
        this.delegateRef = delegate;
        return this;
    }

    /**
     * Forwards the delegate to the client unchanged and returns this for chaining.
     */
    public KSCertificateManagerExt setClientDelegate(@NonNull Client.Delegate delegate) {
        client.setDelegate(delegate);
        return this;
    }

    /**
     * 로컬 인증서 정보 가져오기
     */
    public void getUserCertificateListLocal(@NonNull Consumer<List<KSCertificateExt>> onSuccess, @NonNull Consumer<Exception> onError) {
        // Clears certs before loading, so a failed load leaves it empty or partial. A certificate
        // whose KSCertificateExt construction throws is skipped and logged, and a store-level
        // KSException is only logged. onError is not called on any path here, so an unreadable
        // store is reported as success with an empty list.
        certs.clear();

        try {
            for (KSCertificate ksCert : CertificateStore.loadCertificates(context)) {
                try {
                    certs.add(new KSCertificateExt(ksCert));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (KSException e) {
            e.printStackTrace();
        }

        // Posted to the main looper even when the caller is already on the main thread, so
        // onSuccess runs only after this method has returned.
        runOnUiThread(() -> onSuccess.accept(certs));
    }

    /**
     * 클라우드 인증서 정보 가져오기
     */
    public void getUserCertificateListCloud(@NonNull Consumer<List<KSCertificateExt>> onSuccess, @NonNull Consumer<Exception> onError) {
        // certs is cleared at once but filled only inside the client callback, so until that
        // fires, id-based calls see an empty list. Each entry records the client's sync flag and
        // whether BioSharedPreferences holds a bio entry for its id. On failure onError comes
        // straight from the client, without a post to the main thread.
        certs.clear();

        client.getCertificateListInfo((certificateInfos, isSync) -> {
            for (CertificateInfo info : certificateInfos) {
                certs.add(new KSCertificateExt(info, isSync, BioSharedPreferences.getInstance().hasBio(info.getId())));
            }

            runOnUiThread(() -> onSuccess.accept(certs));
        }, onError);
    }

    /**
     * 전체 인증서 정보 가져오기 (로컬, 클라우드)
     */
    public void getUserCertificateListAll(@NonNull Consumer<List<KSCertificateExt>> onSuccess, @NonNull Consumer<Exception> onError) {
        // Local certificates are loaded synchronously first and cloud ones are appended in the
        // callback, so a successful result lists local entries before cloud entries. If the cloud
        // request fails, onError fires and certs keeps only the local entries, but onSuccess is
        // not called.
        certs.clear();

        //인증서 리스트 가져오기
        try
        {
            for (KSCertificate ksCert : CertificateStore.loadCertificates(context)) {
                try {
                    certs.add(new KSCertificateExt(ksCert));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (KSException e) {
            e.printStackTrace();
        }

        client.getCertificateListInfo((certificateInfos, isSync) -> {
            for (CertificateInfo info : certificateInfos) {
                certs.add(new KSCertificateExt(info, isSync, BioSharedPreferences.getInstance().hasBio(info.getId())));
            }

            runOnUiThread(() -> onSuccess.accept(certs));
        }, onError);
    }

    /**
     * Hands a KSException with code -4004 to the raw Consumer synchronously on the caller's
     * thread.
     */
    private static void rejectCertificateListAll(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    private static void rejectCmsSign(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * CMS WRAP 서명 생성
     *
     *	WRAP 서명 생성
     *    ! 주의 ! 개인키에 대한 접근을 행한다. (아이디가 존재하고 비밀번호인증이 되면 사용자수락없이 실행)
     *              또한 입력되는 본문데이터를 서명한다. (본인확인 없이 무제한 서명한다)
     *              전표 서명시에는 본문데이터에 대한 무결성 확인을 시행하거나 shownData를 설정하여 출력하는 프로그램이 구현되어야 한다.
     *              치명적 오류 가능성 있으므로 필히 전표에 대한 무결성 확인을 시행해야 함.
     *
     * @param   id
     *			인증서(개인키) ID (반드시 이 매니저를 생성하여 가져온 인증서 중 하나만이어야 한다.)
     * @param   originalData
     *			원본 데이터
     * @param   pwd
     *			인증서 비밀번호.
     * @param   onSuccess
     *			서명 성공 시 서명된 data
     * @param   onError
     *          서명 실패 시 에러 ( 서명 실패는 -1101 )
     */
    public void CMSSign(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        // Steps: confirm id is in certs, read the password bytes, fetch the certificate through
        // the client, decrypt the private key, sign with KSNative.CMSSign and trim the output.
        // Each exit clears pwd; on success it is cleared as soon as the client callback starts.
        // Error codes: -4002 for an id not in certs, -1001 when key decryption fails, -1101 when
        // native signing fails; client errors are passed on as they are.
        Boolean found = false;
        // The scan does not stop at the first match, and entries with a null id are skipped, so
        // duplicates in certs do not change the outcome.
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> onError.accept(e));
            return;
        }

        // One id is requested, and only the first element of the returned array is used from here
        // on.
        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            // The PIN has already been sent with the request, so the buffer is cleared before any
            // key handling.
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            // decryptPriKey returns null instead of throwing, so a wrong secret becomes -1001
            // here.
            if (priKey==null) { runOnUiThread(()->onError.accept(new KSException(-1001))); return; }

            // KSNative writes into a buffer supplied by the caller, so it is sized at the input
            // length plus 4096 bytes of headroom; a 1000-byte input gets a 5096-byte buffer.
            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().CMSSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
            // A negative return is an error; a non-negative return is the number of bytes written,
            // so a return of 1800 yields an 1800-byte signedData copied from the front of the
            // buffer.
            if (signedDataLen < 0) {

                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            // Runs on the client's callback thread after the success post has been queued; its
            // arguments are fixed and both result callbacks are empty, so a billing-trail failure
            // never reaches the caller.
            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }


    private static void rejectBriefSign(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * CMS WRAP 간편서명 생성
     *
     *	    ! 주의 ! 개인키에 대한 접근을 행한다. (아이디가 존재하고 비밀번호인증이 되면 사용자수락없이 실행)
     *                또한 입력되는 본문데이터를 서명한다. (본인확인 없이 무제한 서명한다)
     *                전표 서명시에는 본문데이터에 대한 무결성 확인을 시행하거나 shownData를 설정하여 출력하는 프로그램이 구현되어야 한다.
     *                치명적 오류 가능성 있으므로 필히 전표에 대한 무결성 확인을 시행해야 함.
     *
     * @param   id
     *			인증서(개인키) ID (반드시 이 매니저를 생성하여 가져온 인증서 중 하나만이어야 한다.)
     * @param   originalData
     *			원본 데이터
     * @param   pwd
     *			인증서 비밀번호.
     * @param   onSuccess
     *			서명 성공 시 서명된 data
     * @param   onError
     *          서명 실패 시 에러 ( 서명 실패는 -1101 )
     */
    public void briefSign(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        // Same flow, clearing rules and error codes as CMSSign, but signs with KSNative.BriefSign,
        // which also receives a fixed integer argument of 20 passed through unchanged.
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(()->onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().BriefSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey, 20);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectKoscomCmsSign(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Koscom CMS WRAP 서명 생성
     *
     * @param   id
     *			인증서(개인키) ID (반드시 이 매니저를 생성하여 가져온 인증서 중 하나만이어야 한다.)
     * @param   originalData
     *			원본 데이터
     * @param   pwd
     *			인증서 비밀번호.
     * @param   onSuccess
     *			서명 성공 시 서명된 data
     * @param   onError
     *          서명 실패 시 에러 ( KoscomSign )
     */
    public void koscomCMSSign(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        // Same flow as CMSSign using KSNative.KoscomSign. koscomCMSSignExt also calls it as its
        // network fallback after reloading certs from the cloud.
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(()->onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().KoscomSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectKoscomBriefSign(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Koscom CMS WRAP 간편서명 생성
     *
     * @param   id
     *			인증서(개인키) ID (반드시 이 매니저를 생성하여 가져온 인증서 중 하나만이어야 한다.)
     * @param   originalData
     *			원본 데이터
     * @param   pwd
     *			인증서 비밀번호.
     * @param   onSuccess
     *			서명 성공 시 서명된 data
     * @param   onError
     *          서명 실패 시 에러 ( KoscomBriefSign )
     */
    public void koscomBriefSign(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        // Same flow as CMSSign using KSNative.KoscomBriefSign, with the same error codes and
        // password clearing.
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().KoscomBriefSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectCmsSignHash(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Like CMSSign, but hashKey is also handed to KSNative.CMSSignHash. The output buffer is still
     * sized from originalData alone, so the length of hashKey does not change the 4096-byte
     * headroom.
     */
    public void CMSSignHash(@NonNull String id, @NonNull byte[] originalData, @NonNull byte[] hashKey, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().CMSSignHash(retSignedData, originalData, hashKey, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectBriefSignHash(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Same flow as briefSign using KSNative.BriefSignHash; no hash key is taken and no extra fixed
     * argument is passed.
     */
    public void briefSignHash(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().BriefSignHash(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectKoscomCmsSignHash(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Same flow as CMSSignHash using KSNative.KoscomSignHash, with hashKey passed through
     * alongside the data.
     */
    public void koscomCMSSignHash(@NonNull String id, @NonNull byte[] originalData, @NonNull byte[] hashKey, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().KoscomSignHash(retSignedData, originalData, hashKey, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectCmsSignHashWithSigningTime(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Same flow as CMSSign using KSNative.CMSSignHashWithSigningTime. This method takes no signing
     * time; the native call receives only the buffer, the data, the certificate and the key.
     */
    public void CMSSignHashWithSigningTime(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().CMSSignHashWithSigningTime(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectCmsSignWithSigningTime(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Same flow as CMSSign, with signingTime turned into bytes by String.getBytes in the platform
     * default charset and handed to the native call. Its format is not checked here.
     */
    public void CMSSignWithSigningTime(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull String signingTime, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            byte[] retSignedData = new byte[originalData.length+4096];
            int signedDataLen = KSNative.getInstance().CMSSignWithSigningTime(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey, signingTime.getBytes());
            if (signedDataLen < 0) {
                runOnUiThread(() -> onError.accept(new KSException(-1101)));
                return;
            }

            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

            runOnUiThread(() -> onSuccess.accept(signedData));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectMydataSign(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Signs each element of originalData with the same decrypted key and signing time, keeping
     * input order, and onSuccess receives the certificate's issuer organisation plus the signed
     * items. The certificate is parsed as a KSCertificate first so that organisation can be read;
     * a parse failure gives -213. The first null element (-4001) or signing failure (-1101) aborts
     * the whole batch, and no partial results are delivered.
     */
    public void MydataSign(@NonNull String id, @NonNull Vector<byte[]> originalData, @NonNull SecureBuffer pwd, @NonNull String signingTime, @NonNull BiConsumer<String, Vector<byte[]>> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            Vector<byte[]> vSignedData = new Vector<byte[]>();

            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            // 키 복호
            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey==null) { runOnUiThread(() -> onError.accept(new KSException(-1001))); return; }

            KSCertificate cert = null;
            try { cert = new KSCertificate ( exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> onError.accept(new KSException(-213)));
                return;
            }

            for (byte[] onedata : originalData) {
                if(onedata == null) {
                    runOnUiThread(() -> onError.accept(new KSException(-4001)));
                    return;
                }
                // Headroom is computed per element, so a 300-byte item gets a 4396-byte buffer
                // regardless of the other items' sizes.
                byte[] retSignedData = new byte[onedata.length + 4096];
                int signedDataLen = KSNative.getInstance().CMSSignWithSigningTime(retSignedData, onedata, exportedCertificates[0].getCertificate(), priKey, signingTime.getBytes());
                if (signedDataLen < 0) {
                    runOnUiThread(() -> onError.accept(new KSException(-1101)));
                    return;
                }
                byte[] signedData = new byte[signedDataLen];
                System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
                vSignedData.add(signedData);
            }

            // This local provider shadows the field of the same name; the field is not changed
            // here.
            String provider = cert.getIssuerOrg();
            runOnUiThread(() -> onSuccess.accept(provider, vSignedData));

            // Called once per batch, with the same fixed arguments as the single-item methods,
            // however many items were signed.
            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectGetRandom(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Fetches the certificate and calls KSPkcs8Util.getRandom with the stored key and secret; a
     * null result maps to -1001. No private key is decrypted through decryptPriKey here. The
     * returned array is cloned and copied before it is posted, so the caller receives an array of
     * its own.
     */
    public void getRandom(@NonNull String id, @NonNull SecureBuffer pwd, @NonNull Consumer<byte[]> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            pwd.clear();

            KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
            byte [] ret = kSPkcs8Util.getRandom(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));

            if (ret == null) {
                runOnUiThread(() -> onError.accept(new KSException(-1001)));
                return;
            }

            // clone yields a new array of the same length, and the copy below yields another, so
            // data has exactly ret.length bytes.
            byte[] signedData = (byte[]) ret.clone();

            byte[] data = new byte[signedData.length];
            System.arraycopy(signedData, 0, data, 0, signedData.length);

            runOnUiThread(() -> onSuccess.accept(data));

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            pwd.clear();

            runOnUiThread(() -> onError.accept(error));
        });
    }

    private static void rejectSelfUserVerify(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * data2 carries the certificate password and data1 the value to verify. data1's bytes are
     * cloned into rawData before the asynchronous fetch, so the value handed to selfUserByteVerify
     * is this method's own copy. A non-zero result from selfUserByteVerify is delivered as a
     * KSException carrying that result as its code.
     */
    public void selfUserVerify(@NonNull String id, @NonNull SecureBuffer data1, @NonNull final SecureBuffer data2, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            data2.clear();
            data1.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        byte [] data ;

        try {
            pin = data2.getData();
            data = data1.getData();
        } catch (KSException e) {
            data2.clear();
            data1.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        // The clone is captured by the callback; it is wiped with KSUtil.removeBytes right after
        // verification, whatever the result.
        final byte[] rawData = data.clone();

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;
            data2.clear();
            data1.clear();

            KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
            int ret = kSPkcs8Util.selfUserByteVerify(exportedCertificates[0].getCertificate(), secureData.getData(exportedCertificates[0].getKey()), rawData, secureData.getData(exportedCertificates[0].getSecret() ));

            KSUtil.removeBytes(rawData);

            if (ret != 0) {
                runOnUiThread(() -> onError.accept(new KSException(ret)));
                return;
            }

            runOnUiThread(() -> onSuccess.run());

            client.setBillTrail(false,0,id,1,()->{},(e)->{});
        }, (error) -> {
            data2.clear();
            data1.clear();

            runOnUiThread(()->onError.accept(error));
        });
    }

    private static void rejectDeleteCert(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Checks only that id is in certs; no password is needed. The client callbacks are passed
     * through unwrapped, so they run on whatever thread the client uses, and certs is not updated
     * after the deletion.
     */
    public void deleteCert(@NonNull String id, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }

        if (!found) {
            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        client.deleteCertificate(new String[] { id }, onSuccess, onError);
    }

    private static void rejectCheckPwd(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Verifies the password by fetching the certificate and decrypting its key; the decrypted key
     * is then discarded. The error paths are posted to the main thread.
     */
    public void checkPwd(@NonNull String id, @NonNull SecureBuffer pwd, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] pin ;
        try { pin = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            runOnUiThread(()->onError.accept(e));
            return;
        }

        client.getCertificate(new String[] { id }, pin, secureData, (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;

            byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> onError.accept(new KSException(-1001)));
                return;
            }

            // Runs on the client's callback thread rather than through runOnUiThread.
            onSuccess.run();
        }, (error) -> {
            pwd.clear();

            runOnUiThread(()->onError.accept(error));
        });
    }

    private static void rejectChangePwd(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * For an id not in certs, -4002 is posted and both buffers stay untouched. Both PINs are read
     * before client.changePin is called. On success both buffers are cleared and onSuccess runs on
     * the client's thread, while errors are posted to the main thread.
     */
    public void changePwd(@NonNull String id, @NonNull SecureBuffer currentPwd, @NonNull SecureBuffer newPwd, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        byte [] oldPin;
        byte [] newPin;
        try {
            oldPin = currentPwd.getData();
            newPin = newPwd.getData();
        } catch (KSException e) {
            currentPwd.clear();
            newPwd.clear();

            runOnUiThread(()->onError.accept(e));
            return;
        }

        client.changePin(new String[]{id}, oldPin, newPin, () -> {
            currentPwd.clear();
            newPwd.clear();

            onSuccess.run();
        }, (error) -> {
            currentPwd.clear();
            newPwd.clear();

            runOnUiThread(()->onError.accept(error));
        });
    }

    private static void rejectImportCertificate(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * cert and key are required; the KM pair may be null. Both PIN buffers are read synchronously,
     * and a KSException from either read is caught, both buffers are cleared and the error is
     * posted. The client callbacks clear both buffers, then call onSuccess or onError directly,
     * without a main-thread post.
     */
    public void importCertificate(@NonNull byte[] cert, @NonNull byte[] key, byte[] kmCert, byte[] kmKey, @NonNull SecureBuffer certPin, @NonNull SecureBuffer kmPin, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        try {
            client.importCertificate(cert, key, kmCert, kmKey, certPin.getData(), kmPin.getData(), () -> {
                certPin.clear();
                kmPin.clear();

                onSuccess.run();
            }, (error) -> {
                certPin.clear();
                kmPin.clear();

                onError.accept(error);
            });
        } catch (KSException e) {
            certPin.clear();
            kmPin.clear();

            runOnUiThread(()->onError.accept(e));
        }
    }

    private static void rejectExportCertificate(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Before any network call, pin is checked with KSUtil.isValidPasswordEx, and the bytes read
     * for that check are wiped straight away. After the client exports, the first result is also
     * written to local storage; success is reported only if that write succeeds, otherwise -4003.
     * The callbacks after the export run on the client's thread without a post.
     */
    public void exportCertificate(@NonNull String id, @NonNull SecureBuffer pwd, @NonNull SecureBuffer pin, @NonNull BiConsumer<ExportedCertificate[], Boolean> onSuccess, @NonNull Consumer<Exception> onError) {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pin.clear();
            pwd.clear();

            runOnUiThread(() -> onError.accept(new KSException(-4002)));
            return;
        }

        try {
            byte[] securePin = pin.getData();

            // A password that fails the check throws KSException, which the catch below turns into
            // a posted error after clearing both buffers.
            KSUtil.isValidPasswordEx(securePin);
            KSUtil.removeBytes(securePin);
        } catch (KSException e) {
            pin.clear();
            pwd.clear();

            runOnUiThread(() -> onError.accept(e));
            return;
        }

        try {
            client.exportCertificate(new String[] { id }, pwd.getData(), pin.getData(), (result, removed) -> {
                pin.clear();
                pwd.clear();

                // saveLocal picks the two-argument or the four-argument store call depending on
                // whether both the KM certificate and the KM key are present.
                boolean saveLocalResult = saveLocal(result[0].getCertificate(), result[0].getKey(), result[0].getKmCertificate(), result[0].getKmKey());

                if (saveLocalResult) {
                    onSuccess.accept(result, removed);
                } else {
                    onError.accept(new KSException(-4003));
                }
            }, (error) -> {
                pin.clear();
                pwd.clear();

                onError.accept(error);
            });
        } catch (KSException e) {
            pin.clear();
            pwd.clear();

            runOnUiThread(()->onError.accept(e));
        }
    }

    /**
     * 인증서 발급을 처리합니다.
     *
     * @param refNum          참조번호
     * @param authCode        인증번호
     * @param keySize         키 크기
     * @param isTest          테스트 서버 사용 여부
     * @param completion      발급 결과
     */
    public void issue(@NonNull String refNum, @NonNull String authCode, int keySize, boolean isTest, @NonNull Consumer<Hashtable<String,Object>> completion) {
        // Generates a fresh 16-byte temporary password into templateIssueParam and runs cmp.issue
        // on a new thread. completion receives cmp's Hashtable on that worker thread, not on the
        // main thread. The issued material stays in cmp until saveCertLocal, saveCloud or
        // saveLocal stores it and cmpClear resets it.
        @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

        byte[] pin = new byte[16];

        new SecureRandom().nextBytes(pin);

        // The random bytes are turned into text by ByteEncoder.encode, and the bytes of that text
        // become the password held in SecureData.
        templateIssueParam = new SecureData(ByteEncoder.encode(pin).getBytes());

        new Thread() {

            @Override
            public void run() {

                // This cmp.issue overload takes the SecureBuffer itself plus keySize and isTest,
                // rather than an address and port.
                Hashtable result = cmp.issue(refNum, authCode, templateIssueParam, keySize, isTest);

                completion.accept(result);
            }
        }.start();
    }

    /**
     * Reads the server choice from cmp, so init has to have run; procCMPResult passes this value
     * to Delegate.doBill.
     */
    public boolean isRealServer(){
        return cmp.isRealServer();
    }

    /**
     * Renews a cloud-stored certificate: fetches it with the user's PIN, re-encrypts its key under
     * a fresh temporary password, runs cmp.update, and on CMP201 imports the new certificate into
     * the cloud. Results use CODE and MESSAGE keys: NL709 for an id not in certs, NL710 for an
     * unreadable PIN, NL711 to NL717 for fetch, re-encryption and import failures, CMP201 on
     * success, or cmp's own Hashtable when the update does not return CMP201.
     */
    public void update(@NonNull String id, @NonNull SecureBuffer pwd, boolean isTest, @NonNull Consumer<Hashtable<String, Object>> completion) {
        @SuppressWarnings("unchecked") final Hashtable resultHashtable = new Hashtable();

        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            resultHashtable.put("CODE", "NL709");
            resultHashtable.put("MESSAGE", "not cloud cert");

            pwd.clear();

            runOnUiThread(() -> completion.accept(resultHashtable));
            return;
        }

        // tempPin is used in two encodings: encodeWithFlags(tempPin, 1, 0) protects the
        // re-encrypted key and the imported certificate, and encode(tempPin) becomes the
        // SecureData given to cmp.update.
        byte[] tempPin = new byte[16];

        new SecureRandom().nextBytes(tempPin);
        byte[] finalPin;

        try { finalPin = pwd.getData(); } catch (KSException e) {
            resultHashtable.put("CODE", "NL710");
            resultHashtable.put("MESSAGE", "decrypt pin (secure data)");

            pwd.clear();

            runOnUiThread(() -> completion.accept(resultHashtable));
            return;
        }

        //== cloud update complete
        @SuppressWarnings("unchecked")
        BiConsumer<ExportedCertificate[], Boolean> cloudIssueComplet = (certs, isFromCache) -> {

            // Inside this callback certs is the exported array, not the field. The import
            // callbacks are built first so the worker thread below can hand them to
            // client.importCertificate; both clear pwd before reporting.
            Runnable onImportCommit = () -> {
                pwd.clear();

                resultHashtable.put("CODE", "CMP201");
                resultHashtable.put("MESSAGE", "인증서 갱신이 성공하였습니다.");

                runOnUiThread(() -> completion.accept(resultHashtable));
            };

            Consumer<Exception> onImportError = (error) -> {
                pwd.clear();

                resultHashtable.put("CODE", "NL714");
                resultHashtable.put("MESSAGE", "import cloud cert fail");

                runOnUiThread(() -> completion.accept(resultHashtable));
            };

            new Thread() {
                public void run() {

                    KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
                    byte[] key;
                    try {
                        // Converts the cloud key from its stored secret to the temporary password;
                        // a KSException here is reported as NL713.
                        key = kSPkcs8Util.changedPwdPrivateKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()), ByteEncoder.encodeWithFlags(tempPin, 1, 0).getBytes());
                    } catch (KSException e) {
                        resultHashtable.put("CODE", "NL713");
                        resultHashtable.put("MESSAGE", "invalid password");
                        runOnUiThread(() -> completion.accept(resultHashtable));

                        return;
                    }

                    @SuppressWarnings("unchecked")
                    Hashtable result = cmp.update(certs[0].getCertificate(), key, new SecureData(ByteEncoder.encode(tempPin).getBytes()), 256, isTest);

                    // cmp's CODE is compared directly, without procCMPResult, so any other code,
                    // including a billing request, is returned to the caller unchanged.
                    if (result.get("CODE").equals("CMP201")) {
                        // Uploads cmp's new certificate, key and KM pair; the fifth argument is
                        // the encoded temporary password and the sixth is the user's PIN bytes
                        // read earlier.
                        client.importCertificate(cmp.cert, cmp.key, cmp.kmcert, cmp.kmkey, ByteEncoder.encodeWithFlags(tempPin, 1, 0).getBytes(), finalPin, onImportCommit, onImportError);

                    } else {
                        runOnUiThread(() -> completion.accept(result));
                    }
                }
            }.start();
        };

        //== get cloud cert fail
        Consumer<Exception> cloudIssueFail = (error) -> {
            pwd.clear();

            if (error instanceof IncorrectPasscodeException) {
                resultHashtable.put("CODE", "NL711");
                resultHashtable.put("MESSAGE", "invalid pin");

            } else if (error instanceof CloudAPIException) {
                CloudAPIException cloudError = (CloudAPIException) error;

                // Cloud code 5180 maps to NL715 with the message pin is locked; any other cloud
                // code is embedded in the NL716 message, so code 1234 gives cloud error[1234].
                if (cloudError.getCode() != 5180) {
                    resultHashtable.put("CODE", "NL716");
                    resultHashtable.put("MESSAGE", "cloud error[" + cloudError.getCode() + "]");

                } else {
                    resultHashtable.put("CODE", "NL715");
                    resultHashtable.put("MESSAGE", "pin is locked");
                }

            } else {
                resultHashtable.put("CODE", "NL717");
                resultHashtable.put("MESSAGE", "exception [" + error.getClass().getName() + "]");
            }

            runOnUiThread(() -> completion.accept(resultHashtable));
        };

        client.getCertificate(new String[]{id}, finalPin, secureData, cloudIssueComplet, cloudIssueFail);
    }

    /**
     * Fetches the cloud certificate with the PIN, calls cmp.revoke on a worker thread with the
     * certificate, stored key, KM certificate and secret, and on CMP202 deletes the certificate
     * from the cloud. Results: NL709 for an id not in certs, NL710 for an unreadable password,
     * NL711, NL715, NL716 or NL717 for fetch failures with the same mapping as update, NL712 when
     * deletion fails, CMP202 on success, or cmp's Hashtable otherwise.
     */
    public void revoke(@NonNull String id, @NonNull SecureBuffer pwd, boolean isTest, @NonNull Consumer<Hashtable<String,Object>> completion) {
        @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            result.put("CODE", "NL709");
            result.put("MESSAGE", "not cloud cert");

            runOnUiThread(() -> completion.accept(result));
            return;
        }

        byte[] pwdData;

        try { pwdData = pwd.getData(); } catch (KSException e) {
            pwd.clear();

            result.put("CODE", "NL710");
            result.put("MESSAGE", "pwd error");

            runOnUiThread(() -> completion.accept(result));
            return;
        }

        //== cloud revoke complete
        @SuppressWarnings("unchecked")
        BiConsumer<ExportedCertificate[], Boolean> cloudRevokeComplete = (certs, isFromCache) -> {
            // The PIN is not needed after the fetch, so the buffer is cleared before revocation
            // starts.
            pwd.clear();

            Runnable onDeleteCommit = () -> {
                result.put("CODE", "CMP202");
                result.put("MESSAGE", "인증서가 폐기되었습니다.");

                runOnUiThread(() -> completion.accept(result));
            };

            Consumer<Exception> onDeleteError = (error) -> {
                result.put("CODE", "NL712");
                result.put("MESSAGE", "delete cloud cert fail");

                runOnUiThread(() -> completion.accept(result));
            };

            new Thread() {
                public void run() {

                    // This result shadows the outer Hashtable; when revocation succeeds, the outer
                    // one is filled by onDeleteCommit instead. The key is passed as the bytes from
                    // secureData.getData, while the secret is wrapped in a new SecureData.
                    @SuppressWarnings("unchecked")
                    Hashtable result = cmp.revoke(certs[0].getCertificate(), secureData.getData(certs[0].getKey()), certs[0].getKmCertificate(), new SecureData(secureData.getData(certs[0].getSecret())), isTest);

                    // Only the cloud copy is deleted; local storage is not touched, and certs
                    // still lists the id afterwards.
                    if (result.get("CODE").equals("CMP202")) {
                        client.deleteCertificate(new String[]{id}, onDeleteCommit, onDeleteError);
                    } else {
                        runOnUiThread(() -> completion.accept(result));
                    }
                }
            }.start();
        };

        //== get cloud cert fail
        Consumer<Exception> cloudRevokeFail = (error) -> {
            pwd.clear();

            if (error instanceof IncorrectPasscodeException) {
                result.put("CODE", "NL711");
                result.put("MESSAGE", "invalid pin");

            } else if (error instanceof CloudAPIException) {
                CloudAPIException cloudError = (CloudAPIException) error;

                if (cloudError.getCode() != 5180) {
                    result.put("CODE", "NL716");
                    result.put("MESSAGE", "cloud error[" + cloudError.getCode() + "]");

                } else {
                    result.put("CODE", "NL715");
                    result.put("MESSAGE", "pin is locked");
                }

            } else {
                result.put("CODE", "NL717");
                result.put("MESSAGE", "exception [" + error.getClass().getName() + "]");
            }

            runOnUiThread(() -> completion.accept(result));
        };

        client.getCertificate(new String[]{id}, pwdData, secureData, cloudRevokeComplete, cloudRevokeFail);
    }

    /**
     * Stores the certificate cmp just issued in local storage, re-encrypting its key, and the KM
     * key when cmp.hasKM is set, from templateIssueParam to the user's pwd. Returns false with pwd
     * cleared when nothing has been issued, when re-encryption fails or when the store call fails.
     * On success pwd is left for the caller to clear, as the final step of issueLocal does.
     */
    public boolean saveCertLocal(@NonNull SecureBuffer pwd) {

        KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();

        if (cmp.cert == null || cmp.key == null) {
            pwd.clear();
            return false;
        }

        byte[] key = null;
        byte[] kmkey = null;
        try {

            // Both re-encryptions read templateIssueParam, so it has to be the same temporary
            // password that cmp.issue used.
            key = kSPkcs8Util.changedPwdPrivateKey(cmp.key, templateIssueParam.getData(), pwd.getData());
            if (cmp.hasKM) kmkey = kSPkcs8Util.changedPwdPrivateKey(cmp.kmkey, templateIssueParam.getData(), pwd.getData());

        } catch (KSException e) {
            pwd.clear();
            return false;
        }

        boolean result = false;

        if (cmp.hasKM)
            result = KSCertificateManager.saveCertAndKey(cmp.cert, key, cmp.kmcert, kmkey, context);
        else
            result = KSCertificateManager.saveCertAndKey(cmp.cert, key, context);

        if(!result) pwd.clear();

        return result;

    }

    /**
     * Uploads cmp's issued certificate with templateIssueParam as the first password and pwd as
     * the second, so it has to follow an issue or update that set both cmp's fields and
     * templateIssueParam.
     */
    public void saveCloud(@NonNull SecureBuffer pwd, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        saveCloud(templateIssueParam, pwd, onSuccess, onError);
    }

    private static void rejectSaveCloud(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Fails synchronously with a KSException on the caller's thread when nothing has been issued.
     * Otherwise it copies cmp's arrays, includes the KM pair only when both kmcert and kmkey are
     * non-null, and hands everything to importCertificate, whose callbacks also clear both buffers
     * before these wrappers clear pwd and post.
     */
    private void saveCloud(@NonNull SecureBuffer tempPwd, @NonNull SecureBuffer pwd, @NonNull Runnable onSuccess, @NonNull Consumer<Exception> onError) {
        if (cmp.cert == null || cmp.key == null) {
            pwd.clear();
            onError.accept(new KSException("인증서 발급을 먼저 진행해주세요."));

            return;
        }

        //== cloud import complete
        Runnable cloudImportComplete = () -> {
            pwd.clear();
            runOnUiThread(onSuccess);
        };

        //== cloud import fail
        Consumer<Exception> cloudImportFail = (e) -> {
            pwd.clear();
            runOnUiThread(()->onError.accept(e));
        };

        // The client receives copies, so the arrays passed to it are not cmp's own fields.
        byte[] cert = new byte[cmp.cert.length];
        System.arraycopy(cmp.cert, 0, cert, 0, cmp.cert.length);

        byte[] key = new byte[cmp.key.length];
        System.arraycopy(cmp.key, 0, key, 0, cmp.key.length);

        byte[] kmCert = null;
        byte[] kmKey = null;
        if (cmp.kmcert != null && cmp.kmkey != null) {
            kmCert = new byte[cmp.kmcert.length];
            System.arraycopy(cmp.kmcert, 0, kmCert, 0, cmp.kmcert.length);

            kmKey = new byte[cmp.kmkey.length];
            System.arraycopy(cmp.kmkey, 0, kmKey, 0, cmp.kmkey.length);
        }

        importCertificate(cert, key, kmCert, kmKey, tempPwd, pwd, cloudImportComplete, cloudImportFail);
    }

    /**
     * Returns cmp's array itself, not a copy. The check requires both certificate and key, so a
     * certificate without a key is still reported as not issued.
     */
    public byte[] getIssuedCert() throws KSException {
        if (cmp.cert == null || cmp.key == null) {
            throw new KSException("인증서 발급을 먼저 진행해주세요.");
        }

        return cmp.cert;
    }

    /**
     * Resets the issued material in cmp and clears the temporary password. Each issue and update
     * flow calls it from its final completion, after the CERT entry has been built from cmp.cert.
     */
    public void cmpClear() {
        if (cmp != null) {
            cmp.clearCert();
        }

        if (templateIssueParam != null) {
            templateIssueParam.clear();
        }
    }

    /**
     * The KM pair is saved only when both parts are non-null; one missing part drops both.
     */
    private boolean saveLocal(@NonNull byte[] cert, @NonNull byte[] key, byte[] kmCert, byte[] kmKey) {
        if (kmCert == null || kmKey == null)
            return KSCertificateManager.saveCertAndKey(cert, key, context);
        else
            return KSCertificateManager.saveCertAndKey(cert, key, kmCert, kmKey, context);
    }

    /**
     * Stores cmp's certificate and key exactly as cmp holds them, without re-encrypting, and picks
     * the KM variant from cmp.hasKM rather than from null checks. updateLocal calls it on every
     * CMP201 before it decides on the cloud path.
     */
    public boolean saveLocal() {
        if (cmp.cert == null || cmp.key == null) {
            return false;
        }

        if (cmp.hasKM)
            return KSCertificateManager.saveCertAndKey(cmp.cert, cmp.key, cmp.kmcert, cmp.kmkey, context);
        else
            return KSCertificateManager.saveCertAndKey(cmp.cert, cmp.key, context);
    }

    /**
     * Routes a CMP result: a CODE of -4100, ignoring case, whose MESSAGE starts with either of two
     * fixed prefixes is a billing request; anything else goes straight to completionCMP on the
     * calling thread. For billing, Delegate.doBill is posted to the main thread with a BillInfo.
     * If the user completes billing, completionBill runs, and callers pass a retry of the CMP call
     * there; if the user cancels, completionCMP receives CC303.
     */
    private void procCMPResult(Hashtable<String,Object> cmpResult, boolean isIssue, @NonNull String reference, @NonNull Runnable completionBill, @NonNull Consumer<Hashtable<String,Object>> completionCMP) {
        if(((String)cmpResult.get("CODE")).equalsIgnoreCase("-4100")) //cmp error
        {
            //bill 처리.
            if(                   ((String)cmpResult.get("MESSAGE")).startsWith("SKM_CA_0001") || ((String)cmpResult.get("MESSAGE")).startsWith("SKM_CA_0002"))
            {
                // provider is overwritten only when the message contains the marker; other billing
                // messages reuse whatever value an earlier call left.
                if(((String)cmpResult.get("MESSAGE")).contains("SK_MC"))
                    provider = "SK_MC";

                runOnUiThread(()->delegateRef.doBill(new BillInfo(isIssue, reference, provider, ""), completionBill, () -> {

                    @SuppressWarnings("unchecked")
                    Hashtable result = new Hashtable();
                    result.put("CODE", "CC303");
                    result.put("MESSAGE", "빌링을 취소하였습니다.");

                    runOnUiThread(()->completionCMP.accept(result));
                },isRealServer()));

            }
            else
            {
                completionCMP.accept(cmpResult);
            }
        }
        else
        {
            completionCMP.accept(cmpResult);
        }
    }

    /**
     * Chooses the test or real CA address from isTest and fixes port 4099, type 300 and template
     * 1.
     */
    public void issueLocal(@NonNull String reference, @NonNull String authCode, int pinType, boolean isTest, @NonNull Consumer<Hashtable<String,Object>> completion) {
        issueLocal(reference, authCode, isTest ? "203.0.113.1" : "203.0.113.2", 4099, 300, pinType, 1, completion);
    }

    /**
     * Interactive issuance. On a worker thread checkDDay picks the path: before the D-Day the user
     * enters a QWERTY password for local storage; otherwise client.connect is tried, success asks
     * for a NUMBER PIN for cloud storage, and failure offers a fallback to local storage. After
     * the code passes checkValidCode, cmp.issue runs with templateIssueParam, billing can trigger
     * one retry, and a CMP200 result is saved to the cloud or locally. Every outcome ends in
     * gwComplete.
     */
    public void issueLocal(@NonNull String reference, @NonNull String authCode, String addr, int port, int type, int pinType, int nTemplate, @NonNull Consumer<Hashtable<String,Object>> completion) {
        // The lambdas below are built before the path is chosen and run on different threads, so
        // the code type and the entered password are shared through AtomicReference.
        final AtomicReference<CodeType> codeType = new AtomicReference<>();
        final AtomicReference<SecureBuffer> cachedPwd = new AtomicReference<>();

        // gwComplte
        final Consumer<Hashtable<String,Object>> gwComplete = (cmpResult) -> {
            // Final step for every outcome: clears the entered password, adds a CERT entry built
            // from cmp.cert when one was issued, calls cmpClear and posts completion. If the
            // certificate cannot be parsed, only the CERT entry is left out.
            if (cachedPwd.get() != null) {
                cachedPwd.get().clear();
            }

            if (cmp.cert != null) {
                try { cmpResult.put("CERT", new KSCertificateExt(new KSCertificate(cmp.cert, ""))); } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            cmpClear();

            runOnUiThread(() -> completion.accept(cmpResult));
        };

        // Without a delegate no code can be requested, so the method returns and completion is not
        // called.
        if(delegateRef == null) return;

        byte[] pin = new byte[16];

        new SecureRandom().nextBytes(pin);

        templateIssueParam = new SecureData(ByteEncoder.encode(pin).getBytes());

        //== cloud issue complete
        final Consumer<Hashtable<String,Object>> cloudIssueComplete = (cmpResult) -> {
            // The code type chosen earlier decides storage: NUMBER means the gateway connected and
            // the entered PIN protects the cloud copy through saveCloud; QWERTY means
            // saveCertLocal re-encrypts the key under the entered password. Failures become CC302
            // and CC301 respectively.
            if (((String)cmpResult.get("CODE")).equalsIgnoreCase("CMP200")) {
                if (codeType.get() == CodeType.NUMBER) {
                    saveCloud(cachedPwd.get(), () -> {
                        gwComplete.accept(cmpResult);
                    }, (e) -> {
                        e.printStackTrace();
                        @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

                        result.put("CODE", "CC302");
                        result.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");

                        gwComplete.accept(result);
                    });
                } else {
                    if (saveCertLocal(cachedPwd.get())) {
                        gwComplete.accept(cmpResult);
                    }
                    else{
                        @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

                        result.put("CODE", "CC301");
                        result.put("MESSAGE", "휴대폰 인증서 저장에 실패했습니다.");

                        gwComplete.accept(result);
                    }
                }
            } else {
                gwComplete.accept(cmpResult);
            }
        };

        //== pwdConfirmComplete
        final Consumer<SecureBuffer> pwdConfirmComplete = (pwd) -> {
            // The password is cached before validation, so gwComplete can clear it even when
            // validation fails.
            cachedPwd.set(pwd);

            final Hashtable<String,Object> result = checkValidCode(pwd, codeType.get());
            if (result != null) {
                gwComplete.accept(result);
                return;
            }

            new Thread(() -> {
                Hashtable cmpTransResult;

                try {
                    // Reading templateIssueParam is the only step here that throws KSException; it
                    // is reported as CC305.
                    cmpTransResult = cmp.issue(reference, authCode, templateIssueParam.getData(), addr, port, type, pinType, nTemplate);
                } catch (KSException e) {
                    @SuppressWarnings("unchecked") final Hashtable decryptFail = new Hashtable();

                    decryptFail.put("CODE", "CC305");
                    decryptFail.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

                    gwComplete.accept(decryptFail);

                    return;
                }

                // If billing completes, cmp.issue runs once more; if that second attempt asks for
                // billing again, completing it yields CC303 instead of a third attempt.
                procCMPResult(cmpTransResult, true, reference,
                        () -> {   //2nd
                            new Thread(() -> {
                                Hashtable retry;

                                try {
                                    retry = cmp.issue(reference, authCode, templateIssueParam.getData(), addr, port, type, pinType, nTemplate);
                                } catch (KSException e) {
                                    @SuppressWarnings("unchecked") final Hashtable retryDecryptFail = new Hashtable();

                                    retryDecryptFail.put("CODE", "CC305");
                                    retryDecryptFail.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

                                    gwComplete.accept(retryDecryptFail);

                                    return;
                                }

                                procCMPResult(retry, true, reference,
                                        () -> {
                                            @SuppressWarnings("unchecked") final Hashtable billCancel = new Hashtable();
                                            billCancel.put("CODE", "CC303");
                                            billCancel.put("MESSAGE", "빌링을 취소하였습니다.");

                                            gwComplete.accept(billCancel);
                                        },
                                        cloudIssueComplete);
                            }).start();
                        },
                        cloudIssueComplete);
            }).start();
        };

        //== password input cancel
        final Runnable inputCancel = () -> {
            @SuppressWarnings("unchecked") final Hashtable cancel = new Hashtable();
            cancel.put("CODE", "CC304");
            cancel.put("MESSAGE", "비밀번호 입력을 취소했습니다.");

            gwComplete.accept(cancel);
        };

        new Thread(() -> {
            // checkDDay makes a blocking HTTPS request, which is why this runs on a new thread. A
            // false result means the D-Day has not arrived, so the cloud is skipped and a QWERTY
            // password is requested.
            if (!checkDDay()) {
                codeType.set(CodeType.QWERTY);
                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), pwdConfirmComplete, inputCancel));
                return;
            }

            Runnable retryGw = () -> {
                codeType.set(CodeType.NUMBER);
                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), pwdConfirmComplete, inputCancel));
            };

            Consumer<Exception> gwFail = (e) -> {
                codeType.set(CodeType.QWERTY);
                // SWITCH_ISSUE lets the user go on with local storage, which requests a QWERTY
                // code, or cancel, which ends with CC314.
                runOnUiThread(() -> delegateRef.showStatus(Status.SWITCH_ISSUE, "클라우드 연결이 취소되어 인증서를 앱내에 저장합니다.", () -> {
                    delegateRef.requireCode(codeType.get(), pwdConfirmComplete, inputCancel);
                }, () -> {
                    @SuppressWarnings("unchecked") final Hashtable cancel = new Hashtable();
                    cancel.put("CODE", "CC314");
                    cancel.put("MESSAGE", "인증서 발급을 취소하였습니다.");

                    gwComplete.accept(cancel);
                }));
            };

            client.connect(retryGw, gwFail);
        }).start();
    }

    /**
     * The caller's type goes to the nTemplate parameter; port 4099 and type 300 are fixed and the
     * address follows isTest.
     */
    public void updateLocal(@NonNull byte[] cert, @NonNull byte[] key, @NonNull SecureBuffer pwd, int type, boolean isTest, @NonNull Consumer<Hashtable<String,Object>> completion) {
        updateLocal(cert, key, pwd, isTest ? "203.0.113.1" : "203.0.113.2", 4099, 300, type, completion);
    }

    /**
     * Renews a locally held certificate. pwd must decrypt key (else CC305) and cert must yield a
     * serial number (else CC306), which becomes the billing reference. Before the D-Day, or when
     * the user declines the cloud, cmp.update runs with pwd and the result is stored locally;
     * after a successful gateway connection the user enters a NUMBER PIN and a CMP201 result is
     * also uploaded with saveCloud.
     */
    public void updateLocal(@NonNull byte[] cert, @NonNull byte[] key, @NonNull SecureBuffer pwd, String addr, int port, int type, int nTemplate, @NonNull Consumer<Hashtable<String,Object>> completion) {
        final AtomicReference<CodeType> codeType = new AtomicReference<>();
        final AtomicReference<SecureBuffer> cachedPwd = new AtomicReference<>();

        // QWERTY is the default, so the paths that never prompt for a PIN store locally.
        codeType.set(CodeType.QWERTY);

        byte[] pin = new byte[16];
        new SecureRandom().nextBytes(pin);

        templateIssueParam = new SecureData(ByteEncoder.encode(pin).getBytes());

        // gwComplte
        final Consumer<Hashtable<String,Object>> gwComplete = (cmpResult) -> {
            // Clears the caller's pwd as well as any cached PIN, so pwd cannot be reused after
            // completion on any path that reaches here.
            pwd.clear();

            if (cmp.cert != null) {
                try { cmpResult.put("CERT", new KSCertificateExt(new KSCertificate(cmp.cert, ""))); } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            if (cachedPwd.get() != null) {
                cachedPwd.get().clear();
            }

            cmpClear();

            runOnUiThread(() -> completion.accept(cmpResult));
        };

        //== check password
        try {
            byte[] pw = pwd.getData();
            // Decryption serves only as a password check; the decrypted key is not kept.
            if (decryptPriKey(key, pw) == null) {
                @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

                result.put("CODE", "CC305");
                result.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

                gwComplete.accept(result);
                return;
            }
        } catch (KSException e) {
            @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

            result.put("CODE", "CC305");
            result.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

            gwComplete.accept(result);
            return;
        }

        //== certificate serial number
        final String serialNumber;
        try {
            // getSerialNumberInt supplies the reference string that procCMPResult puts into
            // BillInfo.
            serialNumber = new KSCertificate(cert, "").getSerialNumberInt();
        } catch (KSException e) {
            @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

            result.put("CODE", "CC306");
            result.put("MESSAGE", "인증서 추출에 실패했습니다.");

            gwComplete.accept(result);
            return;
        }

        // cloudUpdateComplete
        final Consumer<Hashtable<String,Object>> cloudUpdateComplete = (cmpResult) -> {
            if (((String) cmpResult.get("CODE")).equalsIgnoreCase("CMP201")) {
                // saveLocal runs first on every CMP201, even on the cloud path, where its result
                // is then not consulted. The CC302 branch posts straight to completion, so it adds
                // no CERT entry and does not run cmpClear.
                boolean savedLocal = saveLocal();

                if (codeType.get() == CodeType.NUMBER) {
                    saveCloud(pwd, cachedPwd.get(), () -> {
                        gwComplete.accept(cmpResult);

                    }, (e) -> {
                        @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();

                        result.put("CODE", "CC302");
                        result.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");

                        runOnUiThread(() -> completion.accept(result));
                    });

                } else if (savedLocal) {
                    gwComplete.accept(cmpResult);
                } else {
                    @SuppressWarnings("unchecked") final Hashtable saveFail = new Hashtable();

                    saveFail.put("CODE", "CC301");
                    saveFail.put("MESSAGE", "휴대폰 인증서 저장에 실패했습니다.");

                    gwComplete.accept(saveFail);
                }

            } else {
                gwComplete.accept(cmpResult);
            }
        };

        // update
        final Runnable update = () -> {
            new Thread(() -> {
                @SuppressWarnings("unchecked") final Hashtable cmpUpdateResult = new Hashtable();
                // cmp.update receives the caller's pwd and a fixed 256. Billing allows one retry;
                // a second billing request yields NL707 once completed.
                procCMPResult(cmp.update(cert, key, pwd, addr, port, type, 256), false, serialNumber,
                    () -> {
                        new Thread(() -> {
                            @SuppressWarnings("unchecked") final Hashtable finalCmpUpdateResult = new Hashtable();

                            procCMPResult(cmp.update(cert, key, pwd, addr, port, type, 256), false, serialNumber,
                                // cancel
                                () -> {
                                    @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();
                                    result.put("CODE", "NL707");
                                    result.put("MESSAGE", "빌링을 취소하였습니다.");

                                    gwComplete.accept(result);
                                },
                                cloudUpdateComplete
                            );
                        }).start();
                    },
                    cloudUpdateComplete
                );
            }).start();
        };

        // cancel
        final Runnable cancelRetry = () -> {
            codeType.set(CodeType.QWERTY);

            // Offered when the user cancels the PIN prompt: continuing runs update for local
            // storage with QWERTY, and cancelling gives CC315.
            runOnUiThread(() -> delegateRef.showStatus(Status.SWITCH_UPDATE, "클라우드 연결이 취소되어 인증서를 앱내에 저장합니다.",
                // retry
                update,
                // cancel
                () -> {
                    @SuppressWarnings("unchecked") final Hashtable cancel = new Hashtable();
                    cancel.put("CODE", "CC315");
                    cancel.put("MESSAGE", "인증서 갱신을 취소하였습니다.");

                    gwComplete.accept(cancel);
                }
            ));
        };

        //== pwdConfirmComplete
        final Consumer<SecureBuffer> pwdConfirmComplete = (pwdConfirmed) -> {
            cachedPwd.set(pwdConfirmed);

            //== chkCode
            final Hashtable<String,Object> result = checkValidCode(pwdConfirmed, codeType.get());
            if (result != null) {
                gwComplete.accept(result);
                return;
            }

            update.run();
        };

        new Thread(() -> {
            // Before the D-Day the update starts at once, with no prompt and local storage only.
            if (!checkDDay()) {
                update.run();
                return;
            }

            // retryGw
            final Runnable retryGw = () -> {
                codeType.set(CodeType.NUMBER);

                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), pwdConfirmComplete, cancelRetry));
            };

            //== connect cloud
            client.connect(retryGw, (error) -> {
                runOnUiThread(() -> delegateRef.showStatus(Status.SWITCH_UPDATE, "클라우드 연결이 취소되어 인증서를 앱내에 저장합니다.", update, () -> {
                    @SuppressWarnings("unchecked") final Hashtable cancel = new Hashtable();
                    cancel.put("CODE", "CC315");
                    cancel.put("MESSAGE", "인증서 갱신을 취소하였습니다.");

                    gwComplete.accept(cancel);
                }));
            });
        }).start();
    }

    /**
     * Chooses the test or real CA address from isTest and fixes port 4099, type 300 and template
     * 1.
     */
    public void issueCloud(@NonNull String reference, @NonNull String authCode, @NonNull SecureBuffer pwd, int pinType, boolean isTest, @NonNull Consumer<Hashtable<String,Object>> completion) {
        issueCloud(reference, authCode, pwd, isTest ? "203.0.113.1" : "203.0.113.2", 4099, 300, pinType, 1, completion);
    }

    /**
     * Cloud issuance without prompts: pwd must pass the numeric PIN check first, then
     * client.connect, cmp.issue with one billing retry, and on CMP200 saveCloud with
     * templateIssueParam and pwd. A connection failure reports CC307 directly to completion on the
     * client's thread, without going through finalCompletion.
     */
    public void issueCloud(@NonNull String reference, @NonNull String authCode, @NonNull SecureBuffer pwd, String addr, int port, int type, int pinType, int nTemplate, @NonNull Consumer<Hashtable<String,Object>> completion) {
        final Consumer<Hashtable<String,Object>> finalCompletion = (cmpDone) -> {
            pwd.clear();

            if (cmp.cert != null) {
                try { cmpDone.put("CERT", new KSCertificateExt(new KSCertificate(cmp.cert, ""))); } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            cmpClear();

            runOnUiThread(() -> completion.accept(cmpDone));
        };

        // Checked before any network use, so an invalid PIN fails at once with CC313 or CC305.
        final Hashtable<String,Object> result = checkValidCode(pwd, CodeType.NUMBER);
        if (result != null) {
            finalCompletion.accept(result);
            return;
        }

        //== cloud issue complete
        final Consumer<Hashtable<String,Object>> gwComplete = (cmpIssueDone) -> {
            if (((String)cmpIssueDone.get("CODE")).equalsIgnoreCase("CMP200")) {
                saveCloud(pwd, () -> {
                    finalCompletion.accept(cmpIssueDone);

                }, (e) -> {
                    @SuppressWarnings("unchecked") final Hashtable saveFailResult = new Hashtable();

                    saveFailResult.put("CODE", "CC302");
                    saveFailResult.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");

                    runOnUiThread(() -> completion.accept(saveFailResult));
                });
            } else {
                finalCompletion.accept(cmpIssueDone);
            }
        };

        // Called by client.connect on failure; completion receives CC307 directly, without a post
        // to the main thread.
        Consumer<Exception> gwFail = (error) -> {
            @SuppressWarnings("unchecked") final Hashtable connectFailResult = new Hashtable();

            connectFailResult.put("CODE", "CC307");
            connectFailResult.put("MESSAGE", "클라우드 연결에 실패했습니다.");

            completion.accept(connectFailResult);
        };

        byte[] pin = new byte[16];

        new SecureRandom().nextBytes(pin);

        // The issue thread reads this temporary password, so it has to exist before connect is
        // called.
        templateIssueParam = new SecureData(ByteEncoder.encode(pin).getBytes());

        client.connect(() -> {
            new Thread(() -> {
                Hashtable mobileIssueResult = new Hashtable();

                try {
                    mobileIssueResult = cmp.issue(reference, authCode, templateIssueParam.getData(), addr, port, type, pinType, nTemplate);
                } catch (KSException e) {
                    @SuppressWarnings("unchecked") final Hashtable pwdDecryptFail = new Hashtable();

                    pwdDecryptFail.put("CODE", "CC305");
                    pwdDecryptFail.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

                    finalCompletion.accept(pwdDecryptFail);
                    return;
                }

                procCMPResult(mobileIssueResult, true, reference,
                    () -> {
                        new Thread(() -> {
                            Hashtable finalMobileIssueResult = new Hashtable();
                            try {
                                finalMobileIssueResult = cmp.issue(reference, authCode, templateIssueParam.getData(), addr, port, type, pinType, nTemplate);
                            } catch (KSException e) {
                                @SuppressWarnings("unchecked") final Hashtable pwdDecryptFail = new Hashtable();

                                pwdDecryptFail.put("CODE", "CC305");
                                pwdDecryptFail.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

                                finalCompletion.accept(pwdDecryptFail);
                                return;
                            }

                            procCMPResult(finalMobileIssueResult, true, reference,
                                // cancel
                                () -> {
                                    @SuppressWarnings("unchecked") final Hashtable cancel = new Hashtable();
                                    cancel.put("CODE", "CC303");
                                    cancel.put("MESSAGE", "빌링을 취소하였습니다.");

                                    finalCompletion.accept(cancel);
                                },
                                gwComplete
                            );
                        }).start();
                    },
                    gwComplete
                );
            }).start();

        }, gwFail);
    }

    /**
     * Fixes port 4099 and passes 300 as caName; the address follows isTest and nTemplate is
     * forwarded.
     */
    public void updateCloud(@NonNull String id, @NonNull SecureBuffer pwd, int nTemplate, boolean isTest, @NonNull Consumer<Hashtable<String,Object>> completion) {
        updateCloud(id, pwd, isTest ? "203.0.113.1" : "203.0.113.2", 4099, 300, nTemplate, completion);
    }

    /**
     * Renews a cloud certificate: checks id in certs (else CC308), fetches the certificate with
     * pwd, reads its serial number as billing reference, re-encrypts its key under a new temporary
     * password, runs cmp.update with one billing retry, and on CMP201 uploads the result through
     * saveCloud with pwd as the second password. Fetch failures map to CC309 for a wrong PIN,
     * CC310 for cloud code 5180, CC311 for other cloud codes and CC312 otherwise.
     */
    public void updateCloud(@NonNull String id, @NonNull SecureBuffer pwd, String ip, int port, int caName, int nTemplate, @NonNull Consumer<Hashtable<String,Object>> completion) {
        // This Hashtable is shared by the id-not-found path and the fetch-failure path.
        @SuppressWarnings("unchecked") final Hashtable result = new Hashtable();
        final Consumer<Hashtable<String,Object>> wrapComplete = (cmpResult) -> {
            pwd.clear();

            if (cmp.cert != null) {
                try { cmpResult.put("CERT", new KSCertificateExt(new KSCertificate(cmp.cert, ""))); } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            cmpClear();

            runOnUiThread(() -> completion.accept(cmpResult));
        };

        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }

        if (!found) {
            result.put("CODE", "CC308");
            result.put("MESSAGE", "잘못된 인증서 id가 입력되었습니다.");

            wrapComplete.accept(result);
            return;
        }

        AtomicReference<String> subName = new AtomicReference<>();

        //== cmp update complete
        final Consumer<Hashtable<String,Object>> cmpCompletion = (cmpResult) -> {
            if (((String) cmpResult.get("CODE")).equalsIgnoreCase("CMP201")) {
                saveCloud(pwd, () -> {
                    wrapComplete.accept(cmpResult);
                }, (e) -> {
                    @SuppressWarnings("unchecked") final Hashtable saveFailResult = new Hashtable();

                    saveFailResult.put("CODE", "CC302");
                    saveFailResult.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");

                    wrapComplete.accept(saveFailResult);
                });
            } else {
                wrapComplete.accept(cmpResult);
            }
        };

        BiConsumer<ExportedCertificate[], Boolean> onCertGetSuccess = (exportedCertArr, isFromCache) -> {
            final ExportedCertificate[] exportedCertificates = exportedCertArr;

            try {
                KSCertificate certificate = new KSCertificate(exportedCertificates[0].getCertificate(), "");
                subName.set(certificate.getSerialNumberInt());

            } catch (KSException e) {

                @SuppressWarnings("unchecked") final Hashtable expiredTimeCheckFail = new Hashtable();

                expiredTimeCheckFail.put("CODE", "CC306");
                expiredTimeCheckFail.put("MESSAGE", "인증서 추출에 실패했습니다.");

                wrapComplete.accept(expiredTimeCheckFail);
                return;
            }

            final String finalSerial = subName.get();

            byte[] pin = new byte[16];

            new SecureRandom().nextBytes(pin);

            // The fresh temporary password replaces any earlier one; finalKey is encrypted with
            // encodeWithFlags(pin, 1, 0), while cmp.update receives the SecureData built from
            // encode(pin).
            templateIssueParam = new SecureData(ByteEncoder.encode(pin).getBytes());

            KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
            final byte[] finalKey;

            try {
                finalKey = kSPkcs8Util.changedPwdPrivateKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()), ByteEncoder.encodeWithFlags(pin, 1, 0).getBytes());

            } catch (KSException e) {
                @SuppressWarnings("unchecked") final Hashtable pwdEncryptFail = new Hashtable();

                pwdEncryptFail.put("CODE", "CC306");
                pwdEncryptFail.put("MESSAGE", "인증서 비밀번호가 틀렸습니다.");

                wrapComplete.accept(pwdEncryptFail);
                return;
            }

            Thread cmpUpdateThread = new Thread() {
                @Override
                public void run() {
                    @SuppressWarnings("unchecked") final Hashtable cmpUpdateResult = cmp.update(exportedCertificates[0].getCertificate(), finalKey, templateIssueParam, ip, port, caName, 256);

                    procCMPResult(cmpUpdateResult, false, finalSerial,
                        () -> {
                            new Thread() {
                                @Override
                                public void run() {
                                    @SuppressWarnings("unchecked") final Hashtable retryCmpUpdateResult = cmp.update(exportedCertificates[0].getCertificate(), finalKey, templateIssueParam, ip, port, caName, 256);

                                    procCMPResult(retryCmpUpdateResult, false, finalSerial,
                                        () -> {
                                            @SuppressWarnings("unchecked") final Hashtable cancel = new Hashtable();
                                            cancel.put("CODE", "NL707");
                                            cancel.put("MESSAGE", "또 billing");

                                            wrapComplete.accept(cancel);
                                        },
                                        cmpCompletion
                                    );
                                }
                            }.start();
                        },
                        cmpCompletion
                    );
                }
            };

            cmpUpdateThread.start();
        };

        //== get cloud cert fail
        Consumer<Exception> onCertGetFail = (error) -> {
            pwd.clear();

            if (error instanceof IncorrectPasscodeException) {
                result.put("CODE", "CC309");
                result.put("MESSAGE", "인증서 비밀번호가 틀렸습니다.");

            } else if (error instanceof CloudAPIException) {
                CloudAPIException cloudError = (CloudAPIException) error;

                if (cloudError.getCode() != 5180) {
                    result.put("CODE", "CC311");
                    result.put("MESSAGE", "인증서 가져오기 중 오류가 발생했습니다.");

                } else {
                    result.put("CODE", "CC310");
                    result.put("MESSAGE", "인증서가 잠금 상태입니다.");
                }

            } else {
                result.put("CODE", "CC312");
                result.put("MESSAGE", "인증서 가져오기 중 오류가 발생했습니다.");
            }

            wrapComplete.accept(result);
        };

        try {
            // Only pwd.getData can throw here; the fetch itself reports errors through
            // onCertGetFail.
            client.getCertificate(new String[] { id }, pwd.getData(), secureData, onCertGetSuccess, onCertGetFail);

        } catch (KSException e) {
            @SuppressWarnings("unchecked") final Hashtable pwdDecryptFail = new Hashtable();

            pwdDecryptFail.put("CODE", "CC305");
            pwdDecryptFail.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

            wrapComplete.accept(pwdDecryptFail);
        }
    }

    /**
     * Returns true when the check is disabled, when the server's dday moment is at or before now,
     * and on any URL, I/O, JSON or parse error; only a dday still in the future returns false. It
     * blocks on network I/O, so the flows call it from worker threads.
     */
    public boolean checkDDay() {
        if(checkDDay) {
            try {
                URL url = new URL(dDayServerURL);
                HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                conn.setDefaultUseCaches(false);

                // The response body is read line by line and joined without separators before it
                // is parsed as JSON.
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                String line = "";
                StringBuffer buffer = new StringBuffer();

                while ((line = in.readLine()) != null) {
                    buffer.append(line);
                }

                String result = buffer.toString();

                JSONObject obj = new JSONObject(result);

                Calendar studyDime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // The dday string has to match yyyy-MM-dd HH:mm:ss and is read in the device's
                // default time zone; the UTC calendars only hold instants, so they do not change
                // the comparison.
                studyDime.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(obj.getString("dday")));

                Calendar curDime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                curDime.setTime(new Date());

                // after is strict, so a dday equal to the current moment counts as reached and
                // returns true.
                return !studyDime.after(curDime);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return true;
            } catch (ParseException e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * NUMBER marks a numeric PIN for cloud storage, checked by client.isValidPin; QWERTY marks a
     * password for local storage, checked by KSUtil.isValidPasswordEx.
     */
    public enum CodeType { NUMBER, QWERTY }

    /**
     * Passed to Delegate.showStatus to tell whether the fallback prompt belongs to an issue flow
     * or an update flow.
     */
    public enum Status { SWITCH_ISSUE, SWITCH_UPDATE }

    /**
     * Returns null when the code is acceptable, otherwise a CODE and MESSAGE Hashtable ready to
     * pass to a completion.
     */
    private Hashtable<String,Object> checkValidCode(@NonNull SecureBuffer pwd, @NonNull CodeType codeType) {
        if (codeType == CodeType.NUMBER) {
            return checkValidPin(pwd);

        } else {
            return checkValidPwd(pwd);
        }
    }

    /**
     * client.isValidPin signals rejection by throwing InvalidPinException, whose code picks the
     * message under CC313: 10001 for the six-digit length rule, 10002 for three or more equal
     * digits, 10003 for three or more consecutive digits, and any other code a general format
     * message. A KSException from reading the buffer gives CC305.
     */
    private Hashtable<String,Object> checkValidPin(@NonNull SecureBuffer pwd) {
        final Hashtable<String,Object> result = new Hashtable<>();

        try {
            client.isValidPin(pwd.getData());
            return null;

        } catch (InvalidPinException e) {
            result.put("CODE", "CC313");

            switch (e.getCode()) {
                case 10001: result.put("MESSAGE", "PIN 길이 제한 (6자리)");                     break;
                case 10002: result.put("MESSAGE", "같은 숫자 3개이상 존재");                    break;
                case 10003: result.put("MESSAGE", "연속된 숫자가 3개 이상 존재");               break;
                default:    result.put("MESSAGE", "제한된 PIN 입력 형식");                      break;
            }

            return result;

        } catch (KSException e) {
            result.put("CODE", "CC305");
            result.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

            return result;
        }
    }

    /**
     * A null buffer value or a read error gives CC305 with a fixed message; a rejection from
     * KSUtil.isValidPasswordEx also uses CC305 but carries that exception's own message.
     */
    private Hashtable<String,Object> checkValidPwd(@NonNull SecureBuffer pwd) {
        final Hashtable<String,Object> result = new Hashtable<>();
        byte[] pin;

        try {
            pin = pwd.getData();

            if (pin == null) {
                result.put("CODE", "CC305");
                result.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

                return result;
            }

        } catch (KSException e) {
            result.put("CODE", "CC305");
            result.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");

            return result;
        }

        try {
            KSUtil.isValidPasswordEx(pin);
            return null;

        } catch (KSException e) {
            result.put("CODE", "CC305");
            result.put("MESSAGE", e.getMessage());

            return result;
        }
    }

    private static void rejectUnlockCertificate(@NonNull Consumer completion) {
        completion.accept(new KSException(-4004));
    }

    /**
     * Does not check certs and passes the client callbacks through unchanged, so they run on the
     * client's thread.
     */
    public void unlockCertificate(@NonNull String id, Runnable onSuccess, Consumer<Exception> onError) {
        client.unlockCertificate(new String[]{id}, onSuccess, onError);
    }

    /**
     * Turns a decryption failure into null so callers map it to their own code: -1001 in the sign
     * methods, CC305 in updateLocal.
     */
    private byte[] decryptPriKey(@NonNull byte[] key, @NonNull byte[] secret) {
        KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
        byte [] priKey;

        try {
            priKey = kSPkcs8Util.getDecryptedPrivateKey(key, secret);

        } catch (KSException e) {
            return null;
        }

        return priKey;
    }

    /**
     * Always posts, even from the main thread, so the action runs later and never inline; a new
     * Handler on the main looper is created for each call.
     */
    private static void runOnUiThread(@NonNull Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /**
     * requireCode has to call completion with the entered code or call cancel, or the issue and
     * update flows wait with no result. showStatus offers continue or cancel. doBill runs
     * completion after billing or cancel otherwise, and receives whether cmp targets the real
     * server.
     */
    public interface Delegate {
        void requireCode(@NonNull CodeType codeType, @NonNull Consumer<SecureBuffer> completion, @NonNull Runnable cancel);
        void showStatus(@NonNull Status status, @NonNull String message, @NonNull Runnable completion, @NonNull Runnable cancel);
        void doBill(@NonNull BillInfo info, @NonNull Runnable completion, @NonNull Runnable cancel, boolean isRealServer);
    }

    /**
     * Filter By Issuer CommonName
     *
     * @param List<KSCertificateExt> certs
     * @param String cns
     * @return Iterable<KSCertificateExt>
     */
    public static List<KSCertificateExt> cnCertFilter(@NonNull List<KSCertificateExt> certs, @NonNull String cns) throws KSException {
        //인증서 Filter
        List<KSCertificateExt> filterdCerts = new ArrayList<>();

        // An empty or null cns returns the input list itself, not a copy, so nothing is filtered.
        // Otherwise cns is split on the pipe character and a certificate is added once for each
        // token its issuer CN equals ignoring case, so cns CA1|ca1 adds a matching certificate
        // twice.
        if(cns == null || cns.equals("")) return certs;

        String [] cnsArr = cns.split("\\|");

        // split drops trailing empty strings, so a cns made only of separators, such as a single
        // pipe, gives a zero-length array and an empty result.
        if(cnsArr == null || cnsArr.length == 0) return filterdCerts;

        for(int i = 0 ; i < certs.size(); i++) {
            KSCertificateExt cert = certs.get(i);
            for (int j = 0; j < cnsArr.length; j++) {
                if(cert.getIssuerCn().equalsIgnoreCase(cnsArr[j])) filterdCerts.add(cert);
            }
        }

        return filterdCerts;
    }

    /**
     * Filter By Issuer CommonName
     *
     * @param Iterable<KSCertificateExt> certs
     * @param String cns
     * @return Iterable<KSCertificateExt>
     */
    public static Iterable<KSCertificateExt> cnCertFilter(@NonNull Iterable<KSCertificateExt> certs, @NonNull String cns) {
        //인증서 Filter
        List<KSCertificateExt> filterdCerts = new ArrayList<>();

        // Unlike the List overload, an empty or null cns gives an empty list here, so every
        // certificate is dropped. A List argument binds to the List overload, so this behaviour
        // applies only to other Iterable types.
        if("".equals(cns)) return filterdCerts;

        if(cns == null) return filterdCerts;

        String [] cnsArr = cns.split("\\|");

        if(cnsArr == null || cnsArr.length == 0) return filterdCerts;

        for(KSCertificateExt cert : certs) {


            for (String aCnsArr : cnsArr) {
                if(cert.getIssuerCn().equalsIgnoreCase(aCnsArr)) filterdCerts.add(cert);
            }
        }

        return filterdCerts;
    }

    /**
     * Filter By Issuer
     *
     * @param Iterable<KSCertificateExt> certs
     * @param String oos
     * @return Iterable<KSCertificateExt>
     */
    public static Iterable<KSCertificateExt> issuerCertFilter(@NonNull Iterable<KSCertificateExt> certs, @NonNull String oos) {
        //인증서 Filter
        AbstractCollection<KSCertificateExt> filterdCerts = new ArrayList<>();

        // Compares the whole getIssuer string with each pipe-separated token, ignoring case. An
        // empty or null oos gives an empty result, and a certificate matching several tokens is
        // added once per token.
        if("".equals(oos)) return filterdCerts;

        if(oos == null) return filterdCerts;

        String [] oosArr = oos.split("\\|");

        if(oosArr == null || oosArr.length == 0) return filterdCerts;

        for(KSCertificateExt cert : certs) {
            for (String anOosArr : oosArr) {
                if (cert.getIssuer().equalsIgnoreCase(anOosArr)) filterdCerts.add(cert);
            }
        }

        return filterdCerts;
    }

    /**
     * Filter By Issuer
     *
     * @param Vector<KSCertificateExt> certs
     * @param String oos
     * @return Vector<KSCertificateExt>
     */
    public static Vector<KSCertificateExt> issuerCertFilter(@NonNull Vector<KSCertificateExt> certs, @NonNull String oos) throws KSException {
        //인증서 Filter
        Vector<KSCertificateExt> filterdCerts = new Vector<>();

        // An empty or null oos returns the input Vector itself; a Vector argument selects this
        // overload over the Iterable one.
        if(oos == null || oos.equals("")) return certs;

        String [] oosArr = oos.split("\\|");

        if(oosArr == null || oosArr.length == 0) return filterdCerts;

        for(int i = 0 ; i < certs.size(); i++) {
            KSCertificateExt cert = certs.get(i);
            for (int j = 0; j < oosArr.length; j++) {
                if(cert.getIssuer().equalsIgnoreCase(oosArr[j])) filterdCerts.add(cert);
            }
        }

        return filterdCerts;
    }

    /**
     * Filter By OID
     * @param Iterable<KSCertificateExt> certs
     * @param String oid
     * @return Iterable<KSCertificateExt>
     */
    public static Iterable<KSCertificateExt> policyOidCertFilter(@NonNull Iterable<KSCertificateExt> certs, @NonNull String oid) {
        //인증서 Filter
        AbstractCollection<KSCertificateExt> filterdCerts = new ArrayList<>();
        // Compares getObjectId with each pipe-separated token, ignoring case. An empty or null oid
        // gives an empty result, and a certificate is added once per matching token.
        if("".equals(oid)) return filterdCerts;
        if(oid == null) return filterdCerts;

        String [] oidArr = oid.split("\\|");

        if(oidArr == null || oidArr.length == 0) return filterdCerts;

        for(KSCertificateExt cert : certs) {
            for (String anOidArr : oidArr) {
                if (cert.getObjectId().equalsIgnoreCase(anOidArr)) filterdCerts.add(cert);
            }
        }

        return filterdCerts;
    }

    /**
     * Filter By OID
     * @param Vector<KSCertificateExt> certs
     * @param String oid
     * @return Vector<KSCertificateExt>
     */
    public static Vector<KSCertificateExt> policyOidCertFilter(@NonNull Vector<KSCertificateExt> certs, @NonNull String oid) throws KSException {
        //인증서 Filter
        Vector<KSCertificateExt> filterdCerts = new Vector<>();

        // An empty or null oid returns the input Vector itself rather than an empty one, unlike
        // the Iterable overload.
        if(oid == null || oid.equals("")) return certs;

        String [] oidArr = oid.split("\\|");

        if(oidArr == null || oidArr.length == 0) return filterdCerts;

        for(int i = 0 ; i < certs.size(); i++) {
            KSCertificateExt cert = certs.get(i);
            for (int j = 0; j < oidArr.length; j++) {
                if(cert.getObjectId().equalsIgnoreCase(oidArr[j])) filterdCerts.add(cert);
            }
        }

        return filterdCerts;
    }

    public static Vector<KSCertificateExt> FilterByExpiredTime(@NonNull Vector<KSCertificateExt> certs)
    {
        // Keeps certificates whose isExpired is false, in their original order; a null Vector
        // yields a new empty Vector.
        Vector<KSCertificateExt> returnVec = new Vector<>();

        if(certs == null) return returnVec;

        for ( int i = 0 ; i  < certs.size(); i++ )
        {
            KSCertificateExt cert = certs.get(i);

            if(cert.isExpired() == false) {
                returnVec.add(certs.get(i));
            }
        }

        return returnVec;
    }

    public static Iterable<KSCertificateExt> FilterByExpiredTime(@NonNull Iterable<KSCertificateExt> certs)
    {
        // Same filter without a null check; a null argument throws NullPointerException when the
        // loop starts.
        AbstractCollection<KSCertificateExt> returnVec = new ArrayList<>();

        for (KSCertificateExt cert : certs) {
            if (cert.isExpired() == false) {
                returnVec.add(cert);
            }
        }

        return returnVec;
    }

    /**
     * Synchronous, cache-only counterpart of CMSSign: it uses client.getCachedCertificate, throws
     * instead of calling back, records no bill trail and runs on the caller's thread. Codes: -4002
     * for an id not in certs, -4005 when not cached, -1001 when key decryption fails, -1101 when
     * signing fails; IncorrectPasscodeException from the cached fetch propagates.
     */
    public byte[] CMSSignCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().CMSSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Cache-only BriefSign with the same checks and codes as CMSSignCache and the same fixed
     * argument 20 as briefSign.
     */
    public byte[] briefSignCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().BriefSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey, 20);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Cache-only KoscomSign and the first step of koscomCMSSignExt, which treats any exception
     * thrown here as a reason to try the network, unless told to use the cache only.
     */
    public byte[] koscomCMSSignCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            // pwd stays readable for the network fallback of koscomCMSSignExt, which clears it.
            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().KoscomSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Cache-only KoscomBriefSign with the same checks, password clearing and codes as
     * CMSSignCache.
     */
    public byte[] koscomBriefSignCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().KoscomBriefSign(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Cache-only CMSSignHash; hashKey is passed to the native call and the buffer is sized from
     * originalData alone.
     */
    public byte[] CMSSignHashCache(@NonNull String id, @NonNull byte[] originalData, @NonNull byte[] hashKey, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().CMSSignHash(retSignedData, originalData, hashKey, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Cache-only BriefSignHash with the same checks and codes as CMSSignCache.
     */
    public byte[] briefSignHashCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().BriefSignHash(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Cache-only KoscomSignHash; hashKey goes to the native call with the data, certificate and
     * decrypted key.
     */
    public byte[] koscomCMSSignHashCache(@NonNull String id, @NonNull byte[] originalData, @NonNull byte[] hashKey, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }

        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;

        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().KoscomSignHash(retSignedData, originalData, hashKey, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

        return signedData;
    }

    /**
     * Cache-only CMSSignWithSigningTime; signingTime is converted with the platform default
     * charset, as in the callback version.
     */
    public byte[] CMSSignWithSigningTimeCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, @NonNull String signingTime) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().CMSSignWithSigningTime(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey, signingTime.getBytes());
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
        return signedData;
    }

    /**
     * Unlike MydataSign, the issuer organisation is returned inside the Vector: element 0 holds
     * its bytes in the platform default charset, followed by one signature per input in order, so
     * two inputs give a Vector of three. A null input throws -4001 and a signing failure -1101,
     * discarding the earlier results.
     */
    public Vector<byte[]> MydataSignCache(@NonNull String id, @NonNull Vector<byte[]> originalData, @NonNull SecureBuffer pwd, @NonNull String signingTime) throws KSException, IncorrectPasscodeException {
        Vector<byte[]> vSignedData = new Vector<byte[]>();

        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        KSCertificate cert = null;
        try { cert = new KSCertificate ( exportedCertificates[0].getCertificate(), "");
        } catch (Exception e) {
            e.printStackTrace();
            throw new KSException(-213);
        }

        vSignedData.add((cert.getIssuerOrg()).getBytes());

        for (byte[] onedata : originalData) {
            if(onedata == null) {
                throw new KSException(-4001);
            }
            byte[] retSignedData = new byte[onedata.length + 4096];
            int signedDataLen = KSNative.getInstance().CMSSignWithSigningTime(retSignedData, onedata, exportedCertificates[0].getCertificate(), priKey, signingTime.getBytes());
            if (signedDataLen < 0) {
                throw new KSException(-1101);
            }
            byte[] signedData = new byte[signedDataLen];
            System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);
            vSignedData.add(signedData);
        }

        return vSignedData;
    }

    /**
     * Cache-only CMSSignHashWithSigningTime; as in the callback version, no signing time is taken
     * or passed.
     */
    public byte[] CMSSignHashWithSigningTimeCache(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        // 키 복호
        byte [] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (priKey==null) throw new KSException(-1001);

        byte[] retSignedData = new byte[originalData.length+4096];
        int signedDataLen = KSNative.getInstance().CMSSignHashWithSigningTime(retSignedData, originalData, exportedCertificates[0].getCertificate(), priKey);
        if (signedDataLen < 0)
            throw new KSException(-1101);

        byte[] signedData = new byte[signedDataLen];
        System.arraycopy(retSignedData, 0, signedData, 0, signedDataLen);

        return signedData;
    }

    /**
     * Cache-only getRandom: the value from KSPkcs8Util.getRandom is copied into a new array of the
     * same length; null maps to -1001.
     */
    public byte[] getRandomCache(@NonNull String id, @NonNull SecureBuffer pwd) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            pwd.clear();

            throw new KSException(-4002);
        }

        byte [] pin = pwd.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            pwd.clear();

            throw new KSException(-4005);
        }

        pwd.clear();

        KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
        byte [] ret = kSPkcs8Util.getRandom(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
        if (ret == null) throw new KSException(-1001);

        byte[] signedData = new byte[ret.length];
        System.arraycopy(ret, 0, signedData, 0, ret.length);

        return signedData;
    }

    /**
     * Returns selfUserByteVerify's result code instead of throwing on a mismatch, with 0 meaning
     * success as in selfUserVerify. Both buffers are cleared after verification.
     */
    public int selfUserVerifyCache(@NonNull String id, @NonNull SecureBuffer data1, @NonNull final SecureBuffer data2) throws KSException, IncorrectPasscodeException {
        Boolean found = false;
        for ( KSCertificateExt temp : certs ) { if (temp.getId() != null ) { if (temp.getId().equals(id)) { found = true; } } }
        if (!found) {
            data2.clear();
            data1.clear();

            throw new KSException(-4002);
        }

        byte [] pin = data2.getData();
        byte [] data = data1.getData();

        ExportedCertificate[] exportedCertificates;
        try {
            exportedCertificates = client.getCachedCertificate(new String[] { id }, pin, secureData);
        } catch (NotCachedCertificateException e) {
            data2.clear();
            data1.clear();

            throw new KSException(-4005);
        }

        KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
        int ret = kSPkcs8Util.selfUserByteVerify(exportedCertificates[0].getCertificate(), secureData.getData(exportedCertificates[0].getKey()), data, secureData.getData(exportedCertificates[0].getSecret()));

        data2.clear();
        data1.clear();

        return ret;
    }

    /**
     * Serves the list from the client's cache when it holds at least one entry and ignoreCache is
     * false, flagging every entry as synced; otherwise fetches it from the cloud. The Date passed
     * to onSuccess is the first non-null download date in list order, or the current time when
     * there is none.
     */
    public void getCertificateListInfoCache(boolean ignoreCache, @NonNull BiConsumer<List<KSCertificateExt>, Date> onSuccess, @NonNull Consumer<Exception> onError) {
        certs.clear();

        CertificateInfo[] certificateInfos = client.getCertificateListInfoCache();

        // certs was already cleared above, so while the network request runs the id checks see an
        // empty list.
        if ((certificateInfos == null || certificateInfos.length == 0) || ignoreCache) {
            client.getCertificateListInfo((infos, isFromCache) -> {
                Date reference = null;

                for (CertificateInfo info : infos) {
                    if (reference == null) {
                        reference = info.getDownloadDate();
                    }

                    certs.add(new KSCertificateExt(info, isFromCache, BioSharedPreferences.getInstance().hasBio(info.getId())));
                }

                Date finalReference = reference;
                runOnUiThread(() -> onSuccess.accept(certs, finalReference == null ? new Date() : finalReference));

            }, onError);

        } else {
            Date reference = null;

            for (CertificateInfo info : certificateInfos) {
                if (reference == null) {
                    reference = info.getDownloadDate();
                }

                certs.add(new KSCertificateExt(info, true, BioSharedPreferences.getInstance().hasBio(info.getId())));
            }

            Date finalReference = reference;
            runOnUiThread(() -> onSuccess.accept(certs, finalReference == null ? new Date() : finalReference));
        }
    }

    /**
     * Returns the cached certificate bytes for id, or null when the client reports it is not
     * cached; certs is not consulted.
     */
    public byte[] getCertificate(String id) {
        try {
            return client.getCachedCertBinary(new String[] { id });
        } catch (NotCachedCertificateException e) {
            return null;
        }
    }

    /**
     * Parses cert with KSX509Util and returns its subject public key bytes; a null input or a
     * parse error gives null.
     */
    public byte[] getPublicKey(byte[] cert) {
        if (cert == null) return null;
        try {
            KSX509Util kSX509Util = new KSX509Util(cert);
            return kSX509Util.getSubjectPublicKey_ByteArray();

        } catch (KSException e) {
            return null;
        }
    }

    /**
     * Tries the cache first; a cached success reports source 0 synchronously on the caller's
     * thread. Any KSException or IncorrectPasscodeException from the cache path, including an id
     * not in certs, leads to the network path unless useOnlyCacheCert is set, in which case the
     * error is posted. The network path refills certs from the cloud, calls koscomCMSSign, and
     * reports source 1 after a second post to the main thread.
     */
    public void koscomCMSSignExt(@NonNull String id, @NonNull byte[] originalData, @NonNull SecureBuffer pwd, boolean useOnlyCacheCert, @NonNull BiConsumer<byte[], Integer> onSuccess, @NonNull Consumer<Exception> onError) {
        try {
            byte[] done = koscomCMSSignCache(id, originalData, pwd);
            if (done != null) {
                pwd.clear();
                onSuccess.accept(done, 0);
            } else {
                pwd.clear();
                onError.accept(new KSException(-1101));
            }
        } catch (KSException | IncorrectPasscodeException e) {
            // With useOnlyCacheCert set, no network request is made and the cache error reaches
            // the caller unchanged.
            if (useOnlyCacheCert) {
                pwd.clear();
                runOnUiThread(() -> onError.accept(e));

            } else {
                certs.clear();

                client.getCertificateListInfo((certificateInfos, isFromCache) -> {
                    for (CertificateInfo info : certificateInfos) {
                        certs.add(new KSCertificateExt(info, isFromCache, BioSharedPreferences.getInstance().hasBio(info.getId())));
                    }

                    koscomCMSSign(id, originalData, pwd, signedData -> {
                        runOnUiThread(() -> onSuccess.accept(signedData, 1));
                    }, onError);
                }, onError);
            }
        }
    }

    /**
     * Returns the first index in certs whose subject equals subjectDN ignoring case, or -1. The
     * index is only valid until the next list call refills certs.
     */
    public int getCertIdxBySubjectDN(@NonNull String subjectDN) throws KSException {
        int idx = -1;
        for ( int i = 0 ; i < certs.size() ; i++ )
        {
            if(certs.get(i).getSubject().equalsIgnoreCase(subjectDN))
            {
                idx = i;
                break;
            }
        }

        return idx;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as it
        // is; T is inferred as RuntimeException at the call site, which keeps the checked type out
        // of the caller's throws clause.
        throw (T) thrown;
    }
}
