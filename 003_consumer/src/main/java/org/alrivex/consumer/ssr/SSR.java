package org.alrivex.consumer.ssr;

import java.beans.XMLDecoder;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

import org.apache.commons.configuration.Configuration;
import org.alrivex.common.configuration.NamedConfigurationFactory;
import org.alrivex.consumer.ConfigurationLiterals;
import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.ScalarType;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.remotequery.BasicCatalogue;
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.IntervalData;

/**
 * Catalogue that answers SSR query results locally from an instrument registry read from an XML
 * file; it is also the Updator of every result it registers.
 */
public class SSR extends BasicCatalogue implements Updator, EGSOLiterals, ConfigurationLiterals {

        public static final String SSR_CATALOGUE = "ssr";
        
        static { Consumer.getInstance(); }; // runs the init block of the consumer singleton anyway
        
        public SSR() throws ConsumerException {
                // The catalogue name passed up equals SSR_CATALOGUE, which initialize uses to
                // detect an earlier registration in a query.
                super("ssr");
        }
        
        /** the registry of SSR instruments, read from the SSR file in initialize() */
        private Data instruments;
        
        // private fields needed for merging in insitu and remote
        private Data insitu_obsent;
        private Data insitu_obstype;
        private Data remote_obsent;
        private Data remote_obstype;
        
