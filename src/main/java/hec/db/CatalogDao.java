package hec.db;

import hec.data.meta.Catalog;

/**
 * This interface sets forth the methods available
 * from a class that implements methods to retrieve
 * catalog information from the database.
 */
public interface CatalogDao extends DataAccessObject {
    /**
     * Retrieves the timeseries catalog. The catalog will be for fully qualified timeseries names.
     * This method may be time consuming and should be called from a worker thread.
     * @return The timeseries catalog.
     * @throws DbIoException
     */
    Catalog getTimeSeriesCatalog() throws DbIoException;
    /**
     * Retrieves the timeseries catalog. The catalog will be for fully qualified timeseries names.
     * @param locId - The loc Id.
     * @param parmId - The parm Id.
     * @param paramTypeId - The param Type ID.
     * @param intId - The interval ID.
     * @param durId - The duration ID.
     * @param versionId - The version ID.
     * @return The timeseries catalog.
     * @throws DbIoException
     */
    Catalog getTimeSeriesCatalog(String locId,
                                 String parmId,
                                 String paramTypeId,
                                 String intId,
                                 String durId,
                                 String versionId) throws DbIoException;
    /**
     * Retrieves catalog of all active parameter ids.
     * @return CatalogUnit
     * @throws DbIoException
     */
    Catalog getParameterCatalog() throws DbIoException;
    /**
     * Get a list of all locations, as ids in the default (local) time zone
     * @return CatalogUnit with locations as ids in the default time zone (db default or application default)
     * @throws DbIoException
     */
    Catalog getLocationCatalog() throws DbIoException;
    /**
     * Get a list of all locations 2, as ids with no time zone information
     * @return CatalogUnit with locations as ids with no time zone information
     * @throws DbIoException
     */
    Catalog getLocation2Catalog() throws DbIoException;
    /**
     * Get a list of locations, as ids in the specified time zone
     * @param officeId
     * @param timezone_id - The timezone ID (such as "PDT" or "US/Pacific")
     * @return CatalogUnit with locations as ids in the specified time zone
     * @throws DbIoException
     */
    Catalog getLocationCatalog(String officeId, String timezone_id) throws DbIoException;
    /**
     * Get a list of selected locations, as ids in the specified time zone
     * @param officeId
     * @param timezone_id - The timezone ID (such as "PDT" or "US/Pacific")
     * @param kind_id - The kind ID (like STREAM, SITE, BASIN etc. or null for all kinds)
     * @return CatalogUnit with locations as ids in the specified time zone
     * @throws DbIoException
     */
    Catalog getLocationCatalog(String officeId, String timezone_id, String kind_id) throws DbIoException;
    /**
     * Get a list of locations 2, as ids in the specified time zone
     * @param officeId
     * @param timezone_id - The timezone ID (such as "PDT" or "US/Pacific")
     * @return CatalogUnit with locations as ids in the specified time zone
     * @throws DbIoException
     */
    Catalog getLocation2Catalog(String officeId, String timezone_id) throws DbIoException;
    /**
     * Get a list of locations matching the specified kind and time zone
     * @param timezoneId - The timezone ID (such as "PDT" or "US/Pacific")
     * @param kindId - The kind of locations to retrieve
     * @return CatalogUnit with locations as ids in the specified time zone
     * @throws DbIoException
     */
    Catalog getLocationKindCatalog( String timezoneId, String kindId ) throws DbIoException;
    /**
     * Gets tuple of Location groups by category.
     * @return TupleCatalog with 2 fields (Category and group list), rows for each group.
     * @throws DbIoException
     */
    Catalog getLocationGroupCatalog() throws DbIoException;
    /**
     * Gets a tuple of Location groups by category, with additional filtering
     * by kind.
     * @param kind
     * @return TupleCatalog with 2 fields (Category and group list), rows for each group.
     * @throws DbIoException
     */
    Catalog getLocationGroupCatalog(String kind) throws DbIoException;
    /**
     * Gets a catalog of TimeSeries groups.
     * @return Catalog with group names.
     * @throws DbIoException
     */
    Catalog getTsGroupCatalog() throws DbIoException;
    /**
     * Gets a catalog of TimeSeries groups.
     * @param grTypeId - the group type. can be null.
     * @return Catalog with group names for matching grtype_id.
     * @throws DbIoException
     */
    Catalog getTsGroupCatalog(String grTypeId) throws DbIoException;
    /**
     * Gets a catalog of state codes
     * @return Catalog with state codes
     * @throws DbIoException
     */
    Catalog getStateCatalog() throws DbIoException;
    /**
     * Gets a catalog of county codes
     * @return Catalog with county codes
     * @throws DbIoException
     */
    Catalog getCountyCatalog() throws DbIoException;
    /**
     * Gets a catalog of cwms time zone names
     * @return catalog of time zones names. CWMS standards "US/Mountain"
     * @throws DbIoException
     */
    Catalog getTimeZoneCatalog() throws DbIoException;
    /**
     * Returns aliases associated with a location
     * @param locationRefId - id of location to search for aliases.
     * @param locationCategoryId can be null, used for filtering by category
     * @return Catalog containing Location aliases.
     * @throws DbIoException
     */
    Catalog getLocationAliasCatalog(String locationRefId, String locationCategoryId) throws DbIoException;
}
