package o;

/** Base contract of the value types; ConstantValue is one. */
public interface ValueContract {
}
