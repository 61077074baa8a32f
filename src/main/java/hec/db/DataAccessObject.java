package hec.db;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This interface sets forth the methods available from an class
 * that implements interacting with the database.
 */
public interface DataAccessObject extends AutoCloseable {
    /**
     * The connection URL.
     * @return - the URL.
     */
    String getUrl();

    /**
     * Commits the connection.
     * @throws DbIoException
     */
    void commitConnection() throws DbIoException;

    /**
     * Closes the connection.
     * @throws DbIoException
     */
    void closeConnection() throws DbIoException;
    
    /**
     * Indicates if the implementation has an initialized ExecutorService.
     * @return true if the service is already initialized
     */
    boolean hasExecutorService();
    
    /**
     * Gets the number of threads for an ExecutorService
     * @return the number of threads
     */
    int getNumberThreads();
    
    /**
     * Set the number of threads for an ExecutorService
     * @param numberOfThreads The number of threads general to services like this min or max is determined by the application
     */
    void setNumberThreads(int numberOfThreads);

    /**
     * Gets an ExecutorService for asynchronous retrieval/writing of data.
     * This is used for streaming large amounts of data.
     * @return an ExecutorService.  Returns null services are not implemented.
     */
    ExecutorService getExecutorService();
    
    /**
     * Shuts down the executor service for this class.
     * @param waitForCompletion
     * @param stopNow
     * @param timeOut
     * @param timeUnit Units of time for the timeOut
     * @return Any list of Runnables with runnables that did not complete.  Can be null.
     * @throws InterruptedException 
     */
    List<Runnable> shutdownExecutorService(boolean waitForCompletion, boolean stopNow, long timeOut, TimeUnit timeUnit) throws InterruptedException;

    /**
     * Makes every DAO usable in try-with-resources: leaving the block closes the connection. The
     * throws clause narrows AutoCloseable's Exception to DbIoException, so callers catch only
     * that.
     */
    @Override
    default void close() throws DbIoException{
        closeConnection();
    }
}
