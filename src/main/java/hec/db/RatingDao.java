package hec.db;

import hec.data.DataSetException;
import hec.data.cwmsRating.RatingSpec;
import hec.data.cwmsRating.RatingTemplate;
import hec.data.rating.IRatingExtents;
import hec.data.rating.IRatingSpecCatalog;
import hec.data.rating.IRatingSpecification;
import hec.data.rating.IRatingTemplate;
import hec.data.rating.RatingInput;
import hec.data.rating.RatingOutput;
import hec.data.rating.ReverseRatingInput;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.TimeZone;

public interface RatingDao extends DataAccessObject
{

    /////////////////////////////////////////////////////////////////
    // READ rating data                                            //
    /////////////////////////////////////////////////////////////////

    /**
     * Retrieve a catalog of rating specifications matching the going criteria
     * from the database
     * 
     * @param specIdMask SQL matching mask for the specification IDs to include in the catalog, or null. 
     * Use '*' for zero or more arbitrary characters and '?' for a single arbitrary character. For example, 
     * "Stage.*", "Flow-*.5-day-peak", or "*-proof"
     * 
     * @param officeIdMask SQL matching mask for the office IDs to include in the catalog, or null for the 
     * session office ID. Large catalogs which do not include a mask are resource expensive on the 
     * database. Avoid them if possible!
     * 
     * @return The catalog of rating specifications
     * @throws DbIoException
     * @throws DataSetException
     */
    public IRatingSpecCatalog retrieveRatingSpecificationCatalog(String specIdMask, String officeIdMask)
        throws DbIoException, DataSetException;

    
    /**
     * Returns a catalog of rating specifications for ratings with effective dates between the specified dates
     * @param specIdMask SQL matching mask for the rating specification IDs to include in the map keys, or null. 
     * Use '*' for zero or more arbitrary characters and '?' for a single arbitrary character. For example, 
     * "Stage.*", "Flow-*.5-day-peak", or "*-proof"
     * @param officeIdMask SQL matching mask for the office IDs to include in the map keys, or null for the 
     * session office ID. Large queries which do not include a mask are resource expensive on the 
     * database. Avoid them if possible!
     * @param startDate The beginning of the time window to provide effect dates for, or null
     * @param endDate The end of the time window to provide effect dates for, or null
     * @return The catalog 
     * Returns a Navigable map keyed to a Set of IRatingSpec. The NavigableSet contains rating specs 
     * effective between the start date and end date.  The return value for NavigableSets may be empty 
     * but not null.
     * @throws DbIoException
     */
    public NavigableMap<IRatingSpecification, NavigableSet<Date>> retrieveRatingDates(String specIdMask, 
                                                                                              String officeIdMask,
                                                                                              Date startDate,
                                                                                              Date endDate)
        throws DbIoException;

    /**
     * Perform a forward rating
     *
     * @param input The RatingInput object describing the input values, rating specification, effective 
     * date, and time zone of the rating.
     * 
     * @param output A RatingOutput object describing the ratings, the dates the ratings are valid, and
     * any messages (warnings or errors) about the rating. This object is populated with results as they  
     * become available to allow monitoring the progress of the call. The contents will remain in the 
     * order described by the input object.
     * 
     * @return The output object that was populated with results from the rating.
     * @throws DbIoException
     * @throws DataSetException
     */
    public RatingOutput rate(RatingInput input, RatingOutput output)
        throws DbIoException, DataSetException;
    
    /**
     * Perform a reverse rating from output values to input values
     *
     * @param reverseRatingInput Describes the output values, rating specification, and effective dates of
     * the values to be reverse rated.
     * 
     * @param output A RatingOutput object describing the ratings, the dates the ratings are valid, and
     * any messages (warnings or errors) about the rating. This object is populated with results as they  
     * become available to allow monitoring the progress of the call. The contents will remain in the 
     * order described by the input object.
     * 
     * @return The output object that was populated with results from the rating.
     * @throws DbIoException
     * @throws DataSetException
     */
    public RatingOutput reverseRateSimple(ReverseRatingInput reverseRatingInput, RatingOutput output)
        throws DbIoException, DataSetException;
    
    
    /**
     * Returns the time extents over which the rating is valid on both the independent (x)
     * and the dependent (y) axes
     * @param ratingSpecCode The specification code of the rating
     * @param ratingEffectiveDate The effective date of the rating
     * @return The extents
     * @throws DbIoException
     */
    public IRatingExtents getRatingExtents(IRatingSpecification ratingSpecCode, Date ratingEffectiveDate)
    throws DbIoException;
    
