package hec.db;

/**
 * Thrown when a DbConnection is not valid, that is it lacks a plugin key or a database url.
 */
public class InvalidDbConnectionException extends Exception {
    /**
     * Creates the exception for the invalid connection.
     * @param dbConnection the connection that is not valid
     */
    public InvalidDbConnectionException(DbConnection dbConnection) {
        super("Invalid database connection: plugin key " + dbConnection.getPluginKey()
            + ", url " + dbConnection.getDatabaseUrl());
    }
}
