/*
 * Holds one public slot per message code, each typed with its own message class and tagged with a
 * MessageCode annotation naming that code. bindField reflects over this class's own declared
 * fields and finds the slot whose annotation code equals the requested code. It converts the
 * payload to that slot's declared type through the shared JsonConverter instance and stores the
 * result there. Slots start null and fill in across calls on the same instance. Each call returns
 * the same object, so bindings can be chained and then read back through the fields.
 */
package o;

import java.lang.reflect.Field;

public final class FieldBinder extends BaseMessage {
    /**
     * Matching goes by the annotation's code string, never by the field name, and the payload is
     * converted to the field's declared type, so renaming a field changes nothing while changing
     * its type or its code changes what gets parsed and where it lands.
     */
    @MessageCode(code = "INITIATE")
    public InitiateMessage initiate;
    @MessageCode(code = "LOGNEX22")
    public Lognex22Message lognex22;
    @MessageCode(code = "LOGENC01")
    public Logenc01Message logenc01;
    @MessageCode(code = "AFARS001")
    public Afars001Message afars001;
    @MessageCode(code = "LOGNCT02")
    public Lognct02Message lognct02;
    @MessageCode(code = "BUYCSH01")
    public Buycsh01Message buycsh01;
    @MessageCode(code = "FRBUY001")
    public Frbuy001Message frbuy001;
    @MessageCode(code = "FRWTRDRG")
    public FrwtrdrgMessage frwtrdrg;
    @MessageCode(code = "KPSIGN01")
    public Kpsign01Message kpsign01;
    @MessageCode(code = "LOGNCT01")
    public Lognct01Message lognct01;
    @MessageCode(code = "FRACCT01")
    public Fracct01Message fracct01;
    @MessageCode(code = "FRRBUY01")
    public Frrbuy01Message frrbuy01;
    @MessageCode(code = "LOGNDN01")
    public Logndn01Message logndn01;
    @MessageCode(code = "TRDPWST1")
    public Trdpwst1Message trdpwst1;
    @MessageCode(code = "LOGNEX20")
    public Lognex20Message lognex20;
    @MessageCode(code = "TRDPWRG1")
    public Trdpwrg1Message trdpwrg1;
    @MessageCode(code = "LOGNEX26")
    public Lognex26Message lognex26;
    @MessageCode(code = "LOGNEX25")
    public Lognex25Message lognex25;
    @MessageCode(code = "LOGNKP11")
    public Lognkp11Message lognkp11;
    @MessageCode(code = "FUSIGN01")
    public Fusign01Message fusign01;
    @MessageCode(code = "LOGNAC01")
    public Lognac01Message lognac01;
    @MessageCode(code = "LOGNKT11")
    public Lognkt11Message lognkt11;
    @MessageCode(code = "LOGNUC01")
    public Lognuc01Message lognuc01;
    @MessageCode(code = "LOGNUC02")
    public Lognuc02Message lognuc02;
    @MessageCode(code = "FRDEPT01")
    public Frdept01Message frdept01;
    @MessageCode(code = "LOGOUT01")
    public Logout01Message logout01;
    @MessageCode(code = "MPNMAU03")
    public Mpnmau03Message mpnmau03;
    @MessageCode(code = "SIGN0001")
    public Sign0001Message sign0001;
    @MessageCode(code = "OBCPITP2")
    public Obcpitp2Message obcpitp2;
    @MessageCode(code = "USRAGR02")
    public Usragr02Message usragr02;
    @MessageCode(code = "BUYEXT01")
    public Buyext01Message buyext01;
    @MessageCode(code = "ORDAVL01")
    public Ordavl01Message ordavl01;
    @MessageCode(code = "AFPHON01")
    public Afphon01Message afphon01;
    @MessageCode(code = "ORDMDF01")
    public Ordmdf01Message ordmdf01;
    @MessageCode(code = "ORDCNL01")
    public Ordcnl01Message ordcnl01;
    /**
     * The field name handshake differs from its code HANDSHAK, and bindField still finds it
     * because only the annotation is compared.
     */
    @MessageCode(code = "HANDSHAK")
    public HandshakeMessage handshake;
    @MessageCode(code = "RANKNT01")
    public Ranknt01Message ranknt01;
    @MessageCode(code = "BUYCUR01")
    public Buycur01Message buycur01;
    @MessageCode(code = "LOGNKT02")
    public Lognkt02Message lognkt02;
    @MessageCode(code = "FRWTRDIN")
    public FrwtrdinMessage frwtrdin;
    @MessageCode(code = "FRROLST1")
    public Frrolst1Message frrolst1;
    @MessageCode(code = "RTACST01")
    public Rtacst01Message rtacst01;
    @MessageCode(code = "SELCUR01")
    public Selcur01Message selcur01;
    @MessageCode(code = "CNLEXT01")
    public Cnlext01Message cnlext01;
    @MessageCode(code = "SELCSH01")
    public Selcsh01Message selcsh01;
    @MessageCode(code = "EXCLST01")
    public Exclst01Message exclst01;
    @MessageCode(code = "APITP001")
    public Apitp001Message apitp001;
    @MessageCode(code = "AFSDSM02")
    public Afsdsm02Message afsdsm02;
    @MessageCode(code = "SECCRD02")
    public Seccrd02Message seccrd02;
    @MessageCode(code = "LOGNKP02")
    public Lognkp02Message lognkp02;
    @MessageCode(code = "SECCRD01")
    public Seccrd01Message seccrd01;
    @MessageCode(code = "SELEXT01")
    public Selext01Message selext01;
    @MessageCode(code = "SIGNB001")
    public Signb001Message signb001;
    @MessageCode(code = "SVCSIGN1")
    public Svcsign1Message svcsign1;
    @MessageCode(code = "CERMGR01")
    public Cermgr01Message cermgr01;
    @MessageCode(code = "FREXCR01")
    public Frexcr01Message frexcr01;
    @MessageCode(code = "CERMGR02")
    public Cermgr02Message cermgr02;
    @MessageCode(code = "FRSEL001")
    public Frsel001Message frsel001;
    @MessageCode(code = "TRDPRF01")
    public Trdprf01Message trdprf01;
    @MessageCode(code = "LOGNEX01")
    public Lognex01Message lognex01;
    @MessageCode(code = "USRAGR01")
    public Usragr01Message usragr01;
    @MessageCode(code = "AFINST01")
    public Afinst01Message afinst01;
    @MessageCode(code = "SVCLST01")
    public Svclst01Message svclst01;
    @MessageCode(code = "NOTIMSG1")
    public Notimsg1Message notimsg1;
    @MessageCode(code = "IDENTI01")
    public Identi01Message identi01;
    @MessageCode(code = "RTACNT01")
    public Rtacnt01Message rtacnt01;
    @MessageCode(code = "FRSIGNB1")
    public Frsignb1Message frsignb1;
    @MessageCode(code = "FRRSELL1")
    public Frrsell1Message frrsell1;
    /**
     * Likewise STCKINFO lands in stockInfo, and StockInfoMessage is the class the converter is
     * asked to build for it.
     */
    @MessageCode(code = "STCKINFO")
    public StockInfoMessage stockInfo;
    @MessageCode(code = "TRDLST01")
    public Trdlst01Message trdlst01;
    @MessageCode(code = "CERORG01")
    public Cerorg01Message cerorg01;
    @MessageCode(code = "FRRCNL01")
    public Frrcnl01Message frrcnl01;
    @MessageCode(code = "LOGOTB01")
    public Logotb01Message logotb01;
    @MessageCode(code = "COSIGN02")
    public Cosign02Message cosign02;
    @MessageCode(code = "LOGNKP01")
    public Lognkp01Message lognkp01;
    @MessageCode(code = "FRSELLN1")
    public Frselln1Message frselln1;
    @MessageCode(code = "LOGNEX21")
    public Lognex21Message lognex21;
    @MessageCode(code = "FRTRDRG1")
    public Frtrdrg1Message frtrdrg1;
    @MessageCode(code = "CUSTEN01")
    public Custen01Message custen01;
    @MessageCode(code = "MDFEXT01")
    public Mdfext01Message mdfext01;
    @MessageCode(code = "SIGNNT01")
    public Signnt01Message signnt01;
    @MessageCode(code = "AFARS002")
    public Afars002Message afars002;
    @MessageCode(code = "COSIGN01")
    public Cosign01Message cosign01;
    @MessageCode(code = "FRRSEL01")
    public Frrsel01Message frrsel01;
    @MessageCode(code = "ACCT0011")
    public Acct0011Message acct0011;
    @MessageCode(code = "EXCSRC01")
    public Excsrc01Message excsrc01;
    @MessageCode(code = "FRTRDINF")
    public FrtrdinfMessage frtrdinf;
    @MessageCode(code = "FRSIGN01")
    public Frsign01Message frsign01;
    @MessageCode(code = "FRMDF001")
    public Frmdf001Message frmdf001;
    @MessageCode(code = "SECOTP01")
    public Secotp01Message secotp01;
    @MessageCode(code = "ORDAVL03")
    public Ordavl03Message ordavl03;
    @MessageCode(code = "FRTRDPR1")
    public Frtrdpr1Message frtrdpr1;
    @MessageCode(code = "MPNMAU04")
    public Mpnmau04Message mpnmau04;
    @MessageCode(code = "EXCAVL01")
    public Excavl01Message excavl01;
    @MessageCode(code = "FRAVLQN1")
    public Fravlqn1Message fravlqn1;
    @MessageCode(code = "FRTRDLS1")
    public Frtrdls1Message frtrdls1;
    @MessageCode(code = "ORDAVL02")
    public Ordavl02Message ordavl02;
    @MessageCode(code = "AFSDSM01")
    public Afsdsm01Message afsdsm01;
    @MessageCode(code = "BUYLON01")
    public Buylon01Message buylon01;
    @MessageCode(code = "CERAGR01")
    public Ceragr01Message ceragr01;
    @MessageCode(code = "SELLON01")
    public Sellon01Message sellon01;
    @MessageCode(code = "COSIGN03")
    public Cosign03Message cosign03;
    @MessageCode(code = "SIGNST01")
    public Signst01Message signst01;
    @MessageCode(code = "DEPT0011")
    public Dept0011Message dept0011;
    @MessageCode(code = "LOGNKT01")
    public Lognkt01Message lognkt01;
    @MessageCode(code = "SVCSTAT1")
    public Svcstat1Message svcstat1;
    @MessageCode(code = "AFQNA001")
    public Afqna001Message afqna001;
    @MessageCode(code = "AFQNA002")
    public Afqna002Message afqna002;
    @MessageCode(code = "EXCAVL02")
    public Excavl02Message excavl02;
    @MessageCode(code = "FUSIGN02")
    public Fusign02Message fusign02;
    /**
     * The order of this list does not steer lookup, because getDeclaredFields returns fields in no
     * particular order.
     */
    @MessageCode(code = "FRCNL001")
    public Frcnl001Message frcnl001;

