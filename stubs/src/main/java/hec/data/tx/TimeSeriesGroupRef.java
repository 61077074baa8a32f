// Stand-in for the outside data model type hec.data.tx.TimeSeriesGroupRef: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.tx;

public class TimeSeriesGroupRef {
}
