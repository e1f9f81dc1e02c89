package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource;
import com.melvozo.cert.sdk.network.retrofit.PayRetrofitFactory;
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.torlavia.stockplus.core.model.status.ServiceStatus;
import com.torlavia.stockplus.model.data.detail.TradeAppData;
import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm;
import com.torlavia.stockplus.network.entities.OptionType;
import com.torlavia.stockplus.network.entities.v14.search.TopicEntity;
import com.torlavia.stockplus.network.response.MembershipBenefits;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import json.ObjectMapperHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import o.ApiService;
import o.BaseFeedCardViewExternalSyntheticLambda0;
import o.DaggerApplicationComponent;
import o.GeneratedComponentProvider;
import o.GsonProvider;
import o.TradeDataBuilderKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The app's models read the keys their JSON-name annotations give; its services can be built. */
@RunWith(RobolectricTestRunner.class)
public class ModelsParseTest {

    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
            .callFactory(request -> { throw new IllegalStateException("no network in tests"); })
            .addConverterFactory(new BaseFeedCardViewExternalSyntheticLambda0(new Gson())).build();

    private Object parse(Class<?> type, String json) throws Exception {
        return parse(retrofit, type, json);
    }

    private static Object parse(Retrofit retrofit, Class<?> type, String json) throws Exception {
        return retrofit.responseBodyConverter(type, new Annotation[0])
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void apiConverterReadsAnnotatedKeysAndEnumValues() throws Exception {
        TopicEntity topic = (TopicEntity) parse(TopicEntity.class, "{\"medium_image_url\":\"m.png\",\"topic_rate\":1.5}");
        assertEquals("m.png", topic.getMediumImageUrl());
        assertEquals(OptionType.AMOUNT, parse(OptionType.class, "\"amount\""));
    }

    @Test
    public void sharedGsonReadsAnnotatedKeys() {
        MembershipBenefits benefits = GsonProvider.gson().fromJson("{\"welcome_level\":\"gold\"}", MembershipBenefits.class);
        assertEquals("gold", benefits.getWelcomeLevel());
    }

    @Test
    public void tokenServiceMethodIsBuilt() throws Exception {
        ApiService api = retrofit.create(ApiService.class);
        for (Method m : ApiService.class.getMethods()) {
            if (!m.getName().equals("quotation")) continue;
            Object[] args = new Object[m.getParameterCount()];
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
                args[i] = types[i] == long.class ? (Object) 1L : types[i] == String.class ? (Object) "v2" : new Continuation<Object>() {
                    @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
                    @Override public void resumeWith(Object result) { }
                };
            }
            try {
                m.invoke(api, args);
            } catch (InvocationTargetException e) {
                throw new AssertionError(e.getCause());
            }
        }
    }

    /** Runs a suspending call off the main thread while the main looper (where task listeners run) idles. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void remoteConfigReadsAnnotatedKeys() throws Exception {
        o.RemoteConfigRepository config = ((DaggerApplicationComponent.ApplicationComponentImpl)
                ((GeneratedComponentProvider) ApplicationProvider.getApplicationContext()).generatedComponent()).remoteConfigDataSource();
        await((s, c) -> config.getRemoteConfigValues(c));
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("privacy_url", "https://p", "Trade", "{\"maintenance\":true}"));
        config.refresh();
        ServiceStatus status = null;
        for (int i = 0; i < 100 && status == null; i++) {
            status = await((s, c) -> config.getServiceStatus(c));
        }
        assertTrue(status.isMaintenance());
        assertEquals("https://p", ((RemoteConfigValues) await((s, c) -> config.getRemoteConfigValues(c))).privacyUrl);
    }

    @Test
    public void leagueFirmReadsItsEmbeddedData() {
        ConclusionMessagesFirm firm = new ConclusionMessagesFirm();
        firm.set_installationData("{\"package_name\":\"com.example.mts\"}");
        firm.set_confirmationData("{\"title_cancel\":\"Cancel\"}");
        assertEquals("com.example.mts", firm.getInstallationData().getPackageName());
        assertEquals("Cancel", firm.getConfirmationData().titleCancel);
    }

    @Test
    public void payCertificateResponseReadsAnnotatedKeys() throws Exception {
        Object handler = Proxy.getInvocationHandler(PayRetrofitFactory.INSTANCE.create(PayCertRemoteDataSource.class));
        Field owner = handler.getClass().getDeclaredField("this$0");
        owner.setAccessible(true);
        PayCertRemoteDataSource.ResponseOnetimeCertificate response = (PayCertRemoteDataSource.ResponseOnetimeCertificate)
                parse((Retrofit) owner.get(handler), PayCertRemoteDataSource.ResponseOnetimeCertificate.class, "{\"data\":{\"tx_id\":\"t1\"}}");
        assertEquals("t1", response.getData().getTxId());
    }

    @Test
    public void tradeAppHandOverWritesMasterItemKeys() {
        app.StockMaster master = new app.StockMaster();
        master.setCode("AAPL");
        master.setExchangeCountry("USA");
        TradeAppData data = new TradeAppData();
        data.stockMasterItems = List.of(TradeDataBuilderKt.toStockMasterItem(master));
        String json = ObjectMapperHolder.GLOBAL_OBJECT_MAPPER.getGson().toJson(data);
        assertTrue(json, json.contains("\"cd\":\"AAPL\""));
    }
}
