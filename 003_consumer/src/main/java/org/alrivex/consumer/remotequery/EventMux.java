package org.alrivex.consumer.remotequery;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;

/** Multiplexor allowing switching between different event catalogues.
  * <p>I.e. update the event related parameters such as to read "event" depending on the
  * selected "event-type" parameter.
  */
public class EventMux extends AbstractLogEnabled implements EGSOLiterals {

  public static final String EVENT_CATALOGUE = "event";

  public void initialize(GenericQuery q) throws ConsumerException {

    //* Make sure the required sub-catalogues are set up
    if (!q.catalogues().contains("goes_xray_flare")){ new GoesXrayFlare().initialize(q); }
    // Sub-catalogues are initialized only if absent, so the event types they register exist before
    // the multiplexor uses them.
    if (!q.catalogues().contains("noaa_proton_event")){ new NoaaProtonEventCatalogue().initialize(q); }
    if (!q.catalogues().contains("srs_list")){ new NoaaSrsArsCatalogue().initialize(q); }

    //* Install the multiplexor unless the event catalogue already exists;
    //* it decides what event list to query.
    if (q.catalogues().contains(EVENT_CATALOGUE)){ return; }
    GenericQuery.QueryParameter eventCatParam = ((GenericQuery.QueryParameter)q.getQueryData("event-type"));

    //* Write updator for the "event" parameter
    eventCatParam.setUpdator(new Updator(){
      public boolean update(GenericQuery q, String data_key) throws ConsumerException {

        // Runs each time "event-type" changes and rewires the "event" parameter and result to the
        // chosen catalogue.
        Data eventcat = q.getQueryData("event-type").getData();
        String eventcatid = (eventcat != null)? eventcat.id() : null;

        //* Unassign event parameter
        try {
          // The previous event bindings are removed first so a new selection does not leave stale
          // ones behind.
          q.getQueryData(EVENT_CATALOGUE).unput();
          q.getQueryResultData(EVENT_CATALOGUE).unput();
        } catch (ArgumentException aex) {
          //* The event parameters have not been assigned yet,
          //* so there is nothing to unassign.
        }

        //* Assign event parameter derived from the event-type's value
        if (eventcatid != null){
          GenericQuery.QueryData target = q.getQueryResultData(eventcatid);

		  GenericQuery.QueryParameter eventParam = q.new QueryParameter(null, EVENT_CATALOGUE, (GenericType)q.getType(eventcatid));
		  eventParam.setUpdator(new Updator(){
		  	public boolean update(GenericQuery q, String data_key) throws ConsumerException {
			  // Setting "event" forwards the value to the selected catalogue's own parameter.
			  q.set(eventcatid, q.get(data_key));
			  return true;
		   }
		  });

		  GenericQuery.QueryResult eventResult = q.new QueryResult(EVENT_CATALOGUE, EVENT_CATALOGUE, (GenericType)q.getType(eventcatid));
		  // The event result copies the selected catalogue result's dependencies and requirements,
		  // so it goes stale with that result.
		  eventResult.setDependsOn(target.getDependsOn());
		  eventResult.setRequires(target.getRequires());
		  eventResult.addRequires("event-type");
		  eventResult.setUpdator(new Updator(){
		  	public boolean update(GenericQuery q, String data_key) throws ConsumerException {
			  BasicCatalogue.checkRequiredParameters(q, data_key);
			  Data eventcat = q.getQueryData("event-type").getData();
			  // The event result is taken from the selected catalogue's result, recomputing it
			  // there if needed.
			  Data result = q.getResult(eventcat.id());
			  String querySource = q.getQuerySource(null);
			  EGSOContext ctx = q.getContext(null);
			  q.applyUpdate(data_key, result, querySource, ctx);
			  return true;
			 }
		  });

        } //* if (eventcatid != null)
        return true;

      } //* update(...)
    });

  }

}