        /**
         * Reads the SSR file and the wavelength map, replaces the observable-entity type by a
         * wavelength interval type, and registers one parameter and one result per SSR type in q.
         * The instruments field is replaced on every call that gets past the early return, so
         * update always works on the registry of the latest load.
         */
        public void initialize(GenericQuery q) throws ConsumerException {
                // do not register again if initialized before
                if (q.catalogues().contains(SSR_CATALOGUE)) return;
                
                Map ssrTypes = new HashMap();
                // SSR ========================================================
                try {
                        // A resource that cannot be read surfaces as IOException and becomes a
                        // ConsumerException; types and instruments are read from the handler only
                        // after parse returns.
                        InputStream ssrIn = loadFileRelativeToConfiguration("consumer.ssr.resource", "data/ssr.xml");
                        SSRHandler worker = new SSRHandler();
                        SSRHandler.parse(ssrIn, worker);
                        
                        // just save the instruments Data set for later use in "update" method
                        instruments = worker.getSSRInstruments();
                        
                        ssrTypes = worker.getSSRTypes();
                } catch (IOException ex) {
                        throw new ConsumerException("SSR::initialize: IOException while parsing: " + ex.getMessage(), ex);
                }
                
                // PROCESS AND ADD ESSENTIAL PARTS TO QUERY ===================
                // the observable-entity wavelength mapping has to be applied
                
                // load WL mapping
                SortedMap wlMap;
                try {
                        // The map is cast to a SortedMap keyed by observable-entity id, each value
                        // a Double[] of start and end wavelength; an entry for id k holding {lo,
                        // hi} yields the interval lo..hi for k. Other key or value classes fail
                        // with ClassCastException below.
                        XMLDecoder d = new XMLDecoder(loadFileRelativeToConfiguration("consumer.ssr.oemapping", "data/wavelengthMap.xml"));
                        wlMap = (SortedMap) d.readObject();
                        d.close();
                } catch (IOException ex) { throw new ConsumerException(ex); };
                
                
                // prepare the wavelength interval type
                GenericType oldOeType = (GenericType) ssrTypes.get("observable-entity");
                // its OK here as we know we have DoubleTypes to work with
                IntervalData.IntervalType newOeType = new IntervalData.IntervalType("observable-entity", DoubleData.getDoubleType(),
                        new IntervalData.IntervalType.DefaultKeys() {
                                public String MIN() { return "start-wavelength"; }
                                public String MAX() { return "end-wavelength"; }
                        }
                );
                
                
                // Without a parsed observable-entity type no mapping is applied and the parsed
                // types are registered unchanged.
                if (oldOeType == null) {
                        getLogger().error("type 'observable-entity' not found. cannot apply mapping to wavelengths");
                } else {
                        // apply the MAPPING
                        // value set 'set-of-observable-entity'
                        GenericType newOeSetType = new GenericType("set-of-observable-entity");
                        newOeSetType.setElemsType(newOeType);
                        GenericData newOeVD = (GenericData) newOeSetType.newData();
                        // The interval type gets its own set as value domain, so ids can be looked
                        // up in it further down.
                        newOeType.setValueDomain(newOeVD);
                        
                        // one interval per mapped observable-entity
                        for (Iterator it = wlMap.entrySet().iterator(); it.hasNext(); ) {
                                Map.Entry entry = (Map.Entry) it.next();
                                String key = (String) entry.getKey();
                                Double[] boundary = (Double[]) entry.getValue();
                                
                                // Entries without exactly two bounds are logged and skipped; such
                                // an id still gets a null..null interval in the next loop if the
                                // parsed type knows it.
                                if (boundary == null || boundary.length != 2) {
                                        getLogger().error("the mapping target of a value domain needs exactly 2 values, but found "
                                                + (boundary == null ? "null" : boundary.length+"")
                                        );
                                        getLogger().error("the mapping of observable-entity to a wavelength interval will not work. continuing...");
                                        continue;
                                }
                                
                                IntervalData oeData = (IntervalData) newOeType.newData();
                                oeData.setId(key);
                                oeData.setMin(boundary[0]);
                                oeData.setMax(boundary[1]);
                                newOeType.valueDomain().add(oeData);
                        }
                        
                        // now we have to check the boundaries of those data that havent got interesting values attached (because of no mappings)
                        if (true) {
                                
                                // Mapped ids are added first, so a mapped interval always wins;
                                // every other id of the parsed value domain still gets an entry
                                // with unset bounds, so no known id is dropped.
                                for (Iterator it = oldOeType.valueDomain().elements().iterator(); it.hasNext(); ) {
                                        GenericData oldOeData = (GenericData) it.next();
                                        String id = oldOeData.id();

                                        // already been there?
                                        if (newOeType.valueDomain().get(id) != null) {
                                                continue;
                                        }
                                        
                                        IntervalData newOeData = (IntervalData) newOeType.newData();
                                        newOeData.setId(id);
                                        newOeType.valueDomain().add(newOeData);
                                        getLogger().warn("no mapping found for observable-entity '" + id + "'. wavelength interval remains "
                                                + "uninitialized at null..null");
                                }
                        }
                        // now that all data exist, set "enum" "true"
                        newOeType.setEnum(true);
                        
                        // REPLACE the observable-entity type now (instead of GenericType which is contained in the other types)
                        ssrTypes.put("observable-entity", newOeType);
                        
                        // the following might not be necessary, as the types in the data are not used any more (next step)
                        ((GenericType) ssrTypes.get("instrument")).childrenTypes().put("observable-entity", newOeType);
                        
                        // change references of observable-entity will not work, if id is taken instead of value/typename ...
                        // of phantom type ...
                        for (Iterator it = instruments.elements().iterator(); it.hasNext(); ) {
                                // Each instrument's observable-entity child is swapped for the
                                // value-domain entry with the same id; ids from the parsed value
                                // domain always resolve, as all of them were added above.
                                Data instrument = (Data) it.next();
                                
                                if (instrument.get("observable-entity") == null) {
                                        continue;
                                }
                                // make instrument refer to the archived data object of observable-entity
                                instrument.put("observable-entity", newOeType.valueDomain().get(instrument.get("observable-entity").id()));
                        }
                } // else => (oldOeType is null)
                // The branches are tried in order, so a scalar type becomes an interval type even
                // if it is also enum, and only a type that is none of scalar, enum or bare
                // non-list (an interval type such as the wavelength group is not bare) is
                // registered as parsed.
                for (Iterator tit = ssrTypes.entrySet().iterator(); tit.hasNext(); ) {
                        final Map.Entry entry = (Map.Entry) tit.next();
                        String data_key = (String) entry.getKey();
                        
                        GenericType type = (GenericType) entry.getValue();
                        // the actual type to be added to the query may differ from the parsed type
                        
                        // a) scalar values ==> as interval types
                        if (type instanceof ScalarType) {
                                try {
                                        // On ArgumentException the error is logged and the scalar
                                        // type itself is registered.
                                        type = new IntervalData.IntervalType(type);
                                } catch (ArgumentException ex) {
                                        getLogger().error("this should not happen here.", ex);
                                }
                                if (getLogger().isDebugEnabled()) {
                                        getLogger().debug("add ssr field '"+type.typeName()+"' (which is of scalar type) as query parameter '"+data_key+"' (as an interval type).");
                                }
                                
                        // b) discrete/enum values ==> as sets of (single) value
                        } else if (type.isEnum()) {
                                GenericType setType = new GenericType("set-of-" + type.typeName());
                                setType.setElemsType(type);
                                type = setType;
                                if (getLogger().isDebugEnabled()) {
                                        getLogger().debug("add ssr field '"+type.typeName()+"' (which is of discrete/enum type) as query parameter '"+data_key+"' (as a set-of-values type)."); 
                                }
                        // c) no further restrictions on data , but also no list type known ==> as set of elements (of that type or unknown type)
                        } else if (! type.isList() && type.valueDomain() == null && ! (type instanceof IntervalData.IntervalType)){
                                // e.g. a type named "x" with no value domain is registered as
                                // "set-of-x".
                                GenericType listType = new GenericType("set-of-" + type.typeName());
                                listType.setElemsType(type);
                                type = listType;
                                if (getLogger().isDebugEnabled()) {
                                        getLogger().debug(
                                                "add ssr field '"+type.typeName()+"' as query parameter '"+data_key+"' (which is of"
                                                + "type set-of-... any value)."
                                        );
                                }
                        // retrieve and possibly other kinds of values, we can's say
                        } else if (getLogger().isDebugEnabled()) {
                                getLogger().debug(
                                        "add ssr field '"+type.typeName()+"' as query parameter '"+data_key+"' (as far as "
                                        + "known here of type set-of-set-of-... or interval)."
                                );
                        }
                        
                        // Each SSR key gets a parameter and a result under the same name; every
                        // result is declared dependent on all SSR keys and uses this object as its
                        // updator.
                        q.new QueryParameter(SSR_CATALOGUE, data_key, type);
                        
                        GenericQuery.QueryData qResult = q.new QueryResult(SSR_CATALOGUE, data_key, type);
                        qResult.setDependsOn(ssrTypes.keySet());
                        qResult.setUpdator(this);
                }
                
                // this is important for the obs-type / observable-entity checking custom methods, which have to check for ALL ids
                // as representing at least one instrument (normally it will be one only, but it MIGHT BE MORE!!!)
                insitu_obsent = q.getType("observable-entity").newData();
                // These sets are built from the types just registered in q, so they must come
                // after the registration loop; each set gets a fresh Data of that type.
                insitu_obsent.add("oe_magnetic");
                insitu_obsent.add("oe_charged");
                insitu_obsent.add("oe_neutral");
                insitu_obsent.add("oe_electrical");
                insitu_obsent.add("oe_gravitational");
                insitu_obsent.add("oe_energetic");
                
                insitu_obstype = q.getType("observing-type").newData();
                insitu_obstype.add("ot_irradiance");
                insitu_obstype.add("ot_polarimeter");
                insitu_obstype.add("ot_magnetometer");
                insitu_obstype.add("ot_vector_magnetograph");
                insitu_obstype.add("ot_oscillations");
                insitu_obstype.add("ot_magnetograph");
                
                remote_obsent = q.getType("observable-entity").newData();
                remote_obsent.add("oe_sxr");
                remote_obsent.add("oe_hxr");
                remote_obsent.add("oe_visible");
                remote_obsent.add("oe_gamma_rays");
                remote_obsent.add("oe_uv");
                remote_obsent.add("oe_euv");
                remote_obsent.add("oe_radiowaves");
                
                remote_obstype = q.getType("observing-type").newData();
                remote_obstype.add("ot_spectrometer");
                remote_obstype.add("ot_imager");
                remote_obstype.add("ot_coronagraph");
                
                // prettyPrint writes to a PrintStream, so each set is rendered into a byte buffer;
                // closing the stream before toString flushes it.
                if (getLogger().isDebugEnabled()) {
                        getLogger().debug("ssr: mt-where-applicable: insitu_obsent = " + insitu_obsent);
                        java.io.ByteArrayOutputStream baos1 = new java.io.ByteArrayOutputStream();
                        PrintStream ps1 = new PrintStream(baos1);
                        insitu_obsent.prettyPrint(ps1);
                        ps1.close();
                        getLogger().debug(baos1.toString());
                        
                        getLogger().debug("ssr: mt-where-applicable: insitu_obstype = " + insitu_obstype);
                        java.io.ByteArrayOutputStream baos2 = new java.io.ByteArrayOutputStream();
                        PrintStream ps2 = new PrintStream(baos2);
                        insitu_obstype.prettyPrint(ps2);
                        ps2.close();
                        getLogger().debug(baos2.toString());
                        
                        getLogger().debug("ssr: mt-where-applicable: remote_obsent = " + remote_obsent);
                        java.io.ByteArrayOutputStream baos3 = new java.io.ByteArrayOutputStream();
                        PrintStream ps3 = new PrintStream(baos3);
                        remote_obsent.prettyPrint(ps3);
                        ps3.close();
                        getLogger().debug(baos3.toString());
                        
                        getLogger().debug("ssr: mt-where-applicable: remote_obstype = " + remote_obstype);
                        java.io.ByteArrayOutputStream baos4 = new java.io.ByteArrayOutputStream();
                        PrintStream ps4 = new PrintStream(baos4);
                        remote_obstype.prettyPrint(ps4);
                        ps4.close();
                        getLogger().debug(baos4.toString());
                }
                
        }
        
