// Stand-in for a database plugin's DataAccessFactory: it registers itself for its connection and
// keeps a connected state, but has no database behind it.
package dbplugin.stub;

import hec.db.ConnectionFactory;
import hec.db.DataAccessFactory;
import hec.db.DataAccessObject;
import hec.db.DbConnection;
import hec.db.StatelessDao;
import hec.security.ApplicationPermissionCollection;
import hec.security.UserProfile;

import java.sql.Connection;
import java.sql.Savepoint;

/**
 * A DataAccessFactory with no database, registered under the plugin key db-stub.
 */
public class StubDataAccessFactory implements DataAccessFactory {

    private final DbConnection _dbConnection;
    private volatile boolean _connected;

    /**
     * Creates the factory for the connection and registers it with ConnectionFactory.
     * @param dbConnection the connection
     */
    public StubDataAccessFactory(DbConnection dbConnection) {
        this._dbConnection = dbConnection;
        ConnectionFactory.setInstance(dbConnection, this);
    }

    @Override
    public DbConnection getDbConnection() {
        return this._dbConnection;
    }

    @Override
    public void connect() {
        this._connected = true;
    }

    @Override
    public boolean isConnected() {
        return this._connected;
    }

    @Override
    public void close() {
        this._connected = false;
    }

    @Override
    public String getOfficeId() {
        throw noDatabase();
    }

    @Override
    public String getOfficeName() {
        throw noDatabase();
    }

    @Override
    public ApplicationPermissionCollection[] getPermissions() {
        throw noDatabase();
    }

    @Override
    public UserProfile getUserProfile() {
        throw noDatabase();
    }

    @Override
    public <T extends StatelessDao> T getDao(Class<T> implementingClass) {
        throw noDatabase();
    }

    @Override
    public <T extends DataAccessObject> T getDao(Class<T> implementingClass, Connection connection) {
        throw noDatabase();
    }

    @Override
    public Connection getPooledConnection() {
        throw noDatabase();
    }

    @Override
    public Connection getPooledConnection(String sp) {
        throw noDatabase();
    }

    @Override
    public void closeConnection(Connection con, DataAccessFactory.TransactionControl control, Savepoint sp) {
        throw noDatabase();
    }

    @Override
    public void closeConnection(Connection con, boolean rollback) {
        throw noDatabase();
    }

    private static UnsupportedOperationException noDatabase() {
        return new UnsupportedOperationException("The stand-in database plugin has no database");
    }
}
