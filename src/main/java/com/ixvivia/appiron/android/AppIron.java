/*
 * Singleton that binds to a service, records the app's package name and version, and runs a native
 * authentication call. getInstance creates the one instance under a class lock. The
 * ServiceConnection callbacks update the shared service and connected fields through the static
 * setters. authenticate must run off the main thread and sends a request built from its argument
 * to native code. It reads the first four characters of the returned string as a status: zero
 * yields a session id and token fetched from native code, and any other code becomes an
 * AppIronException.
 */
package com.ixvivia.appiron.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.security.InvalidParameterException;

import javax.net.ssl.TrustManager;

import o.AppIronServiceProxy;
import o.IAppIronService;

public class AppIron {
    private TrustManager[] trustManagers;

    static {
        // The libraries load during class initialisation, before any native method here can run; a
        // failed load throws at that point.
        System.loadLibrary(AppIronRequest.decodeString(""));
        System.loadLibrary(AppIronResult.decodeString(""));
        System.loadLibrary("");
    }

    private static AppIron instance = null;
    private boolean connected;
    private final Context appContext;
    private IAppIronService service;
    private final ServiceConnection connection;
    private String packageName;
    private String appVersion;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppIron(Context context) {

        this.trustManagers = null;

        this.connected = false;

        this.connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                IAppIronService service;
                // A binder from the same process is cast and used directly, and a remote one is
                // wrapped in a proxy. A null binder stores a null service but still marks the
                // instance connected.
                if (binder != null) {
                    final IInterface iface = binder.queryLocalInterface("");
                    if (iface != null && iface instanceof IAppIronService) {
                        service = (IAppIronService) iface;
                    } else {
                        service = new AppIronServiceProxy(binder);
                    }
                } else {
                    service = null;
                }

                setService(AppIron.this, service);
                setConnected(AppIron.this, true);
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                setConnected(AppIron.this, false);
            }
        };

        // Only the application context is kept, so the long-lived singleton does not hold the
        // caller's possibly short-lived context.
        this.appContext = context.getApplicationContext();

        // If the lookup fails, the stack trace is printed and packageName and appVersion stay
        // null, and newAuthApp receives them as null.
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
            // versionName and versionCode are joined with a separator string between them.
            appVersion = packageInfo.versionName + AppIronRequest.decodeString("") + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static IAppIronService setService(AppIron iron, IAppIronService service) {
        iron.service = service;

        return service;
    }

    public static boolean setConnected(AppIron iron, boolean connected) {
        iron.connected = connected;

        return connected;
    }

    /**
     * The first caller's context is the one used; contexts passed after the instance exists are
     * ignored.
     */
    public static AppIron getInstance(Context context) {
        synchronized (AppIron.class) {
            if (instance == null) {
                instance = new AppIron(context);
            }

            return instance;
        }
    }

    public final AppIronResult authenticate(String s) throws AppIronException {
        // The instance lock lets only one authentication run at a time.
        synchronized (this) {
            // A call on the main looper's thread throws at once, so callers must use a worker
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new RuntimeException(AppIronRequest.decodeString(""));
            }

            if (s == null || s.length() == 0) {
                throw new InvalidParameterException(AppIronResult.decodeString(""));
            }

            // The constructor sets trustManagers to null and no code here assigns it again, so
            // create always receives null for it.
            final AppIronRequest request = AppIronRequest.create(s, 0x1388, this.trustManagers);

            String result = this.newAuthApp(this.appContext, this.packageName, this.appVersion, request);

            // Parses the first four characters as a decimal status, e.g. "1105..." gives 1105. A
            // result that is shorter or not numeric throws from substring or parseInt rather than
            // AppIronException.
            int status = Integer.parseInt(result.substring(0, 4));
            if (status == 0) {
                String sessionId = getSessionId();
                String token = getToken();
                return new AppIronResult(sessionId, token);
            } else if (status / 100 == 11) {
                String s2;
                s2 = String.format(AppIronResult.decodeString(""), result.substring(4));
                throw new AppIronException(status, s2);
            } else if (status == 8000) {
                throw new AppIronException(status, AppIronRequest.decodeString(""));
            } else {
                // Codes 9001 to 9004 each get their own message, and any other nonzero code, such
                // as 8001, falls to the default.
                switch (status) {
                    case 9001: {
                        throw new AppIronException(status, AppIronResult.decodeString(""));
                    }
                    case 9002: {
                        throw new AppIronException(status, AppIronRequest.decodeString(""));
                    }
                    case 9003: {
                        throw new AppIronException(status, AppIronResult.decodeString(""));
                    }
                    case 9004: {
                        throw new AppIronException(status, AppIronRequest.decodeString(""));
                    }
                    default: {
                        throw new AppIronException(status, AppIronResult.decodeString(""));
                    }
                }
            }
        }
    }

    private native String newAuthApp(Context context, String packageName, String appVersion, AppIronRequest request);

    public native String getSessionId();
    public native String getToken();

}
