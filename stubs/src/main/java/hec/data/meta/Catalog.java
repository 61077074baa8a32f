// Stand-in for the outside data model type hec.data.meta.Catalog: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.meta;

public class Catalog {
}
