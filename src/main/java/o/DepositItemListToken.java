package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The empty subclass captures ArrayList<DepositInfo.DepositItem> so Gson keeps the element type
 * at runtime.
 */
public final class DepositItemListToken extends TypeToken<ArrayList<DepositInfo.DepositItem>> {
}
