package hec.db;

/**
 * Found by ConnectionFactory under the connection's plugin key path. It must register its factory
 * through setInstance, or the lookup fails.
 */
public interface DataAccessFactoryLoader {
    /**
     * Loads a data access factory for the given connection.
     * This method should register the DataAccessFactory with ConnectionFactory.setInstance.
     * @param dbConn DbConnection the connection used to build the appropriate factory
     */
    public void loadFactory(DbConnection dbConn);
}
