package hec.db;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hands out DAOs in two forms. Stateless DAOs can be reused across calls. Connection-bound DAOs
 * are for sequences of calls that must share one transaction; the caller obtains the connection
 * from the pool and must return it.
 */
public interface DaoLookupFactory {


    /**
     * Gets a database access object that has been initialized by 
     * the implementing class's interface class definition.
     * The DAO is reusable and lightweight.  
     * This Dao is designed for stateless dao calls.
     * So this dao cannot be used to make stateful calls such as a usage 
     * timeseries transaction where we make a sequence of calls while 
     * holding onto a connection.  
     * For example, where we call for timeseries parameter type 
     * and then timeseries interval in order to build a timeseries id.
     * For such calls use the getDao() method and get a connection
     * from DataAccessFactory.getPooledConnection(). 
     * @param implementingInterface 
     * @return DAO
     */
    public <T extends StatelessDao> T getStatelessDao( Class<T> implementingInterface);

    /**
     * Gets a DAO for intercting with the database.
     * We close the connection on any transaction because we are using a connection pool.
     * If a connection allows commits and the user did not commit we close with a roll back.
     * In this way we don't have resources or a connection blocking funciton
     * @param <T>
     * @param connection Connection from pool.  call closeConnection to close and reutnr.
     * @param implementingInterface 
     * @return the DAO
     * @throws SQLException
     */
   
    public <T extends DataAccessObject> T  getDao( Connection connection, Class<T> implementingInterface)
            throws SQLException ;
}
