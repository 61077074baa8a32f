// Stand-in for the outside data model type hec.security.UserProfile: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.security;

public class UserProfile {
}
