package org.alrivex.consumer.remotequery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.ParameterRequiredException;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.eci.ECIFacade;
import org.alrivex.consumer.eci.ECIFactory;
import org.alrivex.consumer.plot.LazyCosecImageData;
import org.alrivex.consumer.types.DateData;
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.IntegerData;
import org.alrivex.consumer.types.IntervalData;

/** Basic class that summarizes the common properties of remote
  * data catalogues.
  * <p>In particular, for a given data catalogue, this class realizes:
  * <ul>
  * <li> The catalogue's initialization.
  * <li> The query's generation and submission.
  * <li> The parsing of the result into a VOTableData.
  * </ul>
  * Note that the query is generated in a hard-coded way.
  * <p>Additional features of a catalogue could be specified through the
  * following inheritance-based hook methods: {@link #customQueryType(GenericQuery, String, PrintWriter)},
    {@link #customCatalogueName(String)}, {@link #customParamName(Data, String, PrintWriter)}, {@link #customFieldSelector(GenericQuery, String, PrintWriter)}, {@link #customFieldSelection(PrintWriter, GenericQuery, String, Data)},
    {@link #customCatalogueSet(GenericQuery, Collection)}, {@link #customParamSetByCat(String, Collection)},
    {@link #customizeReturnValue(GenericQuery, String, VOTableData)}, and {@link #assembleParam(PrintWriter, GenericQuery, Data, String, String)}.
 * @see GenericQuery
 */
public class BasicCatalogue extends AbstractLogEnabled implements EGSOLiterals {
  /**
   * Fixed at construction; every query assembled by this instance goes to the same broker facade.
   */
  private final ECIFacade eci;
  protected final String catalogue;
  /**
   * These types are shared by all catalogues and built once, on the first initialize call that
   * finds them all null.
   */
  protected static GenericType dateType = null;
  protected static IntervalData.IntervalType dateIntervalType = null;
  protected static GenericType plotType = null;
  protected static GenericType itudeType = null;
  protected static GenericType complexitudeType = null;
  protected static GenericType narType = null;
  protected static GenericType xrayClassType = null;
  protected static GenericType uniqueIdType = null;
  protected static GenericType eventCatType = null;
  protected static GenericType plotTypeSelectorType = null;

  /**
   * A new ECI facade is created per catalogue instance, so the factory's failure surfaces as a
   * ConsumerException here.
   */
  protected BasicCatalogue(String catalogue_name) throws ConsumerException {
    catalogue = catalogue_name;
    this.eci = new ECIFactory().create();
  }

  /** Return the ECIFacade object associated to this BasicCatalogue instance */
  protected final ECIFacade eci() { return this.eci; }

  /**
   * getInstance returns a fresh factory on every call, so this static field holds one factory
   * shared by all subclasses.
   */
  protected static FieldSelectorFactory fsFactory = FieldSelectorFactory.getInstance();

