// Stand-in for the outside data model type hec.data.lookup.ILookupType: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.lookup;

public interface ILookupType {
}
