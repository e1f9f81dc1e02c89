package common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of a favourite group's asset list ("favorite_stocks"). */
public class FavoriteAssetListTypeToken extends TypeToken<List<FavoriteAsset>> {
}