    // Parses the payload into the first field whose annotation carries the given code.
    public final FieldBinder bindField(MessagePayload payload, String code) {
        // Only IllegalAccessException is caught below; an IllegalArgumentException from set or any
        // unchecked exception from the converter propagates to the caller, and in both cases the
        // target field keeps its old value.
        try {
            // getDeclaredFields lists only fields declared in FieldBinder itself, so anything
            // inherited from BaseMessage is never a binding target, and fields without the
            // annotation are skipped.
            for (Field field : getClass().getDeclaredFields()) {
                // getAnnotation returns null unless MessageCode is retained at runtime, and in
                // that case no field would ever match.
                MessageCode messageCode = field.getAnnotation(MessageCode.class);
                // The null check runs first so unannotated fields never reach equals; because code
                // is the receiver, a null code throws NullPointerException at the first annotated
                // field reached. Example: code ORDCNL01 matches only the field ordcnl01.
                if (messageCode != null && code.equals(messageCode.code())) {
                    // Lifts Java access checks so set succeeds regardless of the field's
                    // modifiers.
                    field.setAccessible(true);
                    // field.getType() supplies the target class, for example Ordcnl01Message for
                    // ORDCNL01, and the converted object replaces any value an earlier call left
                    // in this slot.
                    field.set(this, JsonConverter.getInstance().fromJson(payload, field.getType()));
                    // Stops at the first match, leaving every other slot as it was.
                    return this;
                }
            }
            // Reached when no annotated field carries the code: nothing is set and the instance
            // comes back unchanged, with no signal to the caller.
            return this;
        } catch (IllegalAccessException e) {
            // The printed stack trace is the only record of this exception; execution falls
            // through to return this with the slot not set.
            e.printStackTrace();
        }
        // Every path hands back this, so callers can chain calls and read the filled field
        // afterwards.
        return this;
    }
}
