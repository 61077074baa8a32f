// Stand-in for the outside data model type hec.data.cwmsRating.RatingTemplate: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.cwmsRating;

public class RatingTemplate {
}
