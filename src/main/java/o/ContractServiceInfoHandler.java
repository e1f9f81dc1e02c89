package o;

/** Handles the contract service info layout's image tap (ContractServiceInfoBinding). */
public interface ContractServiceInfoHandler {
    void onImageClick();
}
