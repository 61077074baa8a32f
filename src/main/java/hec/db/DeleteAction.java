package hec.db;

/**
 * Tells how a delete is carried out.
 */
public enum DeleteAction {
}
