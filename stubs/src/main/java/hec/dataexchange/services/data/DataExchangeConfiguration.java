// Stand-in for the outside data model type hec.dataexchange.services.data.DataExchangeConfiguration: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.dataexchange.services.data;

public class DataExchangeConfiguration {
}
