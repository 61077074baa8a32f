package hec.db;

import java.util.Locale;
import java.util.Objects;

/**
 * This class holds the properties (database type, name, security) for a connection 
 * to the database.  It is used to create a dataAccessFactory
 */
public class DbConnection implements Cloneable {
    /**
     * These constants are not referenced anywhere else in this class.
     */
    public final static String DB_PLUGIN = "db.plugin";
    public final static String DB_DBI = "db-dbi";
    public final static String DB_ORACLE = "db-oracle";
    // default for the assign default user key flag of new connections
    private static boolean _sAssignDefaultUserKey = false;

    private final String _pluginKey;
    private String _securityClassName;
    private boolean _showSecurityLogin;
    private boolean _alwaysShowSecurityLogin;
    private String _databaseUrl = null;
    private String _userName;
    private String _sessionOfficeId;
    private boolean _singleServerMode;
    // instance overriding 
    private boolean _assignDefaultUserKey = _sAssignDefaultUserKey;
    
    /**
     * Sets the assign default user key flag used by connections created afterwards.
     * @param bUserKey 
     */
    public static void initDefaultUserKey(boolean bUserKey) {
        // Affects only connections constructed afterwards. Each instance copies this flag in its
        // field initializer, so existing connections keep their value.
        _sAssignDefaultUserKey = bUserKey;
    }

    
    /**
     * Creates a {@link DbConnection} for the given plugin key.
     * @param pluginKey
     */
    public DbConnection(String pluginKey) {
       // Only the plugin key is fixed. The url starts as null, so isValid() stays false until
       // setDatabaseUrl is given a non-empty value.
       this._pluginKey = pluginKey;
    }
    
    public void setSingleServerMode(boolean singleServerMode){
        this._singleServerMode = singleServerMode;
    }
    
    public boolean isSingleServerMode(){
        return this._singleServerMode;
    }

    @Override
    public int hashCode() {
        // Lower-cases the plugin key and the url in the root locale, with null treated as an empty
        // string, so connections that equals finds alike hash alike in any default locale. For
        // example, "db-oracle" and "DB-ORACLE" with the same url hash alike. The sum may overflow
        // and wrap, which is harmless for a hash.
        String hashme = "";
        if (this._pluginKey != null) {
            hashme = this._pluginKey.toLowerCase(Locale.ROOT);
        }
        int keyhash = hashme.hashCode();
        hashme = "";
        if (this._databaseUrl != null) {
            hashme = this._databaseUrl.toLowerCase(Locale.ROOT);
        }
        int databaseUrlHash = hashme.hashCode();
        return keyhash + databaseUrlHash;
    }
       
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DbConnection)) {
            // Object.equals is identity, and obj cannot be this, so this returns false for null
            // and for any other type.
            return super.equals(obj);
        }
        // Equal when the plugin keys and the urls are equal ignoring case, null counting as empty.
        // User name, security and office settings take no part, so connections differing only in
        // those share one cached factory.
        DbConnection other = (DbConnection) obj;
        return Objects.toString(other._pluginKey, "").equalsIgnoreCase(Objects.toString(this._pluginKey, ""))
            && Objects.toString(other._databaseUrl, "").equalsIgnoreCase(Objects.toString(this._databaseUrl, ""));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy. Every field is a String or a primitive, so setters on the copy do not
        // affect the original. The copy is equal to the original.
        return super.clone();
    }
    
    public void setDatabaseUrl(String databaseUrl) {
        this._databaseUrl = databaseUrl;
    }

    public String getDatabaseUrl() {
        return this._databaseUrl;
    }

    /**
     * the plugin key used to load the factory
     * @return the key
     * 
     */
    public String getPluginKey() {
        return this._pluginKey;
    }

    public void setSecurityClassName(String securityClassName) {
        this._securityClassName = securityClassName;
    }

    public String getSecurityClassName() {
        return this._securityClassName;
    }

    public void setShowSecurityLogin(boolean b) {
       this._showSecurityLogin = b;
    }

    public boolean getShowSecurityLogin() {
       return this._showSecurityLogin;
    }

    public void setAlwaysShowSecurityLogin(boolean b) {
       this._alwaysShowSecurityLogin = b;
    }

    public boolean getAlwaysShowSecurityLogin() {
       return this._alwaysShowSecurityLogin;
    }

    public void setUserName(String userName) {
        this._userName = userName;
    }

    public String getUserName() {
        return this._userName;
    }
    
    public boolean isValid() {
        boolean stat = true;
        // The plugin key and the url must both be non-null and non-empty. Whitespace-only values
        // pass.
        if (!(this._pluginKey != null && this._pluginKey.length() > 0)) {
            stat = false;
        } else if (!((this._databaseUrl != null) && (this._databaseUrl.length() > 0))) {
            stat = false;
        } 

        return stat;
    }

    /**
     * Boolean indicator set to denote if default user key should be logged or not
     * The DbConnection defaults this setting to its static _sAssignDefaultUserKey flag
     * @param tf boolean indicator 
     */
    public void setAssignDefaultUserKey(boolean tf) {
        this._assignDefaultUserKey = tf;
    }

    /**
     * Boolean indicator set to denote if default user key should be logged or not
     * @return boolean ( false = do not log default user key, true = log default user key )
     */
    public boolean getAssignDefaultUserKey() {
        return this._assignDefaultUserKey;
    }
    
    /**
    * Gets the office the database session is connected to.
    * @return String
    */
    public String getSessionOfficeId() {
        return _sessionOfficeId;
    }

    /**
    * Sets the office the database session is connected to.
    * @param officeId
    */
    public void setSessionOfficeId( String officeId) {
        this._sessionOfficeId = officeId;
    }
}
