// Stand-in for the outside data model type hec.data.characteristic.ICharacteristicTypeRef: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.characteristic;

public interface ICharacteristicTypeRef {
}
