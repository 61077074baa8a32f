package hec.db;

/**
 * A DAO that holds no state between calls, so it can be reused across them.
 */
public interface StatelessDao extends DataAccessObject {
}
