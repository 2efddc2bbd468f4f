/*
 * Registers an SRS region-list catalogue on a GenericQuery and post-processes its rows, following
 * the same steps as the proton event catalogue but without a peak time. initialize makes sure the
 * SSR and GOES X-ray flare catalogues are registered first. Then, once per query, it builds row
 * and list types, a selectable parameter, a field selector, a plot-length parameter set to 20000,
 * and a result entry handled by this object. customizeReturnValue gives every row X-ray and proton
 * plot arguments from its start date to start plus that length, then makes the rows the element
 * type's value domain.
 */
package org.alrivex.consumer.remotequery;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.plot.LazyCosecImageData;
import org.alrivex.consumer.ssr.SSR;
import org.alrivex.consumer.types.IntegerData;

/**
 * Catalogue representing NOAA SRS_AR ListData. 
 */
public class NoaaSrsArsCatalogue extends BasicCatalogue implements Updator, EGSOLiterals {

	public static final String SRSARS_CATALOGUE = "srs_list";

	public NoaaSrsArsCatalogue() throws ConsumerException {
		super(SRSARS_CATALOGUE);

	}

	/**
	 * The dependencies are checked before the early return and each is skipped when already
	 * listed, so repeated calls on one query register nothing twice.
	 */
	public void initialize(GenericQuery q) throws ConsumerException {
		if (!q.catalogues().contains("ssr")) {
			(new SSR()).initialize(q);
		}
		if (!q.catalogues().contains("goes_xray_flare")) {
			(new GoesXrayFlare()).initialize(q);
		}
		if (q.catalogues().contains(SRSARS_CATALOGUE))
			return;
		
		super.initialize(q);

                // No end-date is registered here, because rows carry only a start date.
                q.getQueryData("date").addCatalogue(SRSARS_CATALOGUE);
		q.getQueryData("start-date").addCatalogue(SRSARS_CATALOGUE);
                q.getQueryData("nar").addCatalogue(SRSARS_CATALOGUE);
                q.getQueryData("location").addCatalogue(SRSARS_CATALOGUE);
                q.getQueryData("longitude").addCatalogue(SRSARS_CATALOGUE);
                q.getQueryData("latitude").addCatalogue(SRSARS_CATALOGUE);
		q.getQueryData("prefetch-plot-type").addCatalogue(SRSARS_CATALOGUE);
		q.getQueryData("event-type").addCatalogue(SRSARS_CATALOGUE);
                
		GenericType srsArType = new GenericType(SRSARS_CATALOGUE);
		srsArType.childrenTypes().put("unique-id", uniqueIdType);
		srsArType.childrenTypes().put("date", dateIntervalType);
		srsArType.childrenTypes().put("start-date", dateType);
                srsArType.childrenTypes().put("nar", narType.elementsType());
                srsArType.childrenTypes().put("location", complexitudeType);
                srsArType.childrenTypes().put("longitude", itudeType);
                srsArType.childrenTypes().put("latitude", itudeType);
		srsArType.childrenTypes().put("goes-plot-xray", plotType);
		srsArType.childrenTypes().put("goes-plot-proton", plotType);

		// Neutral data takes its id from unique-id when present, or else falls back to the generic
		// id.
		srsArType.setNeutralData(new GenericData(srsArType) {
			public String id() {
				try {
					Data uid = get("unique-id");
					if (uid != null)
						return uid.id();
				}
				catch (ConsumerException ex) {}
				return super.id();
			}
		});

		GenericType srsArListType = new VOTableData.VOTableType("set-of-"+srsArType.typeName());
		srsArListType.setElemsType(srsArType);
		srsArListType.childrenTypes().put("goes-plot-proton", plotType);
		srsArListType.childrenTypes().put("goes-plot-xray", plotType);
		srsArListType.setEnum(true);
		srsArListType.setValueDomain((GenericData)srsArListType.newData());

		GenericQuery.QueryParameter eventParam = q.new QueryParameter(
			SRSARS_CATALOGUE, SRSARS_CATALOGUE, srsArListType);
		// Choosing a region unsets the value held under each other catalogue name that
		// q.catalogues returns for event-type, and always reports success.
		eventParam.setUpdator(new Updator() {
			public boolean update(GenericQuery q, String data_key) throws ConsumerException {
				Collection typeSelection = new ArrayList();
				typeSelection.add("event-type");
				Iterator iter = q.catalogues(typeSelection).iterator();
				while (iter.hasNext()) {
					String catalog = (String)iter.next();
					if (!SRSARS_CATALOGUE.equals(catalog)) {
						q.unset(catalog);
					}
				}
				return true;
			}
		});

		// Only unique-id and start-date are mandatory; customizeReturnValue relies on start-date
		// being present in every row.
		GenericType fsType = fsFactory.createFieldSelectorType( SRSARS_CATALOGUE,
				new FieldSelectorFactory.FSEntry[] {
					new FieldSelectorFactory.FSEntry("unique-id", FieldSelectorFactory.MODE_MANDATORY),
					new FieldSelectorFactory.FSEntry("start-date", FieldSelectorFactory.MODE_MANDATORY),
					new FieldSelectorFactory.FSEntry("nar", FieldSelectorFactory.MODE_PRESELECTED),
					new FieldSelectorFactory.FSEntry("longitude", FieldSelectorFactory.MODE_PRESELECTED),
					new FieldSelectorFactory.FSEntry("latitude", FieldSelectorFactory.MODE_PRESELECTED)
				});
                // Plot length in seconds, registered as an integer parameter with no catalogue and
                // set to 20000; the result lists it as a dependency.
                GenericType secondsType = IntegerData.getIntegerType();
                q.new QueryParameter(null, "event-plot-srs_list-length", secondsType);
                q.setValue("event-plot-srs_list-length", "20000");
		
		q.new QueryParameter(null, SRSARS_CATALOGUE+"-fs", fsType);
		

		// Adds an entry with id srs_list to the event-type domain, which assembleParam looks up by
		// that id.
		Data eventCatSrs = eventCatType.newData();
                ((GenericData)eventCatSrs).setId(SRSARS_CATALOGUE);
                eventCatType.valueDomain().add(eventCatSrs);

		// The result requires date and depends on nar, location, the field selector, event-type
		// and the plot length.
		GenericQuery.QueryResult srsArResult = q.new QueryResult(SRSARS_CATALOGUE, SRSARS_CATALOGUE, srsArListType);
		srsArResult.addRequires("date");
		srsArResult.addDependsOn("nar");
		srsArResult.addDependsOn("location");
		srsArResult.addDependsOn(SRSARS_CATALOGUE+"-fs");
		srsArResult.addDependsOn("event-type");
		srsArResult.addDependsOn("event-plot-srs_list-length" );
		srsArResult.setUpdator(this);
	}

