/*
 * Declares the database reads, stores, renames and deletes for water users, their contracts,
 * contract type lookups and contract accounting, and every method can throw DbIoException. Water
 * users are found by location, contracts are reached from a water user, and single contracts and
 * accounting are addressed through an IWaterUserContractRef.
 */
package hec.db;

import hec.data.location.LocationTemplate;
import hec.data.lookup.ILookupType;
import hec.data.watersupply.IContractWaterSupplyAccounting;
import hec.data.watersupply.IWaterUser;
import hec.data.watersupply.IWaterUserContract;
import hec.data.watersupply.IWaterUserContractRef;

import java.util.Date;
import java.util.List;

public interface WaterSupplyDao extends DataAccessObject {

    /**
     * Returns every water user tied to the location; retrieveWaterUser narrows the same lookup to
     * one user by name.
     */
    public List<IWaterUser> retrieveWaterUserList(LocationTemplate locationTemplate)
        throws DbIoException;
    
    public void storeWaterUser(IWaterUser waterUser)
        throws DbIoException;
    
    public IWaterUser retrieveWaterUser(LocationTemplate locationTemplate, String waterUserName)
        throws DbIoException;
    
    public List<IWaterUserContract> retrieveWaterUserContractList(IWaterUser waterUser)
        throws DbIoException;
    
    public void storeWaterUserContract(IWaterUserContract waterUserContract)
        throws DbIoException;
    
    public IWaterUserContract retrieveWaterUserContract(IWaterUserContractRef waterUserContractRef)
        throws DbIoException;
    
    /**
     * The contract type lookups are read per office, but setWaterSupplyContractTypeList takes only
     * the list, with no office argument.
     */
    public List<ILookupType> retrieveWaterSupplyContractTypeList(String officeId)
        throws DbIoException;
    
    public void setWaterSupplyContractTypeList(List<ILookupType> typeList)
        throws DbIoException;
    
    public void storeContractList(List<IWaterUserContract> contractList)
        throws DbIoException;
    
    /**
     * Same as the single-argument overload, plus two flags that choose whether forecast or
     * non-forecast data is left out of the store.
     */
    public void storeContractList(List<IWaterUserContract> contractList, boolean omitForecastData, boolean omitNonForecastData)
        throws DbIoException;
    
    public void storeWaterUserList(List<IWaterUser> waterUserList)
        throws DbIoException;
    
    public void renameWaterUser(IWaterUser waterUser, String newWaterUserName)
        throws DbIoException;
    
    public void renameWaterUserContract(IWaterUserContractRef waterUserContractRef, String newWaterUserContractName)
        throws DbIoException;
    
    /**
     * Unlike deleteWaterUserContract, the user is named by office, location and user name strings
     * rather than by an object, and the delete option is a plain string.
     */
    public void deleteWaterUser(String officeId, String locationId, String waterUserName, String deleteOption)
        throws DbIoException;
    
    public void deleteWaterUserContract(IWaterUserContractRef waterUserContractRef, String deleteOption)
        throws DbIoException;
    
    /**
     * The start and end times bound the accounting that is read, and each include flag turns one
     * kind of accounting data on or off.
     */
    public IContractWaterSupplyAccounting retrieveAccounting(IWaterUserContractRef contractRef, Date startTime, Date endTime, 
                                                                     boolean includeAdjustment, boolean includeBudget, 
                                                                     boolean includeDelivery, int pastRequiredRetainedDays)
        throws DbIoException;
    
    public void storeAccounting(IContractWaterSupplyAccounting accounting)
        throws DbIoException;
}
