/*
 * Request model that sends its own fields as the request body under a fixed transaction code, asks
 * for encryption and no session, and supplies no empty body; isItemsValid checks the items list
 * before sending.
 */
package o;

import java.util.List;

public class ApiAuthInfo extends BaseRequest {
    @JsonField(name = "items")
    public List<AuthItem> items;
    
    @JsonField(name = "notUseAccPw")
    public boolean notUseAccPw;

    @Override // o.TrModel
    public final String transactionCode() {
        return "APITP001";
    }

    @Override // o.TrModel
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody request = new ObjectRequestBody();
        request.request = this;
        return request;
    }

    @Override // o.TrModel
    public final boolean needsEncryption() {
        return true;
    }

    @Override // o.TrModel
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override // o.TrModel
    public final boolean needsSession() {
        return false;
    }

    // Valid unless some required item is left unchecked.
    public final boolean isItemsValid() {
        List<AuthItem> list = this.items;
        // A null or empty list has no required item, so it passes.
        if (list == null) {
            return true;
        }
        if (list.size() == 0) {
            return true;
        }
        // Stops at the first required but unchecked item; for example [required and checked,
        // required and unchecked] returns false on the second entry.
        for (AuthItem item : this.items) {
            if (item.required && !item.checked) {
                return false;
            }
        }
        return true;
    }
}