  /** Take care of initializing the GenericQuery's instance by providing
    * the different GenericType objects for all commonly used data
    * parameter names.
    */
  public synchronized void initialize(GenericQuery q) throws ConsumerException {

    // Only the listed types are tested; plotType and xrayClassType are not, so a subclass that
    // sets only those still triggers the full build. The method is synchronized per instance, not
    // per class, so two catalogues can race here.
    if (
      dateType == null && dateIntervalType == null &&
      itudeType == null && complexitudeType == null &&
      uniqueIdType == null && eventCatType == null &&
      plotTypeSelectorType == null && narType == null
    ) {
      dateType = DateData.getDateType();
      
      // The interval's bounds are keyed "start-date" and "end-date", matching the parameter names
      // registered below.
      IntervalData.KEYS intervalKeys = new IntervalData.IntervalType.DefaultKeys(){
          public String MIN(){ return "start-date"; }
          public String MAX(){ return "end-date"; }
        };
      dateIntervalType = new IntervalData.IntervalType("interval-of-date", dateType, intervalKeys);
      plotType = new LazyCosecImageData.LazyCosecImageType("plot-type");

      itudeType = new DoubleData.DoubleType("itude");

      complexitudeType = new GenericType("complexitude");

      //* Allow to place two values within the >longitude< and >latitude< tags
      complexitudeType.setNeutralData(new GenericData( complexitudeType ) {
          // A two-element array is split into longitude then latitude, so {12.5, -30.0} sets
          // longitude 12.5 and latitude -30.0; any other value takes the generic path.
          public void setValue( Object value ) throws ConsumerException {
            if (value instanceof Object[] && ((Object[])value).length == 2){
              ((GenericData)this.get("longitude")).setValue(((Object[])value)[0]);
              ((GenericData)this.get("latitude")).setValue(((Object[])value)[1]);
            } else {
              super.setValue(value);
            }
          }
        });
      // Both children share the same double type, so the location's parts follow the same rules as
      // the standalone longitude and latitude parameters.
      complexitudeType.childrenTypes().put("longitude", itudeType);
      complexitudeType.childrenTypes().put("latitude", itudeType);

      uniqueIdType = new IntegerData.IntegerType("unique-id");

      eventCatType = new GenericType("event-type");
      GenericType eventCatListType = new GenericType("set-of-event-type");
      eventCatListType.setElemsType(eventCatType);
      // The value domain of an event type is an empty list of event types; entries are added
      // elsewhere, and assembleQuery iterates over them.
      Data eventCatDomain = eventCatListType.newData();
      eventCatType.setValueDomain((GenericData)eventCatDomain);

      plotTypeSelectorType = new GenericType("plottypetype");
      GenericType plotTypeSelectorListType = new GenericType("plottypelisttype");
      plotTypeSelectorListType.setElemsType(plotTypeSelectorType);
      // The plot selector may only take the two ids added below, in insertion order.
      GenericData plotTypeSelectorVD = (GenericData)plotTypeSelectorListType.newData();
      GenericData plotTypeXraySelector = (GenericData)plotTypeSelectorType.newData();
      plotTypeXraySelector.setId("goes-plot-xray");
      plotTypeSelectorVD.add(plotTypeXraySelector);
	  GenericData plotTypeProtonSelector = (GenericData)plotTypeSelectorType.newData();
      plotTypeProtonSelector.setId("goes-plot-proton");
      plotTypeSelectorVD.add(plotTypeProtonSelector);
      plotTypeSelectorType.setValueDomain(plotTypeSelectorVD);

      GenericType narValueType = new IntegerData.IntegerType("nar");
      narType = new IntervalData.IntervalType(narValueType);
    }

    // Each parameter is registered only if absent, so calling initialize again or from several
    // catalogues on one query never creates duplicates.
    if (!q.findAll().contains("date")){ q.new QueryParameter(null, "date", dateIntervalType); }
    if (!q.findAll().contains("start-date")){ q.new QueryParameter(null, "start-date", dateType); }
    if (!q.findAll().contains("end-date")){ q.new QueryParameter(null, "end-date", dateType); }
    if (!q.findAll().contains("location")){ q.new QueryParameter(null, "location", complexitudeType); }
    if (!q.findAll().contains("longitude")){ q.new QueryParameter(null, "longitude", itudeType); }
    if (!q.findAll().contains("latitude")){ q.new QueryParameter(null, "latitude", itudeType); }
    if (!q.findAll().contains("prefetch-plot-type")){ q.new QueryParameter(null, "prefetch-plot-type", plotTypeSelectorType); }
    if (!q.findAll().contains("nar")){ q.new QueryParameter(null, "nar", narType); }
    if (!q.findAll().contains("event-type")){ q.new QueryParameter(null, "event-type", eventCatType); }
  }

  /**
   * Throws when data_key still lacks mandatory parameters; the message always names an event query
   * whatever data_key is.
   */
  protected static void checkRequiredParameters(GenericQuery q, String data_key) throws ConsumerException {
    Collection missing = q.stillRequires(data_key);
    if (!missing.isEmpty()){
      throw new ParameterRequiredException(
         "event", missing, "parameter(s) "+missing+" is/are mandatory for an event query.");
    }
  }

