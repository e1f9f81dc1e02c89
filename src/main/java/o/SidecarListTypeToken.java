package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SidecarListTypeToken extends TypeToken<List<SidecarData.Entry>> {

}
