package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name (the data binding compiler would
 * generate it). It hands on to the app's own mapper; addMapper also takes in the mappers that the
 * app's mapper lists in collectDependencies (the trading module's and the library modules').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torlavia.stockplus.DataBinderMapperImpl());
  }
}
