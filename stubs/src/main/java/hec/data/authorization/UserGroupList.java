// Stand-in for the outside data model type hec.data.authorization.UserGroupList: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.data.authorization;

public class UserGroupList {
}