  /** Run the query, which consists in the following steps:
    * <ol>
	* <li> check the required parameters and assemble the query
	* <li> submit the query to the broker and parse the answer into a VOTableData
	* <li> customize the returned VOTableData, if required
	* <li> protect the result against modification and apply it to <code>data_key</code>
    * </ol>
    * The result of this method is either <code>true</code> evenly or it throws
    * an exception.
    */
  public boolean update( GenericQuery q, String data_key ) throws ConsumerException {
	// Validation runs before the query is built, so a missing parameter never reaches the broker.
	checkRequiredParameters(q, data_key);
    String query = assembleQuery(q, data_key);
    ECIFacade.ECI_args_t args = new ECIFacade.ECI_args_t( query );
    // callBroker fills args.answer and args.context in place; both are read afterwards.
    eci().callBroker(args );
    String result = args.answer;
    ((GenericType)q.getType(data_key)).setValueDomain(null);
    // The VOTable is parsed against the result type, whose value domain was cleared just before.
    VOTableData vod = new VOTableData((VOTableData.VOTableType)q.getType(data_key), result);
    vod = customizeReturnValue(q, data_key, vod);
    // Made read-only before it is applied, so consumers of the result cannot alter the stored
    // answer.
    vod.setReadonly(true);
    q.applyUpdate(data_key, vod, query, args.context);
	return true;
  }

  /** Return the final result computed by the query.
    * By default, this method does nothing, i.e. returns simply the parsed VOTableData computed from the ECI answer.
    * As such, this method serves as a hook allowing subclasses to extend the basic results parsing to a more
    * sophisticated one.
    */
  protected VOTableData customizeReturnValue( GenericQuery q, String data_key, VOTableData vod ) throws ConsumerException {
    // Both branches return vod unchanged; the default hook has no effect.
    if (data_key.equals(q)){ return vod; }
    return vod;
  }

  /** Customize the query's XML-type, which typically looks as follows:
    * <code>&lt;query type="mycustomized-xml"&gt;</code>
    * <p>Note that by default (i.e. no customization) the query's XML-type
    * is empty, so the query's opening tag looks as follows:
    * <code>&lt;query&gt;</code>
    */
  protected void customQueryType( GenericQuery q, String data_key, PrintWriter out ) throws ConsumerException {
    if (data_key.equals(q)){ return; }
    // Writes nothing, so the opening tag stays "<query>" with no type attribute.
    out.print("");//* Default character: empty
  }

  /** Customize the catalogue name by systematically returning <code>cat_name</code>.
    * <p>Note that this method should be overriden in subclasses to specify a
    * catalogue name different from <code>cat_name</code>.
    */
  protected String customCatalogueName( String cat_name ){ return cat_name; }

  /** Customize the parameter's name by systematically writing <code>param_name</code>
    * to the stream <code>out</code>.
    * <p>Note that this method should be overriden in subclasses to write a
    * parameter name different from <code>param_name</code>.
    * Also note that the object <code>param</code> is systematically passed in
    * such that to allow the real implementation of customized
    * parameter name.
    */
  protected void customParamName( Data param, String param_name, PrintWriter out ){
    // Both branches print param_name; only overrides change the written name.
    if (param_name.equals(param.id())){ out.print(param_name); }
    else { out.print(param_name); }
  }

  /** Customize the field list to be written to the PrintWriter object <code>out</code>.
    * <p>Note that this method should be overriden in the
    * subclasses defining a custom field list extraction method.
    * @return The (possibly) updated Data object.
    */
  protected Data customFieldSelection( PrintWriter out, GenericQuery q, String data_key, Data fields ) throws ConsumerException {
    // Flushes the writer and returns fields unchanged in every case.
    if (data_key.equals(q)){ out.flush(); return fields; }
    out.flush();
    return fields;
  }

