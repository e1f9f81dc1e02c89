package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.torlavia.stockplus.network.entities.OptionType;
import com.torlavia.stockplus.network.entities.v14.search.TopicEntity;
import com.torlavia.stockplus.network.response.MembershipBenefits;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import o.ApiService;
import o.BaseFeedCardViewExternalSyntheticLambda0;
import o.GsonProvider;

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
}
