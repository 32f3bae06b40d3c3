package guard;

/**
 * Lookup of the members that minified classes reach through their hidden-string tables. Those
 * tables stay encoded: nothing is cached, and resolving a hidden
 * member fails, so only the plain paths of such classes run.
 */
public final class MemberCache {
    private MemberCache() {
    }

    public static Object cached(int key) {
        return null;
    }

    public static Object resolve(int nameLength, int seed, char flag, int key, boolean isField,
            String className, Class<?>[] parameterTypes) {
        throw new UnsupportedOperationException("hidden member " + key + " is not decoded");
    }
}
