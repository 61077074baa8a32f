package hec.db;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rma.util.PlugInLoader;
import rma.util.lookup.Lookup;
import rma.util.lookup.Lookups;

/**
 * This class provides the ability to create, maintain, and otherwise handle
 * DataAccessFactory objects, which pertain to specific database types. 
 */
public final class ConnectionFactory {
    
    /** 
     * The cache for the factory lookup, if we can then we will just return
     * from this cache the same reference.
     */
    private static final Map<DbConnection, DataAccessFactory> DATA_ACCESS_FACTORIES =
        new ConcurrentHashMap<DbConnection, DataAccessFactory>();
    
    /**
     * Private in-line constructor
     * This class should not be instantiated because it is simply a 
     * utility class.
     */ 
    private ConnectionFactory() { throw new AssertionError("Utility class"); }

    /**
     * This method retrieves the configured DataAccessFactory object from the
     * specified DbConnection object. It will attempt to load the factory using 
     * four methods: 1) if the cache holds the factory it will return from 
     * there, 2) try to load the factory plugin using PlugInLoader, 3) try to 
     * load the factory plugin using the lookup.forPath() approach, and 4) if it 
     * still could not load the factory, throw a DbPluginNotFoundException.
     * 
     * @param dbConn DbConnection object that is used to get the factory.
     * 
     * @return DataAccessFactory that is configured for the DB connection.
     * 
     * @throws DbPluginNotFoundException This is thrown when we can't find the
     *          database plugin factory.
     */
    static public DataAccessFactory newInstance(final DbConnection dbConn) throws
        DbPluginNotFoundException {

        // An invalid connection skips the cache read but still tries both loaders. It then
        // succeeds only if a plugin registers a factory under an equal key.
        if(dbConn.isValid()) {
            // if we can return from the cache then this condition will be true
            DataAccessFactory dataAccessFactory = DATA_ACCESS_FACTORIES.get(dbConn);
            // Equal connections share one cached factory, because map lookup uses
            // DbConnection.equals. That compares only the plugin key and the database url,
            // ignoring case.
            if(dataAccessFactory != null) {
                return dataAccessFactory;
            }
        }

        // first try plugin loader approach
        DataAccessFactory dataAccessFactory = getDataAccessFactoryFromPlugin(dbConn);
        // second try lookup
        if(dataAccessFactory == null) {
            // Reached only when the PlugInLoader route left no factory registered for this
            // connection.
            dataAccessFactory = getDataAccessFactoryFromService(dbConn);
        }

        if(dataAccessFactory == null) {
            // Neither loader called setInstance with a connection equal to this one.
            throw new DbPluginNotFoundException(dbConn.getPluginKey());
        }

        return dataAccessFactory;
    }
    /**
     * Gets the instance of {@link DataAccessFactory} from the given {@linkplain DbConnection }
     * @param dbConn
     * @return {@link DataAccessFactory} 
     */
    static private DataAccessFactory getDataAccessFactoryFromPlugin(DbConnection dbConn) {
        //passing dbConn because DataAccessFactory may need credentials and urls for constructor 
        PlugInLoader.loadPlugIns(dbConn.getPluginKey(), new Object[]{dbConn});
        // PlugInLoader hands back nothing here. The factory is found only if the plugin's
        // constructor, given dbConn, called setInstance with an equal connection.
        return DATA_ACCESS_FACTORIES.get(dbConn);
    }

    /**
     * Gets instance of {@link DataAccessFactory} from the given {@linkplain DbConnection} if it can be located in the plugin registry.
     * @param dbConn
     * @return {@link DataAccessFactory} or null
     */
    static private DataAccessFactory getDataAccessFactoryFromService(DbConnection dbConn) {
        //look up services registered under the plugin key path
        Lookup lookup = Lookups.forPath(dbConn.getPluginKey());
        //if DataAccessFactoryLoader can be found we will immediately load it with the current connection
        DataAccessFactoryLoader dataAccessFactoryLoader = lookup.lookup(DataAccessFactoryLoader.class);
        //the loader is expected to call setInstance with the new DataAccessFactory
        if (dataAccessFactoryLoader != null) {
            // A loader that returns without calling setInstance leaves the map unchanged, so the
            // lookup below yields null.
            dataAccessFactoryLoader.loadFactory(dbConn);
        }
        return DATA_ACCESS_FACTORIES.get(dbConn);
    }

