// Stand-in for the outside data model type hec.data.rating.IRatingSpecification: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.rating;

public interface IRatingSpecification {
}
