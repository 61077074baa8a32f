// Stand-in for the outside data model type hec.data.streamflow.StreamflowMeasurement: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.streamflow;

public class StreamflowMeasurement {
}
