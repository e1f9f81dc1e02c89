/*
 * Holds one public field per eight-character code, each tagged with a ProtoCode annotation whose
 * value carries the code. Each field name is its code in lower case, and each type is the code
 * with only its first letter capitalised, followed by Field. The annotation value, not the field
 * name, is the string the code is written in. The fields are not in code order, and every one
 * starts as null until it is assigned.
 */
package o;

public final class DeferredProxyMessage extends o.BaseMessage {

  /**
   * As with every field here, the annotation value matches the field name in upper case, so adding
   * an entry means choosing a new code, a matching lower-case name and a matching type together.
   */
  @o.ProtoCode(
      value = "IDENTI01"
  )
  public Identi01Field identi01;

  @o.ProtoCode(
      value = "LOGNEX01"
  )
  public Lognex01Field lognex01;

  @o.ProtoCode(
      value = "LOGENC01"
  )
  public Logenc01Field logenc01;

  @o.ProtoCode(
      value = "ACCT0011"
  )
  public Acct0011Field acct0011;

  @o.ProtoCode(
      value = "LOGNAC01"
  )
  public Lognac01Field lognac01;

  @o.ProtoCode(
      value = "CERAGR01"
  )
  public Ceragr01Field ceragr01;

  @o.ProtoCode(
      value = "FRBUY001"
  )
  public Frbuy001Field frbuy001;

  @o.ProtoCode(
      value = "FUSIGN01"
  )
  public Fusign01Field fusign01;

  @o.ProtoCode(
      value = "LOGNCT01"
  )
  public Lognct01Field lognct01;

  @o.ProtoCode(
      value = "LOGNCT02"
  )
  public Lognct02Field lognct02;

  @o.ProtoCode(
      value = "FRACCT01"
  )
  public Fracct01Field fracct01;

  @o.ProtoCode(
      value = "FRRSEL01"
  )
  public Frrsel01Field frrsel01;

  /**
   * LOGNEX21 and LOGNEX25 share a prefix with LOGNEX01, LOGNEX20, LOGNEX22 and LOGNEX26 elsewhere
   * in the class, yet each suffix has its own field and its own type.
   */
  @o.ProtoCode(
      value = "LOGNEX21"
  )
  public Lognex21Field lognex21;

  @o.ProtoCode(
      value = "LOGNEX25"
  )
  public Lognex25Field lognex25;

  @o.ProtoCode(
      value = "USRAGR02"
  )
  public Usragr02Field usragr02;

  @o.ProtoCode(
      value = "LOGNKP11"
  )
  public Lognkp11Field lognkp11;

  @o.ProtoCode(
      value = "LOGNKP02"
  )
  public Lognkp02Field lognkp02;

  @o.ProtoCode(
      value = "LOGNKT01"
  )
  public Lognkt01Field lognkt01;

  @o.ProtoCode(
      value = "FUSIGN02"
  )
  public Fusign02Field fusign02;

  @o.ProtoCode(
      value = "LOGNDN01"
  )
  public Logndn01Field logndn01;

  @o.ProtoCode(
      value = "LOGNKT11"
  )
  public Lognkt11Field lognkt11;

  @o.ProtoCode(
      value = "LOGOUT01"
  )
  public Logout01Field logout01;

  @o.ProtoCode(
      value = "LOGNUC02"
  )
  public Lognuc02Field lognuc02;

  @o.ProtoCode(
      value = "FREXCR01"
  )
  public Frexcr01Field frexcr01;

  @o.ProtoCode(
      value = "OBCPITP2"
  )
  public Obcpitp2Field obcpitp2;

  @o.ProtoCode(
      value = "ORDAVL01"
  )
  public Ordavl01Field ordavl01;

  @o.ProtoCode(
      value = "SIGNST01"
  )
  public Signst01Field signst01;

  @o.ProtoCode(
      value = "ORDCNL01"
  )
  public Ordcnl01Field ordcnl01;

  @o.ProtoCode(
      value = "BUYCUR01"
  )
  public Buycur01Field buycur01;

  @o.ProtoCode(
      value = "ORDAVL03"
  )
  public Ordavl03Field ordavl03;

  @o.ProtoCode(
      value = "AFARS002"
  )
  public Afars002Field afars002;

  @o.ProtoCode(
      value = "SECCRD02"
  )
  public Seccrd02Field seccrd02;

  @o.ProtoCode(
      value = "RTACST01"
  )
  public Rtacst01Field rtacst01;

