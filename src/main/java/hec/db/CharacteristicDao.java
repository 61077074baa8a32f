package hec.db;

import hec.data.characteristic.ICharacteristicType;
import hec.data.characteristic.ICharacteristicTypeRef;

import java.util.List;

/**
 * Definition of the interface that sets forth the methods
 * available from an class that implements reading and
 * writing characteristic information.
 */
public interface CharacteristicDao extends DataAccessObject {

    /**
     * retrieves a single characteristic type.
     * Both the office and id must not be null or an exception will be thrown.
     * If the retrieval fails, null is returned.
     * @param charTypeRef All information needed to find a characteristic type.
     * @return A new characteristic type or null
     * @throws DbIoException
     */
    ICharacteristicType retrieveCharacteristicType(ICharacteristicTypeRef charTypeRef) throws DbIoException;

    /**
     * retrieves a list of characteristic types.
     * @param officeId The office Id can be null.
     * @param id We can use wildcards.
     * @return A list of characteristic type values or an empty list if nothing is found.
     * @throws DbIoException
     */
    List<ICharacteristicType> retrieveCharacteristicTypeList(String officeId, String id) throws DbIoException;

    /**
     * Stores a single characteristic to the database.
     * @param charType
     * @throws DbIoException
     */
    void storeCharacteristicType(ICharacteristicType charType) throws DbIoException;
    
    /**
     * Stores a list of characteristic type values to the database.
     * @param charTypeList
     * @throws DbIoException
     */
    void storeCharacteristicTypeList(List<ICharacteristicType> charTypeList) throws DbIoException;
    
    /**
     * Deletes a single characteristic value from the database.
     * @param charType
     * @throws DbIoException
     */
    void deleteCharacteristicType(ICharacteristicType charType) throws DbIoException;
}
