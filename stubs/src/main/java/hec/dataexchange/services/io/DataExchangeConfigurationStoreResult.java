// Stand-in for the outside data model type hec.dataexchange.services.io.DataExchangeConfigurationStoreResult: the DAO interfaces name it only
// in their signatures and call none of its members.
package hec.dataexchange.services.io;

public class DataExchangeConfigurationStoreResult {
}
