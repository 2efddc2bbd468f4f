/*
 * Registers a proton-event catalogue on a GenericQuery and then post-processes the rows that come
 * back. initialize first makes sure the SSR, GOES X-ray flare and SRS list catalogues are
 * registered. Then, once per query, it builds a row type, a list type, a selectable parameter, a
 * field selector and a result entry whose updator is this object. customizeReturnValue can attach
 * a prefetched plot, gives each event X-ray and proton plot arguments running from its start to a
 * computed end, and makes the rows the element type's value domain. The remaining overrides shape
 * the request text that the base class assembles.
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

/**
 * Catalogue representing NOAA Proton Events. 
 */
public class NoaaProtonEventCatalogue extends BasicCatalogue implements Updator, EGSOLiterals {

	public static final String PROTONEVENT_CATALOGUE = "noaa_proton_event";

	public NoaaProtonEventCatalogue() throws ConsumerException {
		super(PROTONEVENT_CATALOGUE);
	}

	/**
	 * The dependency checks come before this catalogue's own early return, and each one is skipped
	 * when its name is already listed, so calling initialize twice on one query registers nothing
	 * twice.
	 */
	public void initialize(GenericQuery q) throws ConsumerException {
		if (!q.catalogues().contains("ssr")) {
			(new SSR()).initialize(q);
		}
		if (!q.catalogues().contains("goes_xray_flare")) {
			(new GoesXrayFlare()).initialize(q);
		}
		if (!q.catalogues().contains(NoaaSrsArsCatalogue.SRSARS_CATALOGUE)) {
			(new NoaaSrsArsCatalogue()).initialize(q);
		}
		if (q.catalogues().contains(PROTONEVENT_CATALOGUE))
			return;
		
		super.initialize(q);

                // Lists this catalogue on each shared query parameter it uses; each getQueryData
                // result is used directly, so every one of these names has to exist in q by this
                // point.
                q.getQueryData("date").addCatalogue(PROTONEVENT_CATALOGUE);
		q.getQueryData("start-date").addCatalogue(PROTONEVENT_CATALOGUE);
		q.getQueryData("end-date").addCatalogue(PROTONEVENT_CATALOGUE);
                q.getQueryData("nar").addCatalogue(PROTONEVENT_CATALOGUE);
                q.getQueryData("location").addCatalogue(PROTONEVENT_CATALOGUE);
                q.getQueryData("longitude").addCatalogue(PROTONEVENT_CATALOGUE);
                q.getQueryData("latitude").addCatalogue(PROTONEVENT_CATALOGUE);
		q.getQueryData("prefetch-plot-type").addCatalogue(PROTONEVENT_CATALOGUE);
		q.getQueryData("event-type").addCatalogue(PROTONEVENT_CATALOGUE);
                
		// The row type's child names are the fields a returned event can carry, including
		// time_peak, which customizeReturnValue reads, and the two plot slots it fills.
		GenericType protonEventType = new GenericType(PROTONEVENT_CATALOGUE);
		protonEventType.childrenTypes().put("unique-id", uniqueIdType);
		protonEventType.childrenTypes().put("date", dateIntervalType);
		protonEventType.childrenTypes().put("start-date", dateType);
		protonEventType.childrenTypes().put("time_peak", dateType);
                protonEventType.childrenTypes().put("end-date", dateType);
                protonEventType.childrenTypes().put("nar", narType.elementsType());
                protonEventType.childrenTypes().put("location", complexitudeType);
                protonEventType.childrenTypes().put("longitude", itudeType);
                protonEventType.childrenTypes().put("latitude", itudeType);
		protonEventType.childrenTypes().put("goes-plot-xray", plotType);
		protonEventType.childrenTypes().put("goes-plot-proton", plotType);

		// Neutral data takes its id from the unique-id child when there is one, so events are
		// identified by that value; if the lookup throws or finds nothing, the generic id is used.
		protonEventType.setNeutralData(new GenericData(protonEventType) {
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

		// List type for a whole result. It starts with an empty value domain; customizeReturnValue
		// gives the returned rows to the element type as its domain.
		GenericType protonEventListType = new VOTableData.VOTableType("set-of-"+protonEventType.typeName());
		protonEventListType.setElemsType(protonEventType);
		protonEventListType.childrenTypes().put("goes-plot-proton", plotType);
		protonEventListType.childrenTypes().put("goes-plot-xray", plotType);
		protonEventListType.setEnum(true);
		protonEventListType.setValueDomain((GenericData)protonEventListType.newData());

		// Choosing an event runs this updator, which unsets the value held under each other
		// catalogue name that q.catalogues returns for event-type, such as srs_list, and always
		// reports success.
		GenericQuery.QueryParameter eventParam = q.new QueryParameter(
			PROTONEVENT_CATALOGUE, PROTONEVENT_CATALOGUE, protonEventListType);
		eventParam.setUpdator(new Updator() {
			public boolean update(GenericQuery q, String data_key) throws ConsumerException {
				Collection typeSelection = new ArrayList();
				typeSelection.add("event-type");
				Iterator iter = q.catalogues(typeSelection).iterator();
				while (iter.hasNext()) {
					String catalog = (String)iter.next();
					if (!PROTONEVENT_CATALOGUE.equals(catalog)) {
						q.unset(catalog);
					}
				}
				return true;
			}
		});

		// unique-id and the three times are mandatory columns, while region number and coordinates
		// are only preselected; the selector is registered under the catalogue name plus -fs, with
		// no catalogue of its own.
		GenericType fsType = fsFactory.createFieldSelectorType( PROTONEVENT_CATALOGUE,
				new FieldSelectorFactory.FSEntry[] {
					new FieldSelectorFactory.FSEntry("unique-id", FieldSelectorFactory.MODE_MANDATORY),
					new FieldSelectorFactory.FSEntry("start-date", FieldSelectorFactory.MODE_MANDATORY),
					new FieldSelectorFactory.FSEntry("time_peak", FieldSelectorFactory.MODE_MANDATORY),
					new FieldSelectorFactory.FSEntry("end-date", FieldSelectorFactory.MODE_MANDATORY),
					new FieldSelectorFactory.FSEntry("nar", FieldSelectorFactory.MODE_PRESELECTED),
					new FieldSelectorFactory.FSEntry("longitude", FieldSelectorFactory.MODE_PRESELECTED),
					new FieldSelectorFactory.FSEntry("latitude", FieldSelectorFactory.MODE_PRESELECTED)
				});
		q.new QueryParameter(null, PROTONEVENT_CATALOGUE+"-fs", fsType);
		

		// Adds an entry with id noaa_proton_event to the event-type domain; assembleParam looks
		// this entry up by that id.
		Data eventCatProton = eventCatType.newData();
                ((GenericData)eventCatProton).setId(PROTONEVENT_CATALOGUE);
                eventCatType.valueDomain().add(eventCatProton);

		// The result requires date and lists nar, location, the field selector and event-type as
		// dependencies; this object, through its inherited update method, is its updator.
		GenericQuery.QueryResult protonEventResult = q.new QueryResult(PROTONEVENT_CATALOGUE, PROTONEVENT_CATALOGUE, protonEventListType);
		protonEventResult.addRequires("date");
		protonEventResult.addDependsOn("nar");
                protonEventResult.addDependsOn("location");
		protonEventResult.addDependsOn(PROTONEVENT_CATALOGUE+"-fs");
		protonEventResult.addDependsOn("event-type");
		protonEventResult.setUpdator(this);
	}

        /**
         * Ignores the catalogues passed in and returns a new one-element list naming only this
         * catalogue.
         */
        protected Collection customCatalogueSet(GenericQuery q, Collection cats) {
		Collection c = new LinkedList();
        	c.add(PROTONEVENT_CATALOGUE);
		return c;		
	}

	/**
	 * The request names this catalogue event; any other name goes to the base mapping.
	 */
	protected String customCatalogueName(String cat_name) {
		if (cat_name.equals(PROTONEVENT_CATALOGUE))
			return "event";
		else
			return super.customCatalogueName(cat_name);
	}

	/**
	 * Adds event-type to the base parameter set without duplicating it when the base set already
	 * has it.
	 */
	protected Collection customParamSetByCat(String cat, Collection params) {
		Collection x = super.customParamSetByCat(cat, params);
		if (!x.contains("event-type")) {
			x.add("event-type");
		}
		return x;
	}

	/**
	 * For event-type the passed value is replaced by this catalogue's own entry from the
	 * event-type domain, so the request names this catalogue whatever value was chosen.
	 */
	protected void assembleParam( PrintWriter out, GenericQuery q, Data param, String param_name, String indent) 
		throws ConsumerException {
		if ("event-type".equals(param_name)) {
			super.assembleParam( out, q, q.getType("event-type").valueDomain().get(PROTONEVENT_CATALOGUE), param_name, indent);
		}
		else {
			super.assembleParam( out, q, param, param_name, indent);
		}
	}

	protected void customQueryType(GenericQuery q, String data_key, PrintWriter out) {
		data_key.equals(q);
		// The leading space separates this attribute from the text already written before it.
		out.print(" type=\"query4\"");
	}

	protected VOTableData customizeReturnValue(GenericQuery q, String data_key, VOTableData vod)  throws ConsumerException {
		data_key.equals(q);
		// prefetch the relevant plots
		if (q.isSet("prefetch-plot-type")) {
			String plotSelect = q.get("prefetch-plot-type").id();
			vod.put(plotSelect, q.getResult(plotSelect));
		}

		// For each event, attach the goes-xray and goes-proton plot arguments
		Iterator it = vod.elements().iterator();
		while (it.hasNext()) {
			Data event = (Data)it.next();
			Data date = event.get("date");
			// An event that lacks date, its start-date or time_peak is left without plot
			// arguments.
			if (date != null) {
		                Data startDate = date.get("start-date");
				Data peakDate = event.get("time_peak");
			        if (startDate != null && peakDate != null) {
					String startdateid = startDate.id();
                        		Calendar startOld = (Calendar)startDate.getValue();
				        Calendar peak = (Calendar)peakDate.getValue();
					// Differences are taken field by field and may be negative; adding each one
					// twice to the start still lands at start + 2 × (peak − start). Example: start
					// 10:50, peak 11:10 gives dHours 1 and dMinutes −40, so the end is 10:50 + 2 h
					// − 80 min = 11:30, forty minutes after the start.
					int dYears = (peak.get(Calendar.YEAR)) - (startOld.get(Calendar.YEAR));
					int dDays = (peak.get(Calendar.DAY_OF_YEAR)) - (startOld.get(Calendar.DAY_OF_YEAR));
					int dHours = (peak.get(Calendar.HOUR_OF_DAY)) - (startOld.get(Calendar.HOUR_OF_DAY));
					int dMinutes = (peak.get(Calendar.MINUTE)) - (startOld.get(Calendar.MINUTE));
					int dSeconds = (peak.get(Calendar.SECOND)) - (startOld.get(Calendar.SECOND));
					int dMillis = (peak.get(Calendar.MILLISECOND)) - (startOld.get(Calendar.MILLISECOND));
					double n = -2.0; //This sets plot period after the start (=-n*startToPeakPeriod).
					// Working on a clone leaves the row's own start Calendar unchanged.
					Calendar startZoom = (Calendar)startOld.clone();
					startZoom.add(Calendar.YEAR, (int)(-n*dYears));
					// These lines carry the fractional part of the previous multiple down into the
					// next smaller field; with n = -2.0 each multiple of an int is whole, so each
					// carry adds zero.
					dDays += startOld.getMaximum(Calendar.DAY_OF_YEAR)*(-n*dYears - (int)(-n*dYears));
					startZoom.add(Calendar.DAY_OF_YEAR, (int)(-n*dDays));
					dHours += startOld.getMaximum(Calendar.HOUR_OF_DAY)*(-n*dDays - (int)(-n*dDays));
					startZoom.add(Calendar.HOUR_OF_DAY, (int)(-n*dHours));
					dMinutes += startOld.getMaximum(Calendar.MINUTE)*(-n*dHours - (int)(-n*dHours));
					startZoom.add(Calendar.MINUTE, (int)(-n*dMinutes));
					dSeconds += startOld.getMaximum(Calendar.SECOND)*(-n*dMinutes - (int)(-n*dMinutes));
					startZoom.add(Calendar.SECOND, (int)(-n*dSeconds));
					dMillis += startOld.getMaximum(Calendar.MILLISECOND)*(-n*dSeconds - (int)(-n*dSeconds));
					startZoom.add(Calendar.MILLISECOND, (int)(-n*dMillis));
					// The end id is produced by wrapping the moved Calendar in a new value of the
					// start-date type.
					String newendtimeid = startDate.newData(startZoom).id();
        				if ( getLogger().isDebugEnabled() ) {
				            getLogger().debug( "plot end time for proton event assumed to be "+newendtimeid);
	        			}

					
				
					// Each plot value is created from the row's own child type and holds lazy
					// arguments: the start id, the end id, and the selector 2 for X-ray or 1 for
					// proton.
					Data xrayPlot = ((Type)event.childrenTypes().get("goes-plot-xray")).newData();
					xrayPlot.setValue(new LazyCosecImageData.CosecCallArguments(
						startdateid, newendtimeid, 2));
					event.put("goes-plot-xray", xrayPlot);
	
					Data protonPlot = ((Type)event.childrenTypes().get("goes-plot-proton")).newData();
					protonPlot.setValue(new LazyCosecImageData.CosecCallArguments(
						startdateid, newendtimeid, 1));
					event.put("goes-plot-proton", protonPlot);
				}
			}
		}

		GenericType protonEventType = (GenericType)q.get( q.unResult( data_key)).type().elementsType();
		// Setting the domain here replaces it, so the rows of any earlier result are dropped.
		protonEventType.setValueDomain( vod);
		return vod;		
	}

}
