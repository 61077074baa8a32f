package hec.db;

/**
 * Thrown when a connection to the database can't be made or used.
 */
public class DbConnectionException extends Exception {
}
