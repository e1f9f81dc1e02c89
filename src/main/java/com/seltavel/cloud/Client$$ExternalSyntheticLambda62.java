/*
 * Captures a Client, a string array, two ResultHolder objects and two BiConsumer callbacks. When
 * it is invoked as a BiConsumer, it casts its two arguments to CloudSession and PlainDataResponse
 * and passes them, after the six captured values, to a static Client method.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.request.PlainDataResponse;

import java.util.function.BiConsumer;

public final /* synthetic */ class Client$$ExternalSyntheticLambda62 implements BiConsumer {
    public final /* synthetic */ Client f$0;
    public final /* synthetic */ String[] f$1;
    public final /* synthetic */ ResultHolder f$2;
    public final /* synthetic */ ResultHolder f$3;
    public final /* synthetic */ BiConsumer f$4;
    public final /* synthetic */ BiConsumer f$5;

    public /* synthetic */ Client$$ExternalSyntheticLambda62(Client client, String[] strArr, ResultHolder resultHolder, ResultHolder resultHolder2, BiConsumer biConsumer, BiConsumer biConsumer2) {
        this.f$0 = client;
        this.f$1 = strArr;
        this.f$2 = resultHolder;
        this.f$3 = resultHolder2;
        this.f$4 = biConsumer;
        this.f$5 = biConsumer2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Client.$r8$lambda$_u9tAiWjEDLmJca_j_N0Yj17Idc(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (CloudSession) obj, (PlainDataResponse) obj2);
    }
}
