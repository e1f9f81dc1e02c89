package o;

public interface EndDateTsListener {
  void onEndDateTs(EndDateTs endDateTs);
}
