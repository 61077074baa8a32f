package hec.db;

/**
 * A DAO for a physical structure of type T and its changes of type C.
 * @param <T> the structure type
 * @param <C> the type of the structure's changes
 */
public interface PhysicalStructureDao<T, C> extends DataAccessObject {
}
