// Stand-in for a database plugin's DataAccessFactoryLoader, registered under the key
// db-stub-lookup.
package dbplugin.stub;

import hec.db.DataAccessFactoryLoader;
import hec.db.DbConnection;

/**
 * Loads a StubDataAccessFactory, which registers itself for the connection.
 */
public class StubDataAccessFactoryLoader implements DataAccessFactoryLoader {

    @Override
    public void loadFactory(DbConnection dbConn) {
        new StubDataAccessFactory(dbConn);
    }
}
