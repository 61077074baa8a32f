package hec.db;

import hec.data.TimeWindowMap;
import hec.data.tx.AssignedTimeSeries;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxTemplate;
import hec.data.tx.DescriptionTx;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Future;

/**
 * Reading, storing and deleting time series values and identifiers. The three deletes differ in
 * scope. deleteTimeSeriesData removes only values. deleteTimeSeriesIdentifier fails unless the
 * series is already empty, so it must follow deleteTimeSeriesData. deleteTimeSeriesCascade does
 * both in one call. The store methods take shiftMethod as a plain int from the SHIFT_METHOD values
 * listed in their docs. The lockDatabase flag requests an exclusive lock for the whole store,
 * which holds off other writers until the store finishes. The submit... methods declare no checked
 * exceptions and run against the DataAccessFactory passed in. Their failures therefore surface
 * only when Future.get throws ExecutionException, so a caller that never calls get never sees
 * them. getTimeSeriesExtents returns an array of length 2. A single null entry in it means the
 * database holds no records for the series.
 */
public interface TimeSeriesDao extends DataAccessObject {

    /**
     * \cwmsRequiresDb
     * Retrieves a list of DataSetTx objects based on the supplied DataSetTxTemplate list
     * @param dataSetTxTemplates  List of DataSetTxTemplate
     * @return List of DataSetTx
     * @throws DbIoException
     */
    @Deprecated
    public List<DataSetTx> retrieveDataSetTxList(List<DataSetTxTemplate> dataSetTxTemplates)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Retrieves a map of DataSetTx objects based on the supplied DataSetTxTemplate list
     * @param dataSetTxTemplates  List of DataSetTxTemplate
     * @return Map of DataSetTx keyed to their respective DataSetTxTemplate
     * @throws DbIoException
     */
    public Map<DataSetTxTemplate, DataSetTx> retrieveDataSetTxMap(List<DataSetTxTemplate> dataSetTxTemplates)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Retrieves a map of DataSetTx objects based on the supplied DataSetTxTemplate list
     * @param dataSetTxTemplates  List of DataSetTxTemplate
     * @param getCalculationValues  true to load calculation values
     * @param getCalculationUnits  true to load calculation units
     * @param getCalculationNotes  true to load calculation notes
     * @param getCalculationAttributes  true to load calculation attributes
     * @param versionTime The version time query parameter
     * @param maxVersion  true for the latest version only
     * @return Map of DataSetTx keyed to their respective DataSetTxTemplate
     * @throws DbIoException
     */
    public Map<DataSetTxTemplate, DataSetTx> retrieveDataSetTxMap(List<DataSetTxTemplate> dataSetTxTemplates, 
                                                                 boolean getCalculationValues, 
                                                                 boolean getCalculationUnits, 
                                                                 boolean getCalculationNotes, 
                                                                 boolean getCalculationAttributes,
                                                                 Timestamp versionTime, 
                                                                 boolean maxVersion)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Retrieves the complete DataSetTx object for the supplied template
     * @param dataSetTxTemplate The template
     * @return The complete data set
     * @throws DbIoException
     */
    public DataSetTx retrieveDataSetTx(DataSetTxTemplate dataSetTxTemplate)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Stores the supplied DataSetTx object
     * @param dataSetTx  The DataSetTx to store
     * @param shiftMethod  One of: 
     * <pre>
     *    TimeSeriesDao.SHIFT_METHOD_STORE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_DAYS
     * </pre>
     * @param lockDatabase  Flag specifying whether to obtain exclusive lock on database for duration of store 
     * @return The version date of the stored time series values
     * @throws DbIoException
     */
    public Timestamp storeTimeSeriesData(DataSetTx dataSetTx, int shiftMethod, boolean lockDatabase)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Stores a list of DataSetTx objects
     * @param dataSetTxList  The list of DataSetTx to store
     * @param shiftMethod  One of: 
     * <pre>
     *    TimeSeriesDao.SHIFT_METHOD_STORE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_DAYS
     * </pre>
     * @param lockDatabase  Flag specifying whether to obtain exclusive lock on database for duration of store 
     * @return
     * @throws DbIoException
     */
    public Timestamp storeTimeSeriesDataList(List<DataSetTx> dataSetTxList, int shiftMethod, boolean lockDatabase)
        throws DbIoException;
    
    /**
     * \cwmsRequiresDb
     * Convenience method for storing time series identifier only
     * @param desc  The DescriptionTx
     * @throws DbIoException
     */
    public void storeTimeSeriesIdentifier(DescriptionTx desc)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Renames a time series identifier keeping associated values
     * @param oldDescription The old identifier
     * @param newDescription The new identifier
     * @throws DbIoException
     */
    public void renameTimeSeriesIdentifier(DescriptionTx oldDescription, DescriptionTx newDescription)
        throws DbIoException;

    /**
     * \cwmsRequiresDb
     * Convenience method for updating time series identifier only
     * @param desc  The DescriptionTx
     * @throws DbIoException
     */
    public void updateTimeSeriesIdentifier(DescriptionTx desc)
        throws DbIoException;
    
