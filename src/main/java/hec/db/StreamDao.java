package hec.db;

import hec.data.location.LocationTemplate;
import hec.data.stream.IStream;
import hec.data.stream.IStreamLocation;
import hec.data.stream.IStreamReach;
import hec.data.streamflow.StreamflowMeasurement;
import hec.data.streamflow.StreamflowMeasurementRef;

import java.util.Date;
import java.util.List;
import java.util.NavigableMap;
import java.util.Set;

public interface StreamDao extends DataAccessObject {

    // StreamFlow Measurement methods

    /**
     * Gets a map of streamflow measurements
     * @param location a stream location or stream
     * @param officeId office filter
     * @return
     * @throws DbIoException
     */
    public NavigableMap<StreamflowMeasurementRef, StreamflowMeasurement> retrieveStreamflowMeasurementMap(LocationTemplate location, String officeId)
        throws DbIoException;

    /**
     * Gets a map of lists of streamflow measurements organized by the date property and filtering those not within the start and end dates provided
     * @param location a stream location or stream
     * @param startDate The earliest measurement date to include in the map
     * @param endDate The latest measurement date to include in the map
     * @param officeId office filter
     * @return
     * @throws DbIoException
     */
    public NavigableMap<Date, List<StreamflowMeasurement>> retrieveStreamflowMeasurementMap(LocationTemplate location, Date startDate, Date endDate, String officeId)
        throws DbIoException;
    
    /**
     *  Stores a set of streamflow measurements
     * @param streamflowMeasurements
     * @throws DbIoException
     */
    public void storeStreamflowMeasurementSet(Set<StreamflowMeasurement> streamflowMeasurements)
        throws DbIoException;
    
    /**
     *  Delete a streamflow measurement
     * @param streamflowMeasurement
     * @throws DbIoException
     */
    public boolean deleteStreamflowMeasurement(StreamflowMeasurement streamflowMeasurement)
        throws DbIoException;
    
    /**
     *  Delete all streamflow measurements at a location between supplied dates
     * @param location
     * @param startDate
     * @param endDate
     * @throws DbIoException
     */
    public void deleteStreamflowMeasurements(LocationTemplate location, Date startDate, Date endDate) 
        throws DbIoException;
    

    // Stream Reach methods

    /**
     * Gets all stream locations upstream of the supplied location.  May limit them to those before the first confluence
     * and exclude those that are on diversion reaches
     * @param startLocationId Starting location
     * @param stopAtConfluence true to only include those up to the first confluence
     * @param excludeDiversions true to exclude any location that is on a reach that is part of a diversion
     * @param officeId
     * @return A list of stream locations. If none are found, an empty list is returned.
     */
    public List<IStreamLocation> getUpstreamLocations(String startLocationId, 
                                                              Boolean stopAtConfluence,
                                                              Boolean excludeDiversions,
                                                              String officeId)
        throws DbIoException;

    /**
     * Gets all stream locations downstream of the supplied location.  May limit them to those before the next confluence
     * and exclude those that are on diversion reaches
     * @param startLocationId Starting location
     * @param stopAtConfluence true to only include those up to the first confluence
     * @param excludeDiversions true to exclude any location that is on a reach that is part of a diversion
     * @param officeId
     * @return A list of stream locations. If none are found, an empty list is returned.
     */
    public List<IStreamLocation> getDownstreamLocations(String startLocationId,
                                                                Boolean stopAtConfluence,
                                                                Boolean excludeDiversions,
                                                                String officeId)
        throws DbIoException;

    /**
     * Gets the stream reaches that make up a stream
     * @param streamId
     * @param officeId
     */
    public List<IStreamReach> getReachesInStream(String streamId, String officeId)
        throws DbIoException;

    /**
     * Gets a stream
     * @param streamId The ID of the stream to retrieve
     * @param officeId
     * @throws DbIoException
     */
    public IStream getStream(String streamId, String officeId)
        throws DbIoException;

    /**
     * Gets all the stream locations in a stream
     * @param streamId The ID of the stream to retrieve stream locations from
     * @param streamPattern
     * @param officeId
     * @throws DbIoException
     */
    public List<IStreamLocation> getStreamLocations(String streamId, String streamPattern, String officeId)
        throws DbIoException;

    /**
     * Creates, replaces or updates a stream.
     *
     * JDBC does not support polymorphism via inheritance, so this itself has to call
     * the appropriate storeStream... method.
     *
     * @param stream
     * @throws DbIoException
     */
    public void storeStream(IStream stream)
        throws DbIoException;

    /**
     * Stores a stream.
     *
     * JDBC does not support polymorphism via inheritance, so this itself has to call
     * the appropriate storeStream... method.
     *
     * @param stream
     * @param failIfExists true to fail if a stream exists
     * @throws DbIoException
     */
    public void storeStream(IStream stream, boolean failIfExists)
        throws DbIoException;

    /**
     * Creates, replaces or updates a reach.
     *
     * JDBC does not support polymorphism via inheritance, so this itself has to call
     * the appropriate storeStreamReach... method.
     *
     * @param streamReach
     * @throws DbIoException
     */
    public void storeStreamReach(IStreamReach streamReach)
        throws DbIoException;

    /**
     * Stores a reach.
     *
     * JDBC does not support polymorphism via inheritance, so this itself has to call
     * the appropriate storeStreamReach... method.
     *
     * @param streamReach
     * @throws DbIoException
     */
    public void storeStreamReach(IStreamReach streamReach, boolean failIfExists)
        throws DbIoException;

    /**
     * Deletes a reach
     * @param streamReach
     * @throws DbIoException
     */
    public void deleteStreamReach(IStreamReach streamReach)
        throws DbIoException;

    /**
     * Gets inflow streams for a stream
     * @param streamId
     * @param officeId
     * @return
     * @throws DbIoException
     */
    List<IStream> getInflowStreams(String streamId, String officeId)
        throws DbIoException;

    /**
     * Renames a reach
     * @param streamReach
     * @param newName the new reach name
     * @throws DbIoException
     */
    public void renameStreamReach(IStreamReach streamReach, String newName)
        throws DbIoException;

    /**
     * Creates, replaces or updates a stream location.
     *
     * @param streamLocation
     * @throws DbIoException
     */
    public void storeStreamLocation(IStreamLocation streamLocation)
        throws DbIoException;

    /**
     * Stores a stream location.
     *
     * @param streamLocation
     * @param failIfExists true to fail if a stream location exists
     * @throws DbIoException
     */
    public void storeStreamLocation(IStreamLocation streamLocation, boolean failIfExists)
        throws DbIoException;

    /**
     * Gets all streams in a basin
     * @param officeId Office of the stream and basin
     * @return
     * @throws DbIoException
     */

    List<IStream> retrieveAllStreams(String officeId) throws DbIoException;

    /**
     * Deletes a stream.
     * 
     * @param streamId
     * @param deleteAction
     * @param officeId
     * @throws DbIoException
     */
    public void deleteStream(String streamId, DeleteAction deleteAction, String officeId)
        throws DbIoException;

    /**
     * Deletes a stream location.
     * 
     * @param officeId
     * @param streamId
     * @param staId
     * @throws DbIoException
     */
    public void deleteStreamLocation(String officeId, String streamId, String staId)
        throws DbIoException;
}