    /**
     * Returns the catalog of rating templates
     * @param templateIdMask SQL matching mask for the rating template IDs to include in the catalog, or null. 
     * Use '*' for zero or more arbitrary characters and '?' for a single arbitrary character. For example, 
     * "Stage.*", "Flow-*.5-day-peak", or "*-proof"
     * And '*' will return all rating template ids.
     * @param officeIdMask SQL matching mask for the office IDs to include in the catalog, or null for the 
     * session office ID. Large catalogs which do not include a mask are resource expensive on the 
     * database. Avoid them if possible!
     * And '*' will return all office ids.
     * @return A navigable set of rating templates
     * @throws DbIoException
     * @throws DataSetException
     */
    public NavigableSet<IRatingTemplate> retrieveRatingTemplates(String templateIdMask, String officeIdMask)
        throws DbIoException, DataSetException;
    
    
    /////////////////////////////////////////////////////////////////
    // WRITE rating data                                           //
    /////////////////////////////////////////////////////////////////

    /**
     * Stores a rating specification to the database
     * @param newSpec The rating specification to store
     * @param failIfExists True to fail if the rating spec already exists in the database and false to overwrite it
     */
    public void storeRatingSpec(RatingSpec newSpec, boolean failIfExists)
        throws DbIoException;
    
    /**
     * Stores a rating template to the database
     * @param newTemplate The rating template to store
     * @param failIfExists True to fail if the rating template already exists in the database and false to overwrite it
     */
    public void storeRatingTemplate(RatingTemplate newTemplate, boolean failIfExists)
        throws DbIoException;
    
    /**
     * Retrieves the ratings of the specified rating specification within the specified time window as an XML string
     * @param ratingSpecId The ID of the rating specification to retrieve ratings for
     * @param startDate the time window start. Passing null returns data for the earliest effective date of the rating.
     * @param endDate the time window end. Passing null returns data for the current time.
     * @param timeZone The time zone to present effective dates the XML string in, or null for GMT (not JVM!)
     * @return the ratings as an XML string
     * @throws DbIoException
     */
    public String retrieveRatingsXml(String ratingSpecId, Date startDate, Date endDate, String timeZone)
        throws DbIoException;
    
    /**
     * Stores ratings from an XML stream. The XML should be in the format produced by calling 
     * retrieveRatingsXml().
     * @param xmlStream the XML to store
     * @param fromPoolCreation indicates whether or not retrieved RatingSet ID set is allowed to be empty
     * @throws DbIoException
     */
    public void storeRatingsXml(InputStream xmlStream, boolean fromPoolCreation)     
     throws DbIoException;
    
    /**
     * Stores ratings from an XML stream. The XML should be in the format produced by calling 
     * retrieveRatingsXml().
     * @param xmlStream the XML to store
     * @param fromPoolCreation indicates whether or not retrieved RatingSet ID set is allowed to be empty
     * @param failIfIdsNotFound indicates whether or not retrieved RatingSet IDs are required to be in DB.
     * If they are, only failIfIdsNotFound=false will allow them as missing ids.
     * Implies that if they are not, the userwants to create ratings by these ids anyhow.
     * @throws DbIoException
     */
    public void storeRatingsXml(InputStream xmlStream, boolean fromPoolCreation, boolean failIfIdsNotFound)
     throws DbIoException;
    
    /**
     * Deletes the rating curve for the rating specification and effective date from the database
     * @param ratingId the rating specification of the ratings to delete
     * @param startDate The start date of the rating curve to delete. null for no lower bound
     * @param endDate The end date of the rating curve to delete.  null for no upper bound
     * @throws DbIoException
     */
    public void deleteRatingCurve(IRatingSpecification ratingId, Date startDate, Date endDate)
        throws DbIoException;
    
    /**
     * Deletes the rating specification from the database
     * @param ratingId The rating specification to delete
     * @param deleteAction The delete action to apply
     * @throws DbIoException
     */
    public void deleteRatingSpecification(IRatingSpecification ratingId, String deleteAction)
        throws DbIoException;
    