  @o.ProtoCode(
      value = "KPSIGN01"
  )
  public Kpsign01Field kpsign01;

  @o.ProtoCode(
      value = "SECCRD01"
  )
  public Seccrd01Field seccrd01;

  @o.ProtoCode(
      value = "BUYLON01"
  )
  public Buylon01Field buylon01;

  @o.ProtoCode(
      value = "LOGNUC01"
  )
  public Lognuc01Field lognuc01;

  /**
   * A code need not end in digits: FRWTRDRG, like STCKINFO, FRTRDINF, HANDSHAK, FRWTRDIN and
   * INITIATE, is eight letters, and still maps to a lower-case field name.
   */
  @o.ProtoCode(
      value = "FRWTRDRG"
  )
  public FrwtrdrgField frwtrdrg;

  @o.ProtoCode(
      value = "FRRBUY01"
  )
  public Frrbuy01Field frrbuy01;

  @o.ProtoCode(
      value = "RTACNT01"
  )
  public Rtacnt01Field rtacnt01;

  @o.ProtoCode(
      value = "SELEXT01"
  )
  public Selext01Field selext01;

  @o.ProtoCode(
      value = "CNLEXT01"
  )
  public Cnlext01Field cnlext01;

  @o.ProtoCode(
      value = "SIGN0001"
  )
  public Sign0001Field sign0001;

  @o.ProtoCode(
      value = "FRAVLQN1"
  )
  public Fravlqn1Field fravlqn1;

  @o.ProtoCode(
      value = "AFSDSM01"
  )
  public Afsdsm01Field afsdsm01;

  @o.ProtoCode(
      value = "AFQNA002"
  )
  public Afqna002Field afqna002;

  @o.ProtoCode(
      value = "SELCSH01"
  )
  public Selcsh01Field selcsh01;

  @o.ProtoCode(
      value = "LOGNKP01"
  )
  public Lognkp01Field lognkp01;

  @o.ProtoCode(
      value = "SELCUR01"
  )
  public Selcur01Field selcur01;

  @o.ProtoCode(
      value = "SVCLST01"
  )
  public Svclst01Field svclst01;

  @o.ProtoCode(
      value = "STCKINFO"
  )
  public StckinfoField stckinfo;

  @o.ProtoCode(
      value = "TRDPRF01"
  )
  public Trdprf01Field trdprf01;

  @o.ProtoCode(
      value = "CERMGR02"
  )
  public Cermgr02Field cermgr02;

  @o.ProtoCode(
      value = "FRCNL001"
  )
  public Frcnl001Field frcnl001;

  @o.ProtoCode(
      value = "CERMGR01"
  )
  public Cermgr01Field cermgr01;

  @o.ProtoCode(
      value = "FRTRDINF"
  )
  public FrtrdinfField frtrdinf;

  @o.ProtoCode(
      value = "LOGNEX20"
  )
  public Lognex20Field lognex20;

  @o.ProtoCode(
      value = "AFARS001"
  )
  public Afars001Field afars001;

  @o.ProtoCode(
      value = "TRDPWRG1"
  )
  public Trdpwrg1Field trdpwrg1;

  @o.ProtoCode(
      value = "ORDMDF01"
  )
  public Ordmdf01Field ordmdf01;

  /**
   * The type name follows the same rule even for an all-letter code, giving HandshakField for
   * HANDSHAK.
   */
  @o.ProtoCode(
      value = "HANDSHAK"
  )
  public HandshakField handshak;

  @o.ProtoCode(
      value = "SECOTP01"
  )
  public Secotp01Field secotp01;

  @o.ProtoCode(
      value = "FRSEL001"
  )
  public Frsel001Field frsel001;

  @o.ProtoCode(
      value = "FRROLST1"
  )
  public Frrolst1Field frrolst1;

  @o.ProtoCode(
      value = "TRDPWST1"
  )
  public Trdpwst1Field trdpwst1;

  @o.ProtoCode(
      value = "USRAGR01"
  )
  public Usragr01Field usragr01;

  @o.ProtoCode(
      value = "COSIGN01"
  )
  public Cosign01Field cosign01;

  @o.ProtoCode(
      value = "FRRSELL1"
  )
  public Frrsell1Field frrsell1;

  @o.ProtoCode(
      value = "MDFEXT01"
  )
  public Mdfext01Field mdfext01;

