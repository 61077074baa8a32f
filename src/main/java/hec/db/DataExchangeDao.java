package hec.db;

import hec.dataexchange.services.data.DataExchangeConfiguration;
import hec.dataexchange.services.io.DataExchangeConfigurationStoreResult;

/**
 * Definition of the interface that sets forth the methods
 * available from a class that implements reading and
 * writing data exchange information and operations to
 * the data exchange tables in the database.
 */
public interface DataExchangeDao extends DataAccessObject {
    /**
     * Gets the logging and status queue name.
     * @return Queue name
     * @throws DbIoException
     */
    String getStatusQueueName() throws DbIoException;
    
    /**
     * Gets the realtime queue name.
     * @return Queue name
     * @throws DbIoException
     */
    String getRealtimeQueueName() throws DbIoException;
    
    /**
     * Deletes an existing data exchange set from the table. If the user does not exist, 
     * the method does nothing.
     * @param user The name of the user we want to delete.
     * @param set The name of the set we want to delete.
     * @throws DbIoException
     */
    void deleteDataExchangeSet(String user, String set) throws DbIoException;
    
    /**
     * Changes the name of a data exchange (old user/set name to the new name).
     * @param user The user of the target data exchange.
     * @param oldSet The old set name.
     * @param newSet The new set name.
     * @throws DbIoException
     */
    void renameDataExchangeSet(String user, String oldSet, String newSet) throws DbIoException;
    
    /**
     * Gets the complete data exchange (all sets) for a given machine.
     * The machine name is derived form the connection.
     * @return DataExchangeList or an empty list if nothing is found.
     * @throws DbIoException
     */
    DataExchangeConfiguration retrieveDataExchangeConfiguration() throws DbIoException;

    /**
     * gets an existing data exchange.
     * @param user The owner of the data exchange.
     * @param set The name of the data exchange we want to get.
     * @return A data exchange or null if not found.
     * @throws DbIoException
     */
    DataExchangeConfiguration retrieveDataExchangeConfiguration(String user, String set) throws DbIoException;

    /**
     * Gets a data exchange list for the given set name.
     * @param set The name of the table we want to retrieve.
     * @return DataExchangeList or an empty list if nothing is found.
     * @throws DbIoException
     */
    DataExchangeConfiguration retrieveDataExchangeConfiguration(String set) throws DbIoException;

    /**
     * Stores/updates a data exchange to the database.
     * @param exchange The data exchange to save.
     * @return Information about what was successfully saved and what was not.
     * @throws DbIoException
     */
    DataExchangeConfigurationStoreResult storeDataExchangeConfiguration(DataExchangeConfiguration exchange) throws DbIoException;

    /**
     * Replays data to the queue for the given window of time.
     *
     * @param fullyQualifiedName The fully qualified name including the data stream id.
     * @param version The version from the transmit spec.
     * @param startTime Start time in UTC.
     * @param endTime End time in UTC.
     * @param firedTime The time the event occurred in UTC.
     * @param nodeId The node id from the transmit spec.
     * @param exchangeSetName The exchange set  from the transmit spec.
     * @return A new node queue.
     * @throws DbIoException
     */
    String replayDataMessages(String fullyQualifiedName, String version, long startTime, long endTime, String firedTime, String nodeId, String exchangeSetName) throws DbIoException;

    /**
     * Replays box data for the given set name for a specific time
     * window.
     *
     * @param fullyQualifiedName The fully qualified name including the data stream id.
     * @param version The version from the transmit spec.
     * @param exchangeSetName The exchange set  from the transmit spec.
     * @param startTime Start time in UTC.
     * @param endTime End time in UTC.
     * @param firedTime The time the event occurred in UTC.
     * @param nodeId The node id from the transmit spec.
     * @return A new node queue.
     * @throws DbIoException
     */
    String requestBatchExchange(String fullyQualifiedName, String version, String exchangeSetName, long startTime, long endTime, String firedTime, String nodeId) throws DbIoException;
    
    /**
     * Restart realtime for a set at "now"
     * 
     * @param exchangeSetName The exchange set  from the transmit spec.
     * 
     * @return A new node queue.
     * 
     * @throws DbIoException
     */    
    String restartRealtime(String exchangeSetName) throws DbIoException;

    /**
     * Updates the last processed time for the given data stream.
     * @param exchangeName The exchange name.
     * @param fullyQualifiedName The fully qualified name of the data stream being processed.
     * @param lastProcessedTime The last time processed to update.
     * @throws DbIoException
     */
    void updateLastProcessedTime(String exchangeName, String fullyQualifiedName, long lastProcessedTime) throws DbIoException;
    
    /**
     * Logs a batch complete message
     * @param beginTime message start time
     * @param endTime message stop time
     * @param source source of the batch
     * @param queueName the destination queue name
     * @param machineName source machine
     * @param azSource source application
     * @return current timestamp
     * @throws DbIoException
     */
    long logBatchCompleteMessage( String beginTime, String endTime, String source, String queueName, String machineName, String azSource ) throws DbIoException;
    
    /**
     * Logs a batch start message.
     * @param queueName
     * @param machineName
     * @param azSource
     * @param endTime
     * @param startTime
     * @return
     * @throws DbIoException
     */
    long logBatchStartMessage(String queueName, String machineName, String azSource, String endTime, String startTime) throws DbIoException;
    
    /**
     * Logs the engine paused message.
     * @param azSource
     * @return
     * @throws DbIoException
     */
    long logEnginePauseMessage(String azSource) throws DbIoException;
    
    /**
     * Logs the engine resumed message.
     * @param azSource
     * @return
     * @throws DbIoException
     */
    long logEngineResumeMessage(String azSource) throws DbIoException;
    
    /**
     * Logs the engined shutdown message.
     * @param azSource The source.
     * @param successful Indicates if the shutdown was successful.
     * @return The current date as epoch time.
     * @throws DbIoException
     */
    long logEngineShutdownMessage(String azSource, boolean successful ) throws DbIoException;
    
    /**
     * Logs a startup message.
     * @param version The version.
     * @param azSource The source.
     * @throws DbIoException
     * @return The current date as epoch time.
     */
    long logEngineStartupMessage(String version, String azSource) throws DbIoException;
    
    /**
     * Returns the database ID of the connected database.
     * @return - the database Id.
     * @throws DbIoException
     */
    String getDatabaseDataStoreId() throws DbIoException;
}