        /**
         * Ignores the catalogues passed in and returns a new list naming only this catalogue.
         */
        protected Collection customCatalogueSet(GenericQuery q, Collection cats) {
		Collection c = new LinkedList();
        	c.add(SRSARS_CATALOGUE);
		return c;		
	}

	protected String customCatalogueName(String cat_name) {
		if (cat_name.equals(SRSARS_CATALOGUE))
			return "event";
		else
			return super.customCatalogueName(cat_name);
	}

	/**
	 * Adds event-type to the base parameter set without duplicating it.
	 */
	protected Collection customParamSetByCat(String cat, Collection params) {
		Collection x = super.customParamSetByCat(cat, params);
		if (!x.contains("event-type")) {
			x.add("event-type");
		}
		return x;
	}

	protected void assembleParam( PrintWriter out, GenericQuery q, Data param, String param_name, String indent) 
		throws ConsumerException {
		// For event-type, this catalogue's own domain entry replaces the passed value, so the
		// request always names srs_list.
		if ("event-type".equals(param_name)) {
			super.assembleParam( out, q, q.getType("event-type").valueDomain().get(SRSARS_CATALOGUE), param_name, indent);
		}
		else {
			super.assembleParam( out, q, param, param_name, indent);
		}
	}

	protected void customQueryType(GenericQuery q, String data_key, PrintWriter out) {
		data_key.equals(q);
		out.print(" type=\"query4\"");
	}

	protected VOTableData customizeReturnValue(GenericQuery q, String data_key, VOTableData vod)  throws ConsumerException {
		data_key.equals(q);
		// prefetch the relevant plots
		if (q.isSet("prefetch-plot-type")) {
			String plotSelect = q.get("prefetch-plot-type").id();
			vod.put(plotSelect, q.getResult(plotSelect));
		}

		// Default of 20000 seconds, which is kept if the parameter is unset or not a number,
		// since any exception is ignored.
		int nSecs = 20000;
		int nHours = 0;
		int nDays = 0;

		try {
			Data nData = q.get("event-plot-srs_list-length");
			nSecs = ((Number)nData.getValue()).intValue();
		} catch (Exception ex) {
		}
		// Splits the seconds into days, hours and remaining seconds. For example, 20000 gives 5 h
		// and 2000 s, and 100000 gives 27 h and 2800 s, hence 1 day 3 h. A negative length gives
		// negative parts, so the end falls before the start.
		nHours = nSecs / 3600;
		nSecs = nSecs % 3600;
		nDays = nHours / 24;
		nHours = nHours % 24;

		// For each region, attach the goes-xray and goes-proton plot arguments
		Iterator it = vod.elements().iterator();
		while (it.hasNext()) {
			Data region = (Data)it.next();

		        // Every row must carry start-date; a row without it stops the loop with an
		        // exception.
		        Data startDate = region.get("start-date");
			String startdateid = startDate.id();
			String enddateid = startdateid;
                        Calendar startOld = (Calendar)((Calendar)startDate.getValue()).clone();
			// A copy of the start Calendar is moved forward, and the later id comes from this moved
			// value.
			startOld.add(Calendar.SECOND, nSecs);
			startOld.add(Calendar.HOUR_OF_DAY, nHours);
			startOld.add(Calendar.DAY_OF_YEAR, nDays);
			String newendtimeid = startDate.newData(startOld).id();
       			if ( getLogger().isDebugEnabled() ) {
	        	    getLogger().debug( "plot end time for srs_list event plot assumed to be "+newendtimeid);
	        	}
			enddateid = newendtimeid;

				
				
			// The plot arguments are built as in the proton catalogue: start id, end id, and
			// selector 2 for X-ray or 1 for proton.
			Data xrayPlot = ((Type)region.childrenTypes().get("goes-plot-xray")).newData();
			xrayPlot.setValue(new LazyCosecImageData.CosecCallArguments(
				startdateid, enddateid, 2));
			region.put("goes-plot-xray", xrayPlot);
	
			Data protonPlot = ((Type)region.childrenTypes().get("goes-plot-proton")).newData();
			protonPlot.setValue(new LazyCosecImageData.CosecCallArguments(
				startdateid, enddateid, 1));
			region.put("goes-plot-proton", protonPlot);
		}

		GenericType srsArType = (GenericType)q.get( q.unResult( data_key)).type().elementsType();
		// Replacing the domain drops the rows of any earlier result.
		srsArType.setValueDomain( vod);
		return vod;		
	}

}
