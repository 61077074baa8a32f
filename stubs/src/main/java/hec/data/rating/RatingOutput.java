// Stand-in for the outside data model type hec.data.rating.RatingOutput: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.rating;

public class RatingOutput {
}
