// Stand-in for the outside type rma.util.lookup.Lookups: hands on to the NetBeans lookup library,
// which reads META-INF/namedservices/<path>/<type's binary name>.
package rma.util.lookup;

/**
 * Makes lookups of the instances registered under a path.
 */
public final class Lookups {

    private Lookups() { throw new AssertionError("Utility class"); }

    /**
     * Gets the lookup of the instances registered under the path.
     * @param path the path, such as a plugin key
     * @return the lookup
     */
    public static Lookup forPath(String path) {
        org.openide.util.Lookup lookup = org.openide.util.lookup.Lookups.forPath(path);
        return new Lookup() {
            @Override
            public <T> T lookup(Class<T> type) {
                return lookup.lookup(type);
            }
        };
    }
}
