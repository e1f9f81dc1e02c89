/*
 * Binds six byte arrays, a Consumer, a CertificateInfo and a Client.CertificateCallback. When it
 * is called as a BiConsumer with a CloudSession and a RegisterPhase1Response, it passes all nine
 * captured values, followed by those two arguments, to Client.uploadCertificate.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.request.RegisterPhase1Response;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final /* synthetic */ class Client$$ExternalSyntheticLambda75 implements BiConsumer {
    public final /* synthetic */ byte[] f$0;
    public final /* synthetic */ byte[] f$1;
    public final /* synthetic */ byte[] f$2;
    public final /* synthetic */ byte[] f$3;
    public final /* synthetic */ Consumer f$4;
    public final /* synthetic */ CertificateInfo f$5;
    public final /* synthetic */ byte[] f$6;
    public final /* synthetic */ byte[] f$7;
    public final /* synthetic */ Client.CertificateCallback f$8;

    public /* synthetic */ Client$$ExternalSyntheticLambda75(byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, Consumer consumer, CertificateInfo certificateInfo, byte[] bArr5, byte[] bArr6, Client.CertificateCallback certificateCallback) {
        this.f$0 = bArr;
        this.f$1 = bArr2;
        this.f$2 = bArr3;
        this.f$3 = bArr4;
        this.f$4 = consumer;
        this.f$5 = certificateInfo;
        this.f$6 = bArr5;
        this.f$7 = bArr6;
        this.f$8 = certificateCallback;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Client.uploadCertificate(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (CloudSession) obj, (RegisterPhase1Response) obj2);
    }
}
