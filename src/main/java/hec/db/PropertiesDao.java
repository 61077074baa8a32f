package hec.db;

import java.util.List;
import java.util.Map;

/** Interface for classes that retrieve and manipulate database properties.
 *
 */
public interface PropertiesDao extends DataAccessObject
{

    
    /**
     * Get a configuration property.
     * 
     * \cwmsRequiresDb
     * 
     * @param app The application that the property applies to (e.g., HEC-DSSVue)
     * @param area The area (configuration) the property applies to (e.g., Configuration)
     * @param key The identifying name of the property
     * @param defaultValue The value to return if the property does not exist.
     * @return The property or defaultValue if the property does not exist
     * @throws DbIoException
     */    
    public String getProperty(String app, String area, String key, String defaultValue)
        throws DbIoException;
    
       
    /**
     * Get a configuration property from multiple office IDs.
     * 
     * \cwmsRequiresDb
     * 
     * @param officeIds The office IDs to check for the property in the order they should be checked
     * @param app The application that the property applies to (e.g., HEC-DSSVue)
     * @param area The area (configuration) the property applies to (e.g., Configuration)
     * @param key The identifying name of the property
     * @param defaultValue The value to return if the property does not exist.
     * @return The property or defaultValue if the property does not exist
     */
    public String getProperty(String[] officeIds, String app, String area, String key, String defaultValue) 
        throws DbIoException;

    /** Get all properties for an app/configuration combination.
    *
    * \cwmsRequiresDb
    * 
    * @param app The application that the property applies to (e.g., HEC-DSSVue)
    * @param area The area (configuration) the property applies to (e.g., Configuration)
    * @return List of Maps containing property data
    * @throws DbIoException
    */
    public List<Map<String, String>> getProperties(String app, String area)
        throws DbIoException;
            
    /** Get all properties for an app, area, and property combination (where 
     *   property is replaced by the whole or beginning portion of a 
     *   property name).  Depends on "like" functionality of the property 
     *   parameter.
    *
    * \cwmsRequiresDb
     * 
    * @param app The application that the property applies to (e.g., HEC-DSSVue)
    * @param area The area (configuration) the property applies to (e.g., Configuration)
    * @param property Property name to match
    * @return List of Maps containing property data
    * @throws DbIoException
    */
    public List<Map<String, String>> getProperties(String app, String area, String property)
        throws DbIoException;
   
    /**
     * Set a configuration property.
     * 
     * \cwmsRequiresDb
     * 
     * @param app The application that the property applies to (e.g., HEC-DSSVue)
     * @param area The area (configuration) the property applies to (e.g., Configuration)
     * @param key The identifying name of the property
     * @param value The value of the property
     */
    public void setProperty(String app, String area, String key, String value)
        throws DbIoException;
    
    /**
     * Set a configuration property.
     * 
     * \cwmsRequiresDb
     *
     * @param app The application that the property applies to (e.g., HEC-DSSVue)
     * @param area The area (configuration) the property applies to (e.g., Configuration)
     * @param key The identifying name of the property
     * @param value The value of the property
     * @param comment A comment describing the property
     */
    public void setProperty(String app, String area, String key, String value, String comment)
    throws DbIoException;

    /** Delete properties for an app, area, and property combination (where 
     *   property is replaced by the whole or beginning portion of a property name)
    *
    * \cwmsRequiresDb
    * 
    * @param app The application that the property applies to (e.g., HEC-DSSVue)
    * @param area The area (configuration) the property applies to (e.g., Configuration)
    * @param property The identifying name of the property
    * @throws DbIoException
    */
    public void deleteProperty(String app, String area, String property)
        throws DbIoException;
   
}
