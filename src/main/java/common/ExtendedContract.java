package common;

public interface ExtendedContract extends BaseContract {
}
