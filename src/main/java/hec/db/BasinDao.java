/*
 * Declares basin storage operations, looked up by location template or stream id, each able to
 * throw DbIoException; as a DataAccessObject, closing it closes its connection.
 */
package hec.db;

import hec.data.basin.IBasin;
import hec.data.location.LocationTemplate;

import java.util.List;

/**
 * DAO for basins
 */
public interface BasinDao extends DataAccessObject{
    
    IBasin retrieveBasin(LocationTemplate basin) throws DbIoException;

    List<IBasin> retrieveAllBasins() throws DbIoException;

    List<IBasin> retrieveBasinsForStream(String streamLocId) throws DbIoException;

    void storeBasin(IBasin basin) throws DbIoException;
    
    void deleteBasin(LocationTemplate basin) throws DbIoException;
    
    /**
     * Takes only the old base id, but both a new base id and a new sub id.
     */
    void renameBasin( String oldBaseId, String newBaseId, String newSubId) throws DbIoException;
}
