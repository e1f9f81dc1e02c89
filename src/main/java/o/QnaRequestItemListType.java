package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QnaRequestItemListType extends TypeToken<List<QnaRequestItem>> {
}
