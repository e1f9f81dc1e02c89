/*
 * Binds a string array and two BiConsumer callbacks. When accepted as a Consumer, it casts the
 * incoming value to CloudSession and hands it, with those three values, to
 * Client.fetchCertificates.
 */
package com.seltavel.cloud;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final /* synthetic */ class Client$$ExternalSyntheticLambda63 implements Consumer {
    public final /* synthetic */ String[] f$0;
    public final /* synthetic */ BiConsumer f$1;
    public final /* synthetic */ BiConsumer f$2;

    public /* synthetic */ Client$$ExternalSyntheticLambda63(String[] strArr, BiConsumer biConsumer, BiConsumer biConsumer2) {
        this.f$0 = strArr;
        this.f$1 = biConsumer;
        this.f$2 = biConsumer2;
    }

    @Override
    public final void accept(Object obj) {
        Client.fetchCertificates(this.f$0, this.f$1, this.f$2, (CloudSession) obj);
    }
}
