package hec.db;

import hec.data.authorization.UserGroupList;
import hec.data.tx.DescriptionTx;

import java.util.List;
import java.util.Set;

/**
 * Access checks, office lookup and user administration for the logged-on session. The can...
 * queries answer for whoever is logged on when they run, so a result kept across a change of login
 * may no longer hold. canReadTimeSeries and canWriteTimeSeries need a DescriptionTx whose catalog
 * description is already filled in. password, createUser, updateUserData, deleteUser and
 * getAssignedUserPrivilegeGroups are deprecated. lockUser and unlockUser change a user's active
 * state without deleting the user. addUserToGroup and removeUserFromGroup throw no exception and
 * do nothing when the user or group does not exist, so a normal return does not prove the change
 * happened. getUserOfficeData returns nothing directly; it writes into the String arrays the
 * caller passes, so both must be allocated before the call.
 */
public interface SecurityDao extends DataAccessObject {
    
    /**
     * Deprecated as always returning true as has been replaced by built in 
     * Oracle security.  The AUTHVIEW function within the AUTHORIZATION package
     * is now used to restrict access to views that are created as security 
     * barriers.  
     * Sets whether the user is allowed read/write access to the database. 
     * Access is true by default and is necessary so indiscriminate deletes and updates
     * don't occur, even though the Db has its own
     * security. This does not need to be called if the db level security is adequate
     * @param password The password that must have been previously set.
     */
    @Deprecated
    public void password(String password) throws DbIoException;
    
    /**
     * Answers whether the user is allowed to write to the database. The result depends
     * on the user that is logged on at the time.  If the function is run on a version 
     * of the database that does not include the AUTHORIZATION package, the return value
     * will be false unless the logon has been performed using a database schema directly.
     * These are only typically used during development but could be temporarily used as a
     * part of a larger process requiring complete write access. Example: DB upgrades.
     * \cwmsRequiresDb
     * @return true if user has write access
     */
    public boolean canWrite()                   
        throws DbIoException;
    
    /**
     * Answers whether the user is allowed to create an AT time series id in the database. 
     * \cwmsRequiresDb
     * @return true if user is allowed to create an AT time series id in the database.
     * @throws DbIoException
     */
    public boolean canCreateTimeSeries()
        throws DbIoException;
    
    /**
     * Answers whether the user is allowed to read a time series based on the 
     * supplied description. 
     * @param description The time series.  
     * It must have a catalog description set (dbOfficeId, basePath, etc...)
     * \cwmsRequiresDb
     * @return true if user is allowed to read a time series based on the supplied description.
     * @throws DbIoException
     */   
    public boolean canReadTimeSeries(DescriptionTx description)
        throws DbIoException;
    
    /**
     * Answers whether the user is allowed to write a time series based on the 
     * supplied description. 
     * @param description The time series.  
     * It must have a catalog description set (dbOfficeId, basePath, etc...)
     * \cwmsRequiresDb
     * @return true if user is allowed to write a time series based on the supplied description.
     * @throws DbIoException
     */
    public boolean canWriteTimeSeries(DescriptionTx description)
        throws DbIoException;

    /**
     * Gets the set office Id for the user 
     * @return The user office ID
     * @throws DbIoException
     */
    public String getUserOfficeId()
        throws DbIoException;
    
    /**
     * sets the given office Id for the session 
     * @throws DbIoException
     */
    public void setSessionOfficeId(String userOfficeId)
        throws DbIoException;
    
    /**
     * Returns data of the currently logged on user
     * @param userId The user id.  Must already have a String
     * instance to write into
     * @param userName The user name.  Must already have a String
     * instance to write into
     * @throws DbIoException
     */
    public void getUserOfficeData(String[] userId, String[] userName)
        throws DbIoException;
    
    /**
     * This method is deprecated since the user's ID is always
     * authenticated against  CWMS_20.CWMS_M_USER.USER_ID and the 
     * Oracle user defined in CWMS_20.CWMS_M_CWMS_USER.
     * Creates a new user 
     * @param userName The user's login name
     * @param groups The groups to assign to the user
     * @param password The user's login password, which will be encrypted in the database
     * @throws DbIoException
     */
    @Deprecated
    public void createUser(String userName, List<String> groups, String password )
        throws DbIoException;
    
