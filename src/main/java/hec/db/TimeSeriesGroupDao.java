package hec.db;

import hec.data.tx.AssignedTimeSeries;
import hec.data.tx.TimeSeriesCategory;
import hec.data.tx.TimeSeriesCategoryRef;
import hec.data.tx.TimeSeriesGroup;
import hec.data.tx.TimeSeriesGroupRef;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Categories contain groups, and groups hold time series assignments, each with an optional order
 * and alias. The class comments recommend fetching refs first and then resolving them in bulk,
 * rather than loading whole groups from a category at once.
 */
public interface TimeSeriesGroupDao extends DataAccessObject {

    /**
     * Creates a category
     * @param categoryRef
     * @param officeId
     * @throws DbIoException
     */
    public void newCategory(TimeSeriesCategoryRef categoryRef, String officeId)
        throws DbIoException;
    
    /**
     * Creates a group
     * @param groupRef
     * @param categoryOfficeId
     * @param groupDescription
     * @param sharedLoginId
     * @throws DbIoException
     */
    public void newGroup(TimeSeriesGroupRef groupRef, String categoryOfficeId, String groupDescription, String sharedLoginId)
        throws DbIoException;
    
    /**
     * Looks up by a plain category id string; the other lookups here take a TimeSeriesCategoryRef.
     */
    public Collection<TimeSeriesCategoryRef> retrieveCategoryRefs(String categoryId)
        throws DbIoException;

    /**
     * Bulk form that resolves many refs in one call. Pair it with retrieveCategoryRefs.
     */
    public Collection<TimeSeriesCategory> retrieveCategories(Collection<TimeSeriesCategoryRef> categoryRefs)
        throws DbIoException;

    public TimeSeriesCategoryRef retrieveCategoryRef(TimeSeriesCategoryRef categoryRef)
        throws DbIoException;
    
    public TimeSeriesCategory retrieveCategory(TimeSeriesCategoryRef categoryRef)
        throws DbIoException;
    
    /**
     * Cheap first step. Pass the result to retrieveGroups(Collection) instead of loading every
     * group of a category at once.
     */
    public Collection<TimeSeriesGroupRef> retrieveGroupRefs(TimeSeriesCategoryRef categoryRef)
        throws DbIoException;
        
    /**
     * Retrieves groups from a category. <em>Consider the possible performance implications of using this method</em> and 
     * in most cases use {@link #retrieveGroupRefs(TimeSeriesCategoryRef)} followed by {@link #retrieveGroups(Collection)} instead.
     * @param categoryRef
     * @return A collection of TimeSeriesGroups
     * @throws DbIoException
     */
    public Collection<TimeSeriesGroup> retrieveGroups(TimeSeriesCategoryRef categoryRef)
        throws DbIoException;

    /**
     * Bulk counterpart to retrieveGroup, for refs gathered from retrieveGroupRefs.
     */
    public Collection<TimeSeriesGroup> retrieveGroups(Collection<TimeSeriesGroupRef> groupRefs)
        throws DbIoException;

    public TimeSeriesGroupRef retrieveGroupRef(TimeSeriesGroupRef groupRef)
        throws DbIoException;
    
    /**
     * Retrieves a group from a category
     * @param groupRef
     * @return The group or null
     * @throws DbIoException
     */
    public TimeSeriesGroup retrieveGroup(TimeSeriesGroupRef groupRef)
        throws DbIoException;
    
    /**
     * Takes time series patterns, whereas assignToGroup adds a single tsId per call.
     */
    public void removeFromGroup(TimeSeriesGroupRef groupRef, Collection<String> timeSeriesPatterns) throws DbIoException;
    
    /**
     * Deletes a category
     * @param categoryRef
     * @throws DbIoException
     */
    public void deleteCategory(TimeSeriesCategoryRef categoryRef)
        throws DbIoException;

    /**
     * Deletes a group
     * @param groupRef
     * @throws DbIoException
     */
    public void deleteGroup(TimeSeriesGroupRef groupRef)
        throws DbIoException;

    /**
     * Adds (or changes) a TIME_SERIES_ID in a time series group
     * @param groupRef   The group
     * @param tsId       The ID of the time series
     * @param tsOrder    The sort order for the time series in the group
     * @param tsAlias    The alias to use for the time series in the group
     * @param tsOfficeId The office that owns the time series
     * @throws DbIoException
     */
    public void assignToGroup(TimeSeriesGroupRef groupRef, String tsId, Integer tsOrder, String tsAlias, String tsOfficeId)
        throws DbIoException;
    
    /**
     * Gets the time series assigned to a group
     * @param groupRef The name of the group to get the time series for
     * @return A set of assigned time series
     * @throws DbIoException
     */
    public Set<AssignedTimeSeries> retrieveAssignedTimeSeries(TimeSeriesGroupRef groupRef)
        throws DbIoException;
    
    /**
     * Creates, replaces or updates a category
     *
     * @param category
     * @throws DbIoException
     */
    public void storeCategory(TimeSeriesCategory category, boolean failIfExists) 
        throws DbIoException;
    
    /**
     * Creates, replaces or updates a group
     * @param groupRef
     * @param categoryOfficeId
     * @param groupDescription
     * @param sharedLoginId
     * @param failIfExists true to fail if the group exists
     * @throws DbIoException
     */
    public void storeGroup(TimeSeriesGroupRef groupRef, String categoryOfficeId, String groupDescription, String sharedLoginId, boolean failIfExists) 
        throws DbIoException;

    /**
     * Assigns multiple time series to multiple groups
     * @param groupAssignmentList
     * @throws DbIoException
     */
    public void storeAssignedTimeSeries(Map<TimeSeriesGroupRef, List<AssignedTimeSeries>> groupAssignmentList) throws DbIoException;
}
