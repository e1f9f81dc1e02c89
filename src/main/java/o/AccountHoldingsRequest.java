/*
 * Carries an account-holdings payload as Gson-mapped public fields: per-stock holdings, an enable
 * flag list, total figures as strings, a numeric total rate, a notice, today's profit and a paging
 * key. Its overrides describe how it is sent: under a fixed transaction code, with the object
 * itself as the body, encrypted and inside a session.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccountHoldingsRequest extends BaseRequest {
    @SerializedName("enableItems")
    public List<Boolean> enableItems;
    @SerializedName("holdStocks")
    public List<com.torlavia.stockplus.model.response.simulated_investment.HoldStock> holdStocks;
    @SerializedName("nextKey")
    public MembersInfo nextKey;
    @SerializedName("totAccount")
    public String totAccount;
    @SerializedName("totBuy")
    public String totBuy;
    @SerializedName("totEvaluation")
    public String totEvaluation;
    @SerializedName("totProfit")
    public String totProfit;
    @SerializedName("totRate")
    public double totRate;
    @SerializedName("notice")
    public String notice;
    @SerializedName("todayProfit")
    public String todayProfit;



    @Override
    public final String transactionCode() {
        return "ACCT0011";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

}
