// Stand-in for the outside type rma.util.lookup.Lookup: a source of registered instances.
package rma.util.lookup;

/**
 * Gives the instances registered with it, by type.
 */
public interface Lookup {
    /**
     * Gets the first instance registered for the type.
     * @param type the type wanted
     * @return the instance, or null if none is registered
     */
    <T> T lookup(Class<T> type);
}
