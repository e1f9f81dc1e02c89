package o;

public interface DerivedContract extends BaseContract {
}