    /**
     * Deletes the rating template from the database
     * @param ratingTemplateId The rating template to delete
     * @param deleteAction The delete action to apply
     * @throws DbIoException
     */
    public void deleteRatingTemplate(IRatingTemplate ratingTemplateId, String deleteAction)
        throws DbIoException;
    
    /**
     * Performs rating calculations.
     * @param ratingSpecId The spec ID
     * @param data The[ number of independent parameters][number of ordinates] values to rate
     * @param units The units of the input data. There should be 1 or (in the case of USGS virtual rating) 
     * data.length + 1 entries in this list
     * @param roundValues true to round the resulting data to the same magnitude as the input data
     * @param dates The list of dates, if any, to use for the ratings.
     * @param defaultDate The default date to use if dates is null or if it doesn't contain one (or more)
     * of the required dates.
     * @param tz The time zone to use when retrieving ratings for independent parameter dates
     * @param officeId The database office ID to do the rating in.
     * @return An array containing one or more of the following, as specified by the rating spec:
     * <ol>
     * <li>Simple rating: an array containing the ratings for the supplied sparameter[s]
     * <li>USGS-style rating: two arrays that both contain the ratings for the supplied parameters:
     * <li>the first rated by the rating called for by the rating spec
     * <li>the second defaulted to the rating whose date is the beginning of time
     * <li>Virtual Rating: one or more arrays containing the ratings for the supplied parameters
     * <li>Transitional rating: 3 arrays containing the ratings for the supplied parameters:
     * <li>the first array rated by the rating whose date is the highest that is <= Timestamp if applicable (the
     *     older rating)
     * <li> second is rated by the rating whose date is the lowest date that is >= the time parameters if 
     *      applicable (the newer rating)
     * <li>the third a weighted average between the two
     * </ol>
     * If the rating is a simple rating, the array will contain 2 arrays: the independent values and the
     * corresponding dependent values.
     * If the rating is a virtual rating, the array will contain one or more pairs of arrays of independent and 
     * dependent values.
     * If the rating is not a simple rating or virtual rating, the array will contain 3 arrays of 
     * independent values and
     * corresponding dependent values.  The associated type will contain a code that indicates the type of
     *  rating represented
     * by the values
     * @throws SQLException
     */
    public double[] rate(String ratingSpecId, double[][] data, List<String> units, boolean roundValues, List<Date> dates, Date defaultDate, TimeZone tz, String officeId) 
        throws SQLException;
    
    /**
     * Performs rating calculations.
     * @param officeId The database office ID to do the rating in
     * @param ratingSpecId The ID of the rating specification to use for the rating
     * @param units The units of the input data. There should be 1 or (in the case o USGS virtual rating) N+1 
     * entries in this list
     * @param data The dimensions of this array are [2*(N-1)+1][M+1] where M is the number of ordinates to rate
     * and N is the number of independent parameters in the template that the rating specification derives
     * from
     * @param dates The times that specify the rating to use for the corresponding sub-array in the 
     * input data
     * @return An array containing one or more of the following, as specified by the rating spec:
     * <ol>
     * <li>Simple rating: an array containing the ratings for the supplied dependent parameter[s]
     * <li>USGS-style rating: two arrays that both contain the ratings for the supplied parameters:
     * <li>the first rated by the rating called for by the rating spec
     * <li>the second defaulted to the rating whose date is the beginning of time
     * <li>Virtual Rating: one or more arrays containing the ratings for the supplied parameters
     * <li>Transitional rating: 3 arrays containing the ratings for the supplied parameters:
     * <li>the first array rated by the rating whose date is the highest that is <= Timestamp if applicable (the
     *     older rating)
     * <li> second is rated by the rating whose date is the lowest date that is >= the time parameters if 
     *      applicable (the newer rating)
     * <li>the third a weighted average between the two
     * </ol>
     * If the rating is a simple rating, the array will contain 2 arrays: the independent values and the
     * corresponding dependent values.
     * If the rating is a virtual rating, the array will contain one or more pairs of arrays of independent and 
     * dependent values.
     * If the rating is not a simple rating or virtual rating, the array will contain 3 arrays of 
     * independent values and
     * corresponding dependent values.  The associated type will contain a code that indicates the type of
     *  rating represented
     * by the values
     * @throws SQLException
     */
    public double[] rate(String officeId, String ratingSpecId, String[] units, double[][] data, long[] dates, long offset)
        throws SQLException;
}
