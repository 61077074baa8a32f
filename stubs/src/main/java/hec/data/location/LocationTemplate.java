// Stand-in for the outside data model type hec.data.location.LocationTemplate: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.location;

public class LocationTemplate {
}