  @o.ProtoCode(
      value = "CUSTEN01"
  )
  public Custen01Field custen01;

  @o.ProtoCode(
      value = "LOGNEX26"
  )
  public Lognex26Field lognex26;

  @o.ProtoCode(
      value = "FRTRDLS1"
  )
  public Frtrdls1Field frtrdls1;

  @o.ProtoCode(
      value = "LOGNEX22"
  )
  public Lognex22Field lognex22;

  @o.ProtoCode(
      value = "FRTRDPR1"
  )
  public Frtrdpr1Field frtrdpr1;

  @o.ProtoCode(
      value = "COSIGN03"
  )
  public Cosign03Field cosign03;

  @o.ProtoCode(
      value = "MPNMAU03"
  )
  public Mpnmau03Field mpnmau03;

  @o.ProtoCode(
      value = "SIGNNT01"
  )
  public Signnt01Field signnt01;

  @o.ProtoCode(
      value = "AFINST01"
  )
  public Afinst01Field afinst01;

  @o.ProtoCode(
      value = "CERORG01"
  )
  public Cerorg01Field cerorg01;

  @o.ProtoCode(
      value = "FRRCNL01"
  )
  public Frrcnl01Field frrcnl01;

  @o.ProtoCode(
      value = "AFPHON01"
  )
  public Afphon01Field afphon01;

  @o.ProtoCode(
      value = "EXCSRC01"
  )
  public Excsrc01Field excsrc01;

  @o.ProtoCode(
      value = "FRSIGN01"
  )
  public Frsign01Field frsign01;

  @o.ProtoCode(
      value = "FRSELLN1"
  )
  public Frselln1Field frselln1;

  @o.ProtoCode(
      value = "FRMDF001"
  )
  public Frmdf001Field frmdf001;

  @o.ProtoCode(
      value = "SELLON01"
  )
  public Sellon01Field sellon01;

  @o.ProtoCode(
      value = "RANKNT01"
  )
  public Ranknt01Field ranknt01;

  @o.ProtoCode(
      value = "FRTRDRG1"
  )
  public Frtrdrg1Field frtrdrg1;

  @o.ProtoCode(
      value = "MPNMAU04"
  )
  public Mpnmau04Field mpnmau04;

  @o.ProtoCode(
      value = "DEPT0011"
  )
  public Dept0011Field dept0011;

  @o.ProtoCode(
      value = "EXCAVL02"
  )
  public Excavl02Field excavl02;

  @o.ProtoCode(
      value = "FRWTRDIN"
  )
  public FrwtrdinField frwtrdin;

  @o.ProtoCode(
      value = "ORDAVL02"
  )
  public Ordavl02Field ordavl02;

  @o.ProtoCode(
      value = "AFQNA001"
  )
  public Afqna001Field afqna001;

  @o.ProtoCode(
      value = "BUYEXT01"
  )
  public Buyext01Field buyext01;

  @o.ProtoCode(
      value = "BUYCSH01"
  )
  public Buycsh01Field buycsh01;

  @o.ProtoCode(
      value = "SVCSIGN1"
  )
  public Svcsign1Field svcsign1;

  @o.ProtoCode(
      value = "EXCAVL01"
  )
  public Excavl01Field excavl01;

  @o.ProtoCode(
      value = "TRDLST01"
  )
  public Trdlst01Field trdlst01;

  @o.ProtoCode(
      value = "COSIGN02"
  )
  public Cosign02Field cosign02;

  @o.ProtoCode(
      value = "LOGNKT02"
  )
  public Lognkt02Field lognkt02;

  @o.ProtoCode(
      value = "SVCSTAT1"
  )
  public Svcstat1Field svcstat1;

  @o.ProtoCode(
      value = "AFSDSM02"
  )
  public Afsdsm02Field afsdsm02;

  @o.ProtoCode(
      value = "APITP001"
  )
  public Apitp001Field apitp001;

  @o.ProtoCode(
      value = "EXCLST01"
  )
  public Exclst01Field exclst01;

  /**
   * Like the others, this field is public and mutable, so code outside the class can set or clear
   * it directly.
   */
  @o.ProtoCode(
      value = "INITIATE"
  )
  public InitiateField initiate;

  /**
   * The final entry follows the same pattern, with code FRDEPT01, field frdept01 and type
   * Frdept01Field.
   */
  @o.ProtoCode(
      value = "FRDEPT01"
  )
  public Frdept01Field frdept01;
}
