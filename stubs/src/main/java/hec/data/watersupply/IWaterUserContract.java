// Stand-in for the outside data model type hec.data.watersupply.IWaterUserContract: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.watersupply;

public interface IWaterUserContract {
}
