// Stand-in for the outside data model type hec.data.cwmsRating.RatingSpec: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.cwmsRating;

public class RatingSpec {
}