  /** Write the field list to select for the given catalogue.
    * <p>Note that this method could be overriden to suit the actual field
	* selection method.
    */
  protected void customFieldSelector( GenericQuery q, String data_key, PrintWriter out ) throws ConsumerException {
    // The selector id is the result name plus "-fs", the same key FieldSelectorFactory uses for
    // its types.
    String fsid = q.unResult(data_key)+"-fs";
    // Without a selector parameter no <select> element is written at all.
    if (!q.findAllParameters().contains(fsid)){ return; } //* No field selector

    Data fs = q.get(fsid);
	fs = customFieldSelection(out, q, data_key, fs);

    // Each selected field becomes one <field name="..."/> line, in the order the list yields them.
    Iterator it = fs.elements().iterator();
    out.println("  <select>");
    while(it.hasNext()){
      Data field = (Data)it.next();
	  out.println("    <field name=\""+field.id()+"\"/>");
    }
    out.println("  </select>");
  }

  /** Customize the catalogue set on which the query should apply.
    * <p>Note that this method should be overriden in subclasses to
    * transform the data catalogue's set.
    * <p>By default, the catalogue set returned is left unmodified,
    * i.e. the returned set is identical to the argument <code>cats</code>.
    */
  protected Collection customCatalogueSet( GenericQuery q, Collection cats ) throws ConsumerException {
    return cats;
  }

  /** Custom the parameter set that has to be queried on a given catalogue.
    * <p>By default, i.e. without modification, the parameter set is
    * returned unchanged.<p>Note that this method should be
    * overriden when different catalogues require different parameter
    * set.
    * <p><em>Attention:</em> parameters written for one catalogue are
    * removed from the returned collection.
    */
  protected Collection customParamSetByCat( String cat, Collection params ){
    // Returns the same collection object, so removals done by assembleQuery affect the shared
    // dependants set.
    if ("".equals(cat)){ return params; }
    return params;
  }

  /** Assemble the XML query for <code>data_key</code>, with one
    * <code>&lt;data&gt;</code> element per catalogue holding the
    * parameters that are set.
    */
  protected String assembleQuery( GenericQuery q, String data_key ) throws ConsumerException {

    // Output is buffered in memory and decoded as UTF-8 at the end; PrintWriter here uses the
    // platform encoding to write, so non-ASCII text relies on that default matching.
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    PrintWriter out = new PrintWriter(outStream);
 
    out.println("<?xml version=\"1.0\"?>");
 
    out.print("<query");
    customQueryType(q, data_key, out);
    out.println(">");

    customFieldSelector(q, data_key, out);

    // TreeSet makes the catalogue order sorted and the query text deterministic for equal inputs.
    Collection catalogues = new TreeSet(q.catalogues(q.getQueryData(data_key).getDependsOn()));
    Collection dependants = new TreeSet(q.getQueryData(data_key).getDependsOn());
    // The field selector is written in <select>, so it must not reappear as a <param>.
    dependants.remove(q.unResult(data_key)+"-fs");
    //* Remove all non-asked parameters
    Iterator etit = dependants.iterator();
    while (etit.hasNext()) {
        String dep_key = (String)etit.next();
        // "event-type" is kept even when unset, because an empty event type is resolved from the
        // selected event list below.
        if (!dep_key.equals("event-type") && !q.isSet(dep_key)){
            etit.remove();
        }
    }
      
    //* Add lists of the selected event types
    Iterator eventListsIt = q.get("event-type").valueDomain().elements().iterator();
    while (eventListsIt.hasNext()){
        Data eventList = (Data)eventListsIt.next();
        if (q.isSet(eventList.id())){
            dependants.add(eventList.id());
            catalogues.add(eventList.id());
        }
    }
      
    catalogues = customCatalogueSet(q, catalogues);
    Iterator cit = catalogues.iterator();
    while (cit.hasNext()){

      String cat = (String)cit.next();

      out.print("  <data ");
      String catName = customCatalogueName(cat);
      if (catName != null){ out.print("type=\""+catName+"\" "); }
      out.print("default-relation=\"AND\" relation=\"AND\">");
      out.println();

      // Parameters written for one catalogue are removed below, so each parameter appears under at
      // most one <data> element, the first sorted catalogue that owns it.
      Collection myParamSet = customParamSetByCat(cat, dependants);

      Iterator dit = myParamSet.iterator();
      while (dit.hasNext()){

        String dependant_key = (String)dit.next();

        //* Write param only if the dependant_key is from current catalogue 
        if (!q.findByCatalogue(cat).contains(dependant_key)){ continue; }
          
        Data paramValue = q.getQueryData(dependant_key).getData();
          
        //* If event type is empty (the radiobutton with dummy input selected),
          //* find out which event list is selected.
        if (dependant_key.equals("event-type")){
            // An empty event type means a list was chosen instead; the first set list in domain
            // order replaces it, and if none is set the empty value is kept.
            if (paramValue.equals(paramValue.newData())){
                Iterator it = q.getType("event-type").valueDomain().elements().iterator();
                while (it.hasNext()){
                    Data eventType = (Data)it.next();
                    if (q.isSet(eventType.id())){
                        paramValue = eventType;
                        break;
                    }
                }
            }
        }
          
        else if (!q.isSet(dependant_key)){
              continue;
        }
          
        // Removal happens only after a parameter is written; skipped parameters stay available to
        // later catalogues.
        assembleParam(out, q, paramValue, dependant_key, "    ");
        dit.remove();

      } //* while (dit.hasNext())

      out.println("  </data>");

    } //* while (cit.hasNext())

    out.println("</query>");
    // The flush is required before reading the byte stream, otherwise buffered text would be
    // missing from the query.
    out.flush();

    String query = null;

    try {outStream.close();
        query = outStream.toString("UTF-8");
    } catch (java.io.UnsupportedEncodingException ex) {
        throw(new ConsumerException(ex));
    } catch (java.io.IOException ex) {
        throw(new ConsumerException(ex));
    }
    return(query);
  }

