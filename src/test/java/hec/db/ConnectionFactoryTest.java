/*
 * Checks ConnectionFactory's static registry of DataAccessFactory instances keyed by DbConnection:
 * creating factories for the db-stub and db-stub-lookup keys, returning the cached factory for
 * connections equal ignoring case, null answers from getInstance, moving and removing entries, and
 * shutdown closing the registered factories. The registry lives for the whole JVM, so a url shared
 * with another test would hand back a factory that test had already cached.
 */
package hec.db;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static hec.db.DbConnectionTest.connection;

import org.junit.jupiter.api.Test;

/**
 * Runs ConnectionFactory with the stand-in plugin of stubs/. The factory map is static, so each
 * test uses urls of its own.
 */
class ConnectionFactoryTest {

    @Test
    void newInstanceLoadsThroughPlugInLoaderAndCaches() throws DbPluginNotFoundException {
        DbConnection dbConnection = connection("db-stub", "jdbc:stub:plugin");
        DataAccessFactory factory = ConnectionFactory.newInstance(dbConnection);
        // The factory keeps the very connection it was created for, because
        // StubDataAccessFactory's constructor stores it and registers itself through
        // ConnectionFactory.setInstance.
        assertSame(dbConnection, factory.getDbConnection());
        // The upper-case key and url make a connection equal to the first one, so the cached
        // factory comes back instead of a new one.
        assertSame(factory, ConnectionFactory.newInstance(connection("DB-STUB", "JDBC:STUB:PLUGIN")));
    }

    @Test
    void newInstanceFallsBackToLookup() throws DbPluginNotFoundException {
        DbConnection dbConnection = connection("db-stub-lookup", "jdbc:stub:lookup");
        // db-stub-lookup is expected to resolve through the lookup path, where
        // StubDataAccessFactoryLoader builds a StubDataAccessFactory that registers itself for the
        // connection.
        assertSame(dbConnection, ConnectionFactory.newInstance(dbConnection).getDbConnection());
    }

    @Test
    void newInstanceThrowsForUnknownKey() {
        DbPluginNotFoundException e = assertThrows(DbPluginNotFoundException.class,
            () -> ConnectionFactory.newInstance(connection("db-none", "jdbc:stub:none")));
        // DbPluginNotFoundException puts the key after a fixed prefix in its message.
        assertTrue(e.getMessage().contains("db-none"));
        // An empty key also ends in DbPluginNotFoundException and not in some other exception.
        assertThrows(DbPluginNotFoundException.class, () -> ConnectionFactory.newInstance(connection("", "jdbc:stub:empty")));
    }

    @Test
    void getInstanceIsNullForInvalidOrUnregistered() throws DbPluginNotFoundException {
        ConnectionFactory.newInstance(connection("db-stub", "jdbc:stub:get"));
        assertNotNull(ConnectionFactory.getInstance(connection("db-stub", "jdbc:stub:get")));
        // A connection with no url is not valid, and getInstance answers null for it rather than
        // throwing.
        assertNull(ConnectionFactory.getInstance(new DbConnection("db-stub")));
        assertNull(ConnectionFactory.getInstance(connection("db-stub", "jdbc:stub:never")));
    }

    @Test
    void updateAndRemoveInstance() throws Exception {
        DbConnection oldConnection = connection("db-stub", "jdbc:stub:old");
        DbConnection newConnection = connection("db-stub", "jdbc:stub:new");
        DataAccessFactory factory = ConnectionFactory.newInstance(oldConnection);

        ConnectionFactory.updateInstance(newConnection, factory);
        // updateInstance moves the factory to the new connection, so the old connection no longer
        // finds it.
        assertNull(ConnectionFactory.getInstance(oldConnection));
        assertSame(factory, ConnectionFactory.getInstance(newConnection));

        assertSame(factory, ConnectionFactory.removeInstance(newConnection));
        assertNull(ConnectionFactory.getInstance(newConnection));

        DbConnection invalid = new DbConnection("db-stub");
        // updateInstance and removeInstance both reject a connection without a url by throwing,
        // unlike getInstance, which returns null.
        assertThrows(InvalidDbConnectionException.class, () -> ConnectionFactory.updateInstance(invalid, factory));
        assertThrows(InvalidDbConnectionException.class, () -> ConnectionFactory.removeInstance(invalid));
    }

    @Test
    void shutdownClosesEveryFactory() throws Exception {
        DataAccessFactory first = ConnectionFactory.newInstance(connection("db-stub", "jdbc:stub:first"));
        DataAccessFactory second = ConnectionFactory.newInstance(connection("db-stub-lookup", "jdbc:stub:second"));
        first.connect();
        second.connect();
        // shutdown reaches factories from both keys, and StubDataAccessFactory.close clears the
        // flag that isConnected reports.
        ConnectionFactory.shutdown();
        assertFalse(first.isConnected());
        assertFalse(second.isConnected());
    }
}
