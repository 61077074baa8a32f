package hec.db;

import hec.security.ApplicationPermissionCollection;
import hec.security.UserProfile;

import java.sql.Connection;
import java.sql.Savepoint;

/**
 * An interface definition that when implemented pertains to a specific type
 * of database. This class provides the methods available from a class that
 * implements that ability to facilitate database tasks.
 */
public interface DataAccessFactory {
    /**
     * Passed to closeConnection(Connection, TransactionControl, Savepoint) to choose how the
     * pending work on a pooled connection ends when the connection is handed back. The Savepoint
     * given there is one the caller set on that same connection, as in the
     * getPooledConnection(String) example. The two-argument closeConnection takes a boolean
     * instead of this enum.
     */
    public enum TransactionControl {
        /**
         * Requests that the work done on the connection be committed before it is returned.
         */
        Commit,
        /**
         * Requests that the connection be returned without a commit.
         */
        NoCommit,
        /**
         * Requests that the work be rolled back, to the given savepoint when one is passed.
         */
        Rollback
    }
    
    /**
     * Returns the office ID of the connected database.
     * @return - the office Id.
     * @throws DbConnectionException
     * @throws DbIoException
     */
    String getOfficeId() throws DbConnectionException, DbIoException;

    /**
     * Returns the office name of the connected database.
     * @return - the office name.
     * @throws DbConnectionException
     * @throws DbIoException
     */
    String getOfficeName() throws DbConnectionException, DbIoException;

    /**
     * Indicates if the plugin is connected to a database or not.
     * @return - true if we have a connection, false if not.
     */
    boolean isConnected();

    /**
     * Connects to the backend, whatever that might be.
     * @throws DbConnectionException
     */
    void connect() throws DbConnectionException;

    /**
     * This method disconnects from and performs any necessary cleanup
     * for the database.
     */
    void close();

    /**
     * Returns the permission associated with the application.
     * @return
     * @throws DbIoException
     */
    ApplicationPermissionCollection[] getPermissions() throws DbIoException;

    /**
     * Gets the Database Connection
     * @return db connection
     */
    DbConnection getDbConnection();

    /**
     * Gets the UserProfile
     * @return the user profile
     */
    UserProfile getUserProfile();
    
    /**
     * Gets a DAO for interacting with the database.
     * This DAO uses the DAOs pooled connection and is thread safe.
     * @param <T> Class extending StatelessDao
     * @param implementingClass the interface that the DAO is trying to fill
     * @return The initialized DAO.
     */
    public <T extends StatelessDao> T getDao(Class<T> implementingClass);
    
    /**
     * Gets a DAO for intercting with the database.
     * We close the connection on any transaction because we are using a connection pool.
     * This DAO must have a connection from getPooledConnection(), and the user must close the connection.
     * If a connection allows commits and the user did not commit then the DAO is closed with a roll back.
     * @param <T>
     * @param implementingClass 
     * @param connection Connection from pool.  call closeConnection to close and reutnr.
     * @return the DAO
     * @throws hec.db.DbConnectionException
     */
    public <T extends DataAccessObject> T getDao(Class<T> implementingClass, Connection connection) throws DbConnectionException;
    

    /**
     * Call this method if a connection is needed for a series of multiple database calls in the same transaction.
     * <br>
     * <strong>If more then one entity sparks a transaction with getPooledConnection, return the connection to the source operation.</strong>
     * <br>
     * We close the connection on any transaction because we are using a connection pool.
     * If a connection allows commits and the user did not commit then the DAO is closed with a roll back.
     * @return - the db connection.
     * @throws DbConnectionException - throws when we aren't connected.
     */
    public Connection getPooledConnection() throws DbConnectionException;

    /**
     * Gets a pooled connection to the database.
     * If going to be using savepoints, call setSavepoint
     *
     * for example: 
     *      conn = dao.getPooledConnection(name);
     *      Savepoint save = conn.setSavepoint();
     *      doStuff(..);
     *      dao.closeConnection(conn, control, save)
     *
     * @param sp - the savepoint name.
     * @return Connection.
     * @throws DbConnectionException
     */
    Connection getPooledConnection(String sp) throws DbConnectionException;

    /**
     * Closes and returns a pooled connection.
     * @param con - the connection.
     * @param control - when commits or roll backs happen.
     * @param sp - the savepoint
     */
    void closeConnection(Connection con, DataAccessFactory.TransactionControl control, Savepoint sp);

    /**
     * Closes and returns a pooled connection, with no savepoint.
     * @param con - the connection.
     * @param rollback - rolls back when false, commits when true.
     */
    void closeConnection(Connection con, boolean rollback);
}
