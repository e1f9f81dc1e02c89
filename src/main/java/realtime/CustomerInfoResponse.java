package realtime;

public class CustomerInfoResponse extends MTResponseV3Body {
    @ResponseField(name = "custName")
    public String custName;
    @ResponseField(name = "custNo")
    public String custNo;
    @ResponseField(name = "phoneNumber")
    public String phoneNumber;
    @ResponseField(name = "telCode")
    public String telCode;
    @ResponseField(name = "txId")
    public String txId;

    public static CustomerInfoResponse newInstance() {
        return new CustomerInfoResponse();
    }

    // Transaction code identifying this request
    @Override
    public final String requestTrCode() {
        // The server routes this request by this fixed transaction code, so changing it changes
        // which operation is called.
        return "MPNMAU03";
    }

    @Override
    public final BodyHandler requestHandler() {
        CustomerInfoBodyHandler handler = new CustomerInfoBodyHandler();
        // The handler needs a back-reference to this response object before it is returned.
        handler.owner = this;
        return handler;
    }

    @Override
    public final boolean isCacheable() {
        // Customer info is never cached and always needs a live session, so each call goes to the
        // server.
        return false;
    }

    @Override
    public final boolean isSessionRequired() {
        return true;
    }

    @Override
    public final BodyHandler responseHandler() {
        // No response handler is supplied; fields are populated only through the annotated names.
        return null;
    }
}
