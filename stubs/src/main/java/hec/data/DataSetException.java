// Stand-in for the outside data model type hec.data.DataSetException: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data;

public class DataSetException extends Exception {
}
