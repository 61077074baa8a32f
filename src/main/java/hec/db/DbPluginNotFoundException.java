package hec.db;

/**
 * Thrown when no database plugin factory can be found for a plugin key.
 */
public class DbPluginNotFoundException extends Exception {
    /**
     * Creates the exception for the plugin key that no factory was found for.
     * @param pluginKey the plugin key
     */
    public DbPluginNotFoundException(String pluginKey) {
        super("No database plugin found for key " + pluginKey);
    }
}
