// Stand-in for the outside data model type hec.data.basin.IBasin: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.basin;

public interface IBasin {
}