  protected void assembleParam(
      PrintWriter out, GenericQuery q, Data param, String param_name, String indent
    ) throws ConsumerException
  {
      if (param == null){ return; }
      // Empty values are omitted, except for "event-type", which is always written even when
      // empty.
      if (!param_name.equals("event-type") && param.equals(param.newData())){ return; }
      // A null indent is treated as no indentation.
      if (indent == null){ indent = ""; }
      out.print(indent); out.print("<param name=\"");
      customParamName(param, param_name, out);
      out.print("\">"); out.println();

      //* ECI-specific tuning
      if (param instanceof Interval){
          // Interval parameters are written as <interval> with <start> and/or <end>; an interval
          // with neither bound produces an empty <param>.
          IntervalData interval = (IntervalData)param;
          Data min = interval.getMin();
          Data max = interval.getMax();
          if (min != null || max != null){
              out.print(indent); out.println("  <interval>");
              if (min != null){
                  out.print(indent); out.println("    <start>"+min.id()+"</start>");
              }

              if (max != null){
                  out.print(indent); out.println("    <end>"+max.id()+"</end>");
              }
              out.print(indent); out.println("  </interval>");
          }

      } else if (param.isList()){
          // List elements are written inside one <param>: intervals as <interval> blocks,
          // everything else as one <value> each.
          Iterator it = param.elements().iterator();
          while (it.hasNext()){
              Data element = (Data)it.next();
              if (element instanceof Interval){
                  IntervalData interval = (IntervalData)element;
                  Data min = interval.getMin();
                  Data max = interval.getMax();
                  if (min != null || max != null){
                      out.print(indent); out.println("  <interval>");
                      if (min != null){
                          out.print(indent); out.println("    <start>"+min.id()+"</start>");
                      }
                      if (max != null){
                          out.print(indent); out.println("    <end>"+max.id()+"</end>");
                      }
                      out.print(indent); out.println("  </interval>");
                  }

              } else {
                  out.print(indent); out.print("  <value>");
                  out.print(element.id());
                  out.print("</value>");
                  out.println();
              }

          }
      } else {
        out.print(indent); out.print("  <value>");
        out.print(param.id());
        out.print("</value>");
        out.println();
      }

      out.print(indent); out.println("</param>");
  }

}
