// Stand-in for the outside data model type hec.data.turbines.ITurbine: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.turbines;

public interface ITurbine {
}
