// Stand-in for the outside data model type hec.data.stream.IStreamLocation: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.stream;

public interface IStreamLocation {
}