    /**
     * This method is deprecated since user's names, etc. are always
     * stored in CWMS_20.CWMS_M_USER and matched against CWMS_20.CWMS_M_CWMS_USER.USER 
     * @param userName The login name of the user - must match an existing user
     * @param password The new password - up to 32 characters
     * @param email The new email - up to 80 characters
     * @param firstName The new first name - up to 16 characters
     * @param lastName The new last name - up to 16 characters
     * @param description The new description - up to 16 characters.  
     * Should hold office name since it is always derived from a synonym list
     * @throws DbIoException
     */
    @Deprecated
    public void updateUserData(String userName, String password, String email, String firstName, String lastName, String description )
        throws DbIoException;
    
    
    /**
     * This method is deprecated since we don't use user names but rely on 
     * the fetch of the current users Oracle name and CWMS_M_CWMS_USER table
     * @param user The name of the user to delete user
     * @throws DbIoException
     */
    @Deprecated
    public void deleteUser(String user )
        throws DbIoException;
    
    /**
     * Locks the supplied user out of the database by making them inactive
     * @param user The name of the user to lock
     * @param userOfficeId The office of the user
     * @throws DbIoException
     */
    public void lockUser(String user, String userOfficeId ) 
        throws DbIoException;
    
    /**
     * Unlocks the supplied user by making them active (assuming they are
     * already created).
     * @param user The name of the user
     * @param userOfficeId The office of the user
     * @throws DbIoException
     */
    public void unlockUser(String user, String userOfficeId)
        throws DbIoException;
    
    /**
     * Adds the supplied user to the group if they aren't already in it.
     * If the supplied user or group does not exist, no exception is thrown
     * but no action is taken.
     * @param user The name of the user
     * @param group The name of the group to assign the user to
     * @param userOfficeId The office of the user
     * @throws DbIoException
     */
    public void addUserToGroup(String user, String group, String userOfficeId)
        throws DbIoException;
    
    /**
     * Removes the supplied user from the group if it is in it.
     * If the supplied user or group does not exist, no exception is thrown
     * but no action is taken.
     * @param user The name of the user
     * @param group The name of the group to remove the user from
     * @param userOfficeId The office of the user
     * @throws DbIoException
     */
    public void removeUserFromGroup(String user, String group, String userOfficeId)
        throws DbIoException;

    /**
     * User preference rights are the superset of role rights that are 
     * not assigned to the user
     * @return UserGroupList which complements those assigned to the user
     */
    public UserGroupList getUserPrivilegeGroups(String userOfficeId, String userId) throws DbIoException;
    /**
     * Deprecated. It identifies the user by name, whereas getUserPrivilegeGroups takes a user id
     * and returns the groups not assigned to that user.
     */
    @Deprecated
    public UserGroupList getAssignedUserPrivilegeGroups(String userOfficeId, String userName) throws DbIoException;
    
	/**
	 * Reports a user's state within the given office. lockUser and unlockUser are the methods here
	 * that change whether a user is active.
	 */
	public String getUserState(String userOfficeId, String userId)
		throws DbIoException;
    
	/**
	 * Writes the supplied UserGroupList under userOfficeId. It uses the same type that
	 * getUserPrivilegeGroups returns, so a retrieved list can be edited and passed back.
	 */
	public void storePrivilegeGroups(String userOfficeId, UserGroupList userList) 
        throws DbIoException;
    
	/**
	 * Office of the database itself. This is separate from getUserOfficeId and from the session
	 * office set by setSessionOfficeId.
	 */
	public String getDbOfficeId()
		throws DbIoException;
    
	/**
	 * Name that goes with getDbOfficeId, not with the user's office.
	 */
	public String getDbOfficeName()
		throws DbIoException;

    /**
     * Returns space delimited string of cwms permissions for location catalog
     * @param identity
     * @return 
     * @throws DbIoException
     */  
    public String getCwmsPermissions(String identity) throws DbIoException;

    /**
     * Returns cwms permissions in list form for location catalog
     * @param identity
     * @param aggregate true if aggregating permissions
     * @return  permission list
     * @throws DbIoException
     */
	public List<String> getCwmsPermissions(String identity, boolean aggregate) throws DbIoException;

    /**
     * Returns a list of CWMS users
     * @param identity
     * @return
     * @throws DbIoException
     */
    public List<String> getDBUsers(String identity) throws DbIoException;

    /**
     * Gets office IDs for assigned CWMS user privilege groups
     */
    public Set<String> getOfficeIdSetForAssignedUserPrivilegeGroups(String identity, String cwmsUserId) throws DbIoException;
}
