/*
 * Gson TypeToken subclass that keeps the generic ArrayList<GroupList.Item> type available at
 * runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GroupListTypeToken extends TypeToken<ArrayList<GroupList.Item>> {}