        /**
         * Recomputes one result: an instrument is kept only if it matches every set parameter that
         * affects resultKey, then the requested field is collected from it. Always returns true;
         * an ArgumentException is logged and rethrown without applying an update.
         */
        public boolean update(GenericQuery q, String resultKey) throws ConsumerException {
                // new Data of proper type
                Data result = q.getType(resultKey).newData();
                
                
                // PARSE data
                try {
                        for (Iterator rit = instruments.elements().iterator(); rit.hasNext(); ) {// iterate over the instruments
                                Data instrument = (Data) rit.next();
                                boolean select = true;
                                
                                // "and" over all parameters now
                                for (Iterator pit = q.affectedBy(resultKey).iterator(); pit.hasNext();) { // iterate over all filters of instrument
                                        String data_key = (String) pit.next();
                                        
                                        if (!q.isSet(data_key)) continue;
                                        // type again as "surrounding set"
                                        
                                        // note: resultKey should be ONLY type without "set-of-"
                                        if (resultKey.indexOf(data_key) > -1 && ! q.getType(data_key).isList()) {
                                                // A non-list parameter whose name occurs inside
                                                // resultKey is not used as a filter for that result;
                                                // the test is a substring match, not equality.
                                                continue;
                                        }
                                        // reread the data field
                                        Data filter = (Data) q.get(data_key).clone();
                                        
                                        // The first failing parameter ends the test for this
                                        // instrument.
                                        if (! match(instrument, filter)) {
                                                select = false;
                                                break;
                                        }
                                } // for each parameter (one for instrument)
                                
                                // now "select" is true, so the instrument has been selected
                                if (select) {
                                        if (getLogger().isDebugEnabled()) {
                                                getLogger().debug("found ssr entry: "+instrument);
                                        }
                                        // the instrument matched the filter: get the requested data field/type
                                        
                                        // case of unnesting
                                        // instrument here in resultKey as it is
                                        if (instrument.typeName().equals(q.unResult(resultKey))) {
                                                // The whole instrument is added without a duplicate
                                                // check; each registry entry is visited once per
                                                // update.
                                                result.add(instrument);
                                                
                                        } else {
                                                // else "filterType" is found somewhere inside instrument, we have to go down deeper
                                                
                                                Data value = instrument.get(q.unResult(resultKey));
                                                
                                                // A selected instrument lacking the requested field
                                                // adds nothing.
                                                if (value == null) {
                                                        continue;
                                                }
                                                

                                                // A list field is flattened into a result whose
                                                // element type is not a list; duplicates are dropped
                                                // in both branches.
                                                if (value.isList() && ! result.elementsType().isList()) {
                                                        for (Iterator it = value.elements().iterator(); it.hasNext(); ) {
                                                                Data element = (Data) it.next();
                                                                if (! result.contains(element))
                                                                        result.add(element);
                                                        }
                                                } else {
                                                        if (! result.contains(value))
                                                                result.add(value);
                                                }
                                        }
                                }
                        } // for each instrument
                        
                        // SAVE result in query
                        q.applyUpdate(resultKey, result);
                        
                } catch (ArgumentException ex) {
                        getLogger().error("error in SSR: subsequent results may be wrong!", ex);
                        throw ex;
                }
                return true;
        }

