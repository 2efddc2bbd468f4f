package org.alrivex.consumer.api;

import java.util.Collection;

import org.alrivex.common.context.EGSOContext;

/**
 * It provides access to a query stored in the correlator (or possibly being currently defined but
 * not computed yet).
 */
public interface Query {

    /**
     * Get this query's identifier.
     * 
     * @return the id of this instance in the correlator
     */
    public String id();


    /**
     * Get all catalogues referenced in this query, i.e. parameters and results are from one of these
     * catalogues.
     * 
     * @return a modifiable collection of strings but nothing should be added as it would have no meaning.
     */
    public Collection catalogues();


    /**
     * Finds all parameters from a given catalogue.
     */
    public Collection findParametersByCatalogue(String catalogue) throws ArgumentException;


    /**
     * Finds all result fields from a given catalogue.
     */
    public Collection findResultsByCatalogue(String catalogueName) throws ArgumentException;


    /**
     * All Parameters including their catalogue names and the '_' string and then parameter name.
     * 
     * @return eg: "solarwind_mia.temperature", "solar_mtml.goes8viewfactor", ...<br/>
     *         all results
     */
    public Collection findAll();


    /**
     * All parameter fields.
     * 
     * @return eg: "plotlabel", "temperature", "datemin", ...
     */
    public Collection findAllParameters();


    /**
     * All result fields.
     * 
     * @return eg: "altrownumber", ...
     */
    public Collection findAllResults();


    /**
     * Find all values which for sure are affected - directly or indirectly - by a change of
     * something else (which is provided as setValue's <code>field</code> argument, be it a catalogue
     * name or a parameter/result name). For the Query not to hang, this call should not be done on
     * a circular dependance.<br/>
     * Note however that this is a specification and not an implementation in the sense this method could find much
     * more dependencies than they really are, but not less, unless bug.
     * Concerning circular dependencies, only direct circular dependencies are guaranted to be detected, which means
     * the calling GenericQuery.<br/>
     * By extension, this method will contain a superset of result's
     * parametersAffectAndNotContainsParameter, resultsAffectAndNotContainsResult ...<br/>
     * All strings returned by this method are
     * valid for getResult methods of the same Query object and can be useful for setValue methods.
     * 
     * @param field is a parameter or result field name or a catalogue name.
     * @return a modifiable collection which in fact contains a non redundant set of strings, being result names or parameter names.
     */
    public Collection affectedBy(String field) throws ArgumentException;


    /**
     * Same as affectedBy, but only parameters are taken into account.
     * 
     * @param field is a parameter name or a catalogue name.
     */
    public Collection parametersAffectedByParameter(String field) throws ArgumentException;


    /**
     * Same as affectedBy, but only parameters are taken into account.
     * 
     * @param field is a result name or a catalogue name.
     */
    public Collection parametersAffectedByResult(String field) throws ArgumentException;


    /**
     * Same as affectedBy, but only results are taken into account.
     * 
     * @param field is a parameter name or a catalogue name.
     */
    public Collection resultsAffectedByParameter(String field) throws ArgumentException;


    /**
     * Same as affectedBy, but only results are taken into account.
     * 
     * @param field is a result name or a catalogue name.
     */
    public Collection resultsAffectedByResult(String field) throws ArgumentException;


    /**
     * Find all values which actually affect a given result directly or indirectly (which include the ones
     * that determine the query type).<br/>
     * For the Query not to hang, this call should not be done on
     * result which depends (directly or not) of itself.
     * 
     * @param result is a valid result in this Query.
     * @return a non redundant collection with parameter names.
     */
    public Collection affect(String result) throws ArgumentException;


    /**
     * Same as affect, but only parameters are taken into account.
     * 
     * @param result is a result name in this Query.
     */
    public Collection parametersAffectParameter(String result) throws ArgumentException;


    /**
     * Same as affect, but only parameters are taken into account.
     * 
     * @param result is a result name in this Query.
     */
    public Collection parametersAffectResult(String result) throws ArgumentException;


    /**
     * Same as affect, but only results are taken into account.
     * 
     * @param result should be a result name in this Query. The only effect would be in the case it is indirectly required by a parameter.
     */
    public Collection resultsAffectParameter(String result) throws ArgumentException;


    /**
     * Same as affect, but only results are taken into account.
     * 
     * @param result should be a result name in this Query. The only effect would be in the case it is indirectly required by a parameter.
     */
    public Collection resultsAffectResult(String result) throws ArgumentException;


    /**
     * Find type of given parameter.
     * 
     * @param parameter should be an already set parameter. Otherwise, in any case, an ArgumentException is thrown.
     * @return the type of the given parameter.
     */
    public Type getParameterType(String parameter) throws ArgumentException;


    /**
     * Find type of given result.
     * 
     * @param result should be an already a valid result. Otherwise, an ArgumentException is thrown.
     * @return the type of the given result.
     */
    public Type getResultType(String result) throws ArgumentException;


    /**
     * Read only access to a parameter value.
     * 
     * @param parameter is a valid parameter reference.
     * @return the value of the parameter, can be <code>null</code>.
     */
    public Data get(String parameter) throws ArgumentException, ConsumerException;


    /**
     * Create or replace the given parameter with the provided value.
     * 
     * @param parameter is a valid parameter reference.
     * @param value should be a possible value for the given type but maybe not, which could lead to
     *        future throwable.
     * @throws ArgumentException if <code>parameter</code> can not get a
     *             <code>value</code>.
     */
    public void set(String parameter, Data value) throws ArgumentException, ConsumerException;


    /**
     * Sets a parameter value.
     * 
     * @param parameter is a valid parameter reference.
     * @param parameterValue the new value of the parameter.
     */
    public void setValue(String parameter, Object parameterValue) throws ArgumentException, ConsumerException;


    /**
     * @param parameter should be of valid type for this query. If not, it will return false.
     * @return true iff all elements of this parameter are actually set, fire events if event status was not correct in advance.
     */
    public boolean isSet(String parameter) throws ArgumentException;


    /**
     * Remove any value for the given parameter.
     * Future calls to isSet should return false. And get(parameter) should return null.
     * @param parameter the parameter to unset.
     */
    public void unset(String parameter) throws ArgumentException, ConsumerException;


    /**
     * Computes a result and gets it.
     * This method should be called when you make sure you want to get an information
     * and not really necessarily that you want to be sure this information is
     * recomputed if a parameter changes (in that case, use <code>get(result)</code>
     * instead).<br/>
     * 
     * @param result should be a valid result and all dependencies should be set, at least to an
     *        empty collection.
     * @return the computed result, can be null.
     * @throws ParameterRequiredException if some parameters needed to compute the result are
     *             missing.
     */
    public Data getResult(String result) throws ArgumentException, TooBigResultsetException, ConsumerException;


    /**
     * Get the current context.
     */
    public EGSOContext getContext(String context_field) throws ArgumentException, ConsumerException;


    /**
     * Get the current query source.
     */
    public String getQuerySource(String querysource_field) throws ArgumentException, ConsumerException;
}
