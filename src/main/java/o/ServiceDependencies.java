/*
 * Gathers eight application-wide services into one object by looking up a Hilt entry point on the
 * Application and copying each accessor's result into a field. Four fields are final, and the
 * other four can be reassigned after construction. Construction needs ApplicationProvider to
 * return the Application and its Hilt component to expose EntryPoint.
 */
package o;

import android.app.Application;

import com.dalronia.cloud.KSCertificateManagerExt;
import com.seltavel.cloud.Client;

import okhttp3.OkHttpClient;
import dagger.hilt.android.EntryPointAccessors;

public final class ServiceDependencies {
    public final CancellationSignalProvider cancellationSignal;
    public ContentCardsProvider contentCards;
    public DispatcherProvider dispatcher;
    public ThemeColorProvider themeColor;
    public final DataStoreProvider dataStore;
    public final OkHttpClient okHttpClient;
    public final Client client;
    public final KSCertificateManagerExt certificateManager;

    /**
     * The interface Entry point.
     */
    public interface EntryPoint {
        CancellationSignalProvider cancellationSignal();

        DataStoreProvider dataStore();

        Client client();

        ThemeColorProvider themeColor();

        DispatcherProvider dispatcher();

        OkHttpClient okHttpClient();

        KSCertificateManagerExt certificateManager();

        ContentCardsProvider contentCards();
    }

    public ServiceDependencies(){
        ApplicationProvider applicationProvider = ApplicationProvider.INSTANCE;
        // The result of ApplicationProvider.call is cast to Application, so any other return type
        // fails here with ClassCastException.
        EntryPoint entryPoint = (EntryPoint) EntryPointAccessors.fromApplication((Application) ApplicationProvider.call(new Object[0], 4314037, -4314034, (int) System.currentTimeMillis()), EntryPoint.class);
        // Each accessor is called once and its instance is kept, so whether objects are shared
        // with other users depends on the component's scoping.
        this.cancellationSignal = entryPoint.cancellationSignal();
        this.dataStore = entryPoint.dataStore();
        this.okHttpClient = entryPoint.okHttpClient();
        this.client = entryPoint.client();
        this.certificateManager = entryPoint.certificateManager();
        this.contentCards = entryPoint.contentCards();
        this.dispatcher = entryPoint.dispatcher();
        this.themeColor = entryPoint.themeColor();
    }

}