        /** matching algorithm from instrument against filter (interval/contains and list/list) */
        private boolean match(Data candidate, final Data select) throws ArgumentException {
                // do some consistency checks
                if (select instanceof Interval) {
                        // An interval filter must overlap an interval candidate of equal type, or
                        // contain a non-interval candidate of equal type.
                        if (candidate instanceof Interval) {
                                // check that types match, maybe both should be exactly the same
                                // and check for overlapping
                                if (candidate.type().equals(select.type()) && ((Interval) select).overlaps((Interval) candidate)) {
                                        return true;
                                }
                        } else {
                                // select should be of the same type 
                                if (select.type().equals(candidate.type()) && select.contains(candidate)) {
                                        return true;
                                }
                        }
                } else if (candidate.isList() && select.isList()) {
                        // candidate must contain all elements of select
                        if (candidate.type().equals(select.type())) {
                                // List against list: every element of the filter must be in the
                                // candidate; an empty filter list matches any candidate list of
                                // the same type.
                                boolean containsAll = true;
                                for (Iterator lit = select.elements().iterator(); lit.hasNext(); ) {
                                        Data subelem = (Data) lit.next();
                                        if (! candidate.contains(subelem)) {
                                                containsAll = false;
                                                break;
                                        }
                                }
                                if (containsAll) return true;
                        }
                } else {
                        // only allowed if elemsType of select is candidate.type
                        if (select.elementsType().equals(candidate.type()) && select.contains(candidate)) {
                                // Otherwise the filter acts as a set and the candidate must be one
                                // of its elements, checked by element type and membership.
                                return true;
                        }
                }
                
                // or if candidate is not yet equal to select, the data of candidate can be traversed one level deeper
                if (candidate.isCompound()) {
                        // Without a direct match the search goes depth-first into the children of
                        // a compound candidate; the first matching child decides, and a leaf
                        // without a match gives false.
                        for (Iterator it = candidate.children().values().iterator(); it.hasNext(); ) {
                                candidate = (Data) it.next();
                                if (match(candidate, select)) {
                                        return true;
                                }
                        }
                }
                return false;
        }

