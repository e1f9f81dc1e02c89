package o;

/**
 * A map key of up to three classes, compared by all three; ParameterTypesCache reuses one instance
 * by setting its fields before each lookup.
 */
public final class ClassTripleKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public ClassTripleKey() {
    }

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey key = (ClassTripleKey) other;
        return java.util.Objects.equals(first, key.first) && java.util.Objects.equals(second, key.second)
                && java.util.Objects.equals(third, key.third);
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return 31 * result + (third != null ? third.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClassTripleKey{first=" + first + ", second=" + second + ", third=" + third + '}';
    }
}
