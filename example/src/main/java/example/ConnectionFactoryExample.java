package example;

import hec.db.ConnectionFactory;
import hec.db.DataAccessFactory;
import hec.db.DbConnection;
import hec.db.DbConnectionException;
import hec.db.DbPluginNotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the database plugin for each pair of plugin key and database url given, connects its
 * factory, and shuts all factories down at the end.
 */
public final class ConnectionFactoryExample {

    private ConnectionFactoryExample() { throw new AssertionError("Utility class"); }

    /**
     * Runs the example.
     * @param args pairs of plugin key and database url
     * @throws DbConnectionException when a factory can't connect
     */
    public static void main(String[] args) throws DbConnectionException {
        List<DataAccessFactory> factories = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            DbConnection dbConnection = new DbConnection(args[i]);
            dbConnection.setDatabaseUrl(args[i + 1]);
            try {
                DataAccessFactory factory = ConnectionFactory.newInstance(dbConnection);
                factory.connect();
                if (!factories.contains(factory)) {
                    factories.add(factory);
                }
                System.out.println(args[i] + " " + args[i + 1] + " -> factory "
                    + (factories.indexOf(factory) + 1) + " (" + factory.getClass().getSimpleName() + ")");
            } catch (DbPluginNotFoundException e) {
                System.out.println(args[i] + " " + args[i + 1] + " -> " + e.getMessage());
            }
        }
        ConnectionFactory.shutdown();
        for (int i = 0; i < factories.size(); i++) {
            System.out.println("factory " + (i + 1)
                + (factories.get(i).isConnected() ? " is still connected" : " is no longer connected"));
        }
    }
}