        /**
         * Resolves a setting to an open stream: the configured value, else defaultValue, tried
         * first as an absolute URL and then as a classpath resource. The caller owns the returned
         * stream. Returns null only when the setting is empty and defaultValue is null.
         */
        private InputStream loadFileRelativeToConfiguration(String settingName, String defaultValue) throws IOException, ConsumerException {
                Configuration config = NamedConfigurationFactory.getConfigurationByName("org.alrivex.consumer");
                
                String theFile = config.getString(settingName);
                if (theFile == null || "".equals(theFile)) {
                        if (defaultValue == null) {
                                getLogger().warn("could not find file for '" + settingName + "' and no default value was specified.");
                                return null;
                        } else {
                                if (defaultValue.charAt(0) == '/') {
                                        theFile = defaultValue;
                                } else {
                                        // A relative default is placed under the package of the
                                        // runtime class; for SSR itself "data/ssr.xml" becomes
                                        // "/org/alrivex/consumer/ssr/data/ssr.xml".
                                        theFile = "/" + this.getClass().getPackage().getName().replace('.', '/') + "/" + defaultValue;
                                }
                        }
                        if (getLogger().isInfoEnabled()) {
                                getLogger().info("no configuration found for '"+settingName+"' " + "continuing with default value...");
                        }
                }
                
                URL theURL = null;
                // if we find a colon after the first character we assume, it is an absolute URL
                // (as we only take unix paths as reference, in any case drive letters and other forms will obscure this simple heuristics anyway)
                if (theFile.indexOf(':') > 0) {
                        try {
                                // A malformed URL leaves theURL null because the constructor
                                // throws before the assignment; a URL that cannot be opened is
                                // reset to null. Both cases fall back to the resource lookup.
                                theURL = new URL(theFile);
                                // check, if the url was giving us an established connection
                                theURL.openConnection().getInputStream().close();
                        } catch (MalformedURLException ex) {
                        } catch (IOException ex) {
                                theURL = null;
                        }
                }
                
                // A leading "/" makes getResource resolve from the classpath root rather than
                // relative to the class's package.
                if (theURL == null) {
                        // no proper absolute URL found, so try it as resource
                        theURL = this.getClass().getResource(theFile);
                }
                // Neither a reachable URL nor a resource was found, so initialize fails with
                // ConsumerException.
                if (theURL == null) {
                        throw new ConsumerException("SSR::initialize(): '" + settingName + "' file was not found (tried to load "+theFile+")"    );
                }
                if (getLogger().isInfoEnabled()) {
                        getLogger().info("loading the '" + settingName + "' contents from " + theURL);
                }
                // A URL that passed the probe above is opened a second time here; the probe
                // connection is not reused.
                return theURL.openStream();
        }
        
}
