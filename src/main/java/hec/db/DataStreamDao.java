package hec.db;

/**
 * Definition of the interface that sets forth the methods
 * available from a class that implements reading and 
 * writing data stream information and operations to 
 * the engine synchronization mechanism in the database.
 */
public interface DataStreamDao  extends DataAccessObject{
    /**
     * This enumerator defines the various states that are valid
     * for a database data stream.
     */
    enum DataStreamState {
        /**
         * Used as both old and new state in notifyDataStreamState and confirmDataStreamState.
         * getDataStreamState may return null instead of any constant, for a stream that is to be
         * deleted, so callers must check for null before switching on the result.
         */
        Active, 
        Inactive, 
        Startup,
        Shutdown
    }
    
    /**
     * Gets process criteria information.  The boolean parameters indicate
     * if the old or new process criteria should be retrieved.  If they
     * are null, we do not need the criteria.  If they are not null, their
     * value indicates if the criteria have been modified.  The method
     * atomically retrieves the old and new process criteria and resets the
     * modified state to false.   
     * @param azSource
     * @param fullyQualifiedName
     * @param modified1
     * @param process1
     * @param modified2
     * @param process2
     * @throws DbIoException
     */
    void getProcessCriteria(String azSource, String fullyQualifiedName, boolean[] modified1, String[] process1, boolean[] modified2, String[] process2) throws DbIoException;
    
    /**
     * Gets the state of the data stream engine.
     * @param azSource
     * @param fullyQualifiedName
     * @return  Can be null when data stream is to be deleted
     * @throws DbIoException
     */
    DataStreamState getDataStreamState(String azSource, String fullyQualifiedName) throws DbIoException;
    
    /**
     * Notifies the Engine that it is in an old state that it needs
     * to process and be in its new state.
     * @param azSource
     * @param oldState
     * @param newState
     * @param fullyQualifiedName
     * @throws DbIoException
     */
    void notifyDataStreamState(String azSource, DataStreamState oldState, DataStreamState newState, String fullyQualifiedName) throws DbIoException;
    
    /**
     * Notifies if the criteria have been modified.
     * @param fullyQualifiedName
     * @param azSource
     * @throws DbIoException
     */
    void notifyCriteriaModified(String fullyQualifiedName, String azSource) throws DbIoException;
    
    /**
     * Gets the active state of a data stream.
     * @param azSource
     * @param fullyQualifiedName
     * @return
     * @throws DbIoException
     */
    boolean isDataStreamActive(String azSource, String fullyQualifiedName) throws DbIoException;
    
    /**
     * Confirms the state of the data stream engine and the process criteria.
     * This needs to execute as an atomic operation.
     * 
     * @param azSource
     * @param pid
     * @param kroncKey
     * @param pollInterval
     * @param serverName
     * @param state
     * @param oldState
     * @param fullyQualifiedName
     * @throws DbIoException
     */
    void confirmDataStreamState(String azSource, String pid, String kroncKey, int pollInterval, String serverName, DataStreamState state, DataStreamState oldState, String fullyQualifiedName) throws DbIoException;
    
    /**
     * Notifies the engine that the criteria has been reloaded.
     * @param azSource
     * @param pid
     * @param kroncKey
     * @param pollInterval
     * @param serverName
     * @param fullyQualifiedName
     * @throws DbIoException
     */
    void confirmCriteriaReloaded(String azSource, String pid, String kroncKey, int pollInterval, String serverName, String fullyQualifiedName) throws DbIoException;
}