    /**
     * This method retrieves the DataAccessFactory that is configured for the 
     * given DbConnection object, IF it already exists.  One should use newInstance()
     * to initialize the database, and getInstance() to handle all cases thereafter.     
     * 
     * @param dbConnection DbConnection object that is configured for a specific DB
     *       plugin.
     * 
     * @return DataAccessFactory that is configured for the DB connection, or null
     *       if it was unable to retrieved one.
     */
    static public DataAccessFactory getInstance(final DbConnection dbConnection) {
        // Never loads a plugin. Null means the connection is invalid or nothing has been
        // registered for it yet.
        DataAccessFactory dataAccessFactory = null;

        if(dbConnection.isValid()) {
            dataAccessFactory = DATA_ACCESS_FACTORIES.get(dbConnection);
        }

        return dataAccessFactory;
    }

    /**
     * This method adds the given data access factory to internal hashmap of factories
     * keyed by the given dbConnection.
     * 
     * @param dbConn
     * @param dataAccessFactory 
     */
    static public void setInstance(final DbConnection dbConn, final DataAccessFactory dataAccessFactory) {
        // ConcurrentHashMap rejects a null key or value with a NullPointerException. A factory
        // already stored under an equal connection is replaced without being closed.
        DATA_ACCESS_FACTORIES.put(dbConn, dataAccessFactory);
    }

    /**
     * This method replaces the specified key value with the specified value,
     * if that key currently exists. If it does not current exist, then the 
     * provided key and value are added to the DATA_ACCESS_FACTORIES map.
     * 
     * @param dbConnection DbConnection object that is configured for a specific DB
     *       plugin.
     * @param dataAccessFactory DataAccessFactory object to put into the map.
     * 
     * @throws InvalidDbConnectionException This is thrown when the DbConnection
     *       object is invalid.
     */
    static public void updateInstance(final DbConnection dbConnection, 
                                final DataAccessFactory dataAccessFactory) throws 
                                InvalidDbConnectionException {

       // Moves the factory to a new key: the old key that maps to it is removed first, then the
       // new pair is stored.
       if(dbConnection.isValid()) {
            Set<Map.Entry<DbConnection, DataAccessFactory>> entrySet = 
                DATA_ACCESS_FACTORIES.entrySet();
            
            Map.Entry<DbConnection, DataAccessFactory> entry;
            Iterator<Map.Entry<DbConnection, DataAccessFactory>> iter = 
                entrySet.iterator();

            while(iter.hasNext()) {
                entry = iter.next();

                // Map values are never null, so getValue() can be dereferenced. The comparison
                // uses the factory's own equals.
                if(entry.getValue().equals(dataAccessFactory)) {
                    DATA_ACCESS_FACTORIES.remove(entry.getKey());
                    // Only the first key found for this factory is removed. Removing during
                    // iteration does not throw here, because ConcurrentHashMap iterators are
                    // weakly consistent.
                    break;
                }
            }

            // If dbConnection is equal to the removed key, this simply stores the pair again.
            ConnectionFactory.setInstance(dbConnection, dataAccessFactory);

        } else {
           throw new InvalidDbConnectionException(dbConnection);
        }
    }

    /**
     * This method removes the entry from the DATA_ACCESS_FACTORIES map that
     * corresponds to the specified DbConnection object 
     * 
     * @param dbConnection DbConnection object used to identify and retrieve
     *       the stored DataAccessFactory object.
     * 
     * @return DataAccessFactory object that was removed 
     * @throws InvalidDbConnectionException This is thrown when the DbConnection
     *       object is invalid.
     */
    static public DataAccessFactory removeInstance(final DbConnection dbConnection) 
                throws InvalidDbConnectionException {

        DataAccessFactory dataAccessFactory;

        if(dbConnection.isValid()) {
            // Returns null when nothing was registered. The removed factory is not closed here.
            dataAccessFactory = DATA_ACCESS_FACTORIES.remove(dbConnection);
        } else {
            throw new InvalidDbConnectionException(dbConnection);
        }

        return dataAccessFactory;
    }

    /**
     * This method retrieves an unmodifiable Collection view of the values
     * contained within the DATA_ACCESS_FACTORIES map 
     * 
     * @return An unmodifiable Collection view of the DATA_ACCESS_FACTORIES map 
     *       values.
     */
    static public Collection<DataAccessFactory> getInstances() {
        Collection<DataAccessFactory> factoryCollection = 
            DATA_ACCESS_FACTORIES.values();
            
        // The view is live, so later puts and removes show through it; only changes made through
        // the view are blocked.
        return Collections.unmodifiableCollection(factoryCollection);
    }

    /**
     * This method will shutdown and cleanup for each of the DataAccessFactory
     * objects that are currently stored in the DATA_ACCESS_FACTORIES map.
     * This should be called by the main application when it is shutting down.
     */
    static public void shutdown() {
        Collection<DataAccessFactory> instances = ConnectionFactory.getInstances();

        // Factories stay in the map after close(), so getInstance still returns them afterwards. A
        // runtime exception from one close() stops the remaining ones from closing.
        for(DataAccessFactory dataAccessFactory : instances) {
            dataAccessFactory.close();
        }
    }
}