    /**
     * \cwmsRequiresDb
     * Deletes all data for a time series identifier
     * @param desc The description for the time series whose data is to be deleted
     * @throws DbIoException
     */
    public void deleteTimeSeriesData(DescriptionTx desc)
        throws DbIoException;
    
    /**
     * \cwmsRequiresDb
     * Deletes a time series identifier only. An exception will be thrown if it is not empty.
     * @param desc The description for the time series whose data is to be deleted
     * @throws DbIoException
     */
    public void deleteTimeSeriesIdentifier(DescriptionTx desc)
        throws DbIoException;
    
    /**
     * \cwmsRequiresDb
     * Deletes a time series identifier and all it's data
     * @param desc The description for the time series whose data is to be deleted
     * @throws DbIoException
     */
    public void deleteTimeSeriesCascade(DescriptionTx desc)
        throws DbIoException;
        
    /**
     * Submits a request to retrieve the complete DataSetTx object for the supplied template
     * @param dao The data access object pool to use
     * @param dataSetTxTemplate The template
     * @return
     */
    public Future<DataSetTx> submitRetrieveDataSetTx(
    		DataAccessFactory dao, 
    		DataSetTxTemplate dataSetTxTemplate);

    /**
     * Submits a request to store a DataSetTx
     * @param daoFactory 
     * @param dataSetTx  The DataSetTx to store
     * @param shiftMethod  One of: 
     * <pre>
     *    TimeSeriesDao.SHIFT_METHOD_STORE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_DAYS
     * </pre>
     * @param lockDatabase  Flag specifying whether to obtain exclusive lock on database for duration of store 
     * @return The version date of the stored values
     */
    public Future<Timestamp> submitStoreTimeSeriesData(DataAccessFactory daoFactory, DataSetTx dataSetTx, int shiftMethod, boolean lockDatabase);
    
    /**
     * Submits a request to store a list of DataSetTxs
     * @param daoFactory 
     * @param dataSetTxList  The DataSetTxs to store
     * @param shiftMethod  One of: 
     * <pre>
     *    TimeSeriesDao.SHIFT_METHOD_STORE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_GAPS
     *    TimeSeriesDao.SHIFT_METHOD_PRESERVE_DAYS
     * </pre>
     * @param lockDatabase  Flag specifying whether to obtain exclusive lock on database for duration of store 
     * @return The version date of the stored object
     */
    public Future<Timestamp> submitStoreTimeSeriesData(DataAccessFactory daoFactory, List<DataSetTx> dataSetTxList, int shiftMethod, boolean lockDatabase);
    
    /**
     * Submits cache_timeseries_conatin_cc asynchronously.
     * 
     * @throws DbIoException
     */
    @Deprecated
    public void refreshTimeSeriesCatalog() throws DbIoException;
    
    /**
     * Three-state choice passed to deleteTimeSeriesValues. The constants True and False are names
     * of this enum, unrelated to java.lang.Boolean.
     */
    public static enum OverrideProtection {
    	/**
    	 * Each constant carries a one-letter code: "T", "F" or "E".
    	 */
    	True("T"), False("F"), Error("E");
    	
    	/**
    	 * Set once in the constructor; it is the code that toString reports.
    	 */
    	private final String _toStringVal;
    	
    	/**
    	 * Enum constructors cannot be called from outside, so the only codes that exist are the
    	 * three declared above.
    	 */
    	OverrideProtection(String toStringVal) {
    		_toStringVal = toStringVal;
    	}
    	
    	/**
    	 * Returns the one-letter code, not the constant name. String concatenation therefore
    	 * produces "T" and not "True". valueOf still expects the name, so valueOf("T") throws
    	 * IllegalArgumentException; use name() for a round trip.
    	 */
    	@Override
		public String toString() {
    		return _toStringVal;
    	}
    };

    /**
     *  \cwmsRequiresDb
     * @param daoFactory
     * @param timeseriesId
     * @param tws
     * @param overrideProtection
     * @throws DbIoException
     * @throws DbConnectionException
     */
    public void deleteTimeSeriesValues(DataAccessFactory daoFactory, String timeseriesId, Map<DescriptionTx, TimeWindowMap> tws,
    		OverrideProtection overrideProtection)
    	throws DbIoException, DbConnectionException;
    
    /**
     * Retrieves the assigned time series
     *
     * @return Nested map of lists of AssignedTimeSeries
     * @throws DbIoException
     */
    public Map<String, Map<String, List<AssignedTimeSeries>>> retrieveAssignedTimeSeries() throws DbIoException;
    
    
    /**
     * Get the actual date/time extents for the timeSeries. Not bound by the EarliestTime and LatestTime property.
     *  Get the top and bottom extents without pulling the time series into memory.
     * @return Timestamp[] return's size is always 2. 
     * if it has a list of one and the content is null, there are no records in the db.
     * @throws DbIoException
     */
    public Timestamp[] getTimeSeriesExtents(String officeId, String tsId, TimeZone tz, Long version, boolean maxVersion)
        throws DbIoException;
}
