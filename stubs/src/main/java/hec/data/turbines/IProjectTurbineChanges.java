// Stand-in for the outside data model type hec.data.turbines.IProjectTurbineChanges: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.turbines;

public interface IProjectTurbineChanges {
}
