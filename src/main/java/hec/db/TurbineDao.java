/*
 * Interface for reading and storing turbines and project turbine changes.
 */
package hec.db;

import hec.data.turbines.IProjectTurbineChanges;
import hec.data.turbines.ITurbine;

public interface TurbineDao extends PhysicalStructureDao<ITurbine, IProjectTurbineChanges> {

}
