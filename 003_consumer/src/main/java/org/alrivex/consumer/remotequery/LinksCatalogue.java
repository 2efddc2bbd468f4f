/*
 * Registers the links catalogue, whose rows describe files tied to observations, and adapts how
 * the base catalogue writes its query. initialize installs the observation catalogue first if it
 * is missing. Then, once per query, it declares a link row type and its set type, the links
 * parameter, a field selector, and a links result that requires the observation parameter. When
 * the query is written, the selected observations are flattened into parallel instrument and date
 * lists. Returned rows are passed through ObservationCatalogue.addObservatories.
 */
package org.alrivex.consumer.remotequery;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.types.IntegerData;

public class LinksCatalogue extends BasicCatalogue implements Updator, EGSOLiterals {

	/**
	 * Public identifier of this catalog.
	 */
	public static final String LINKS_CATALOGUE = "links";
	
	/**
	 * Creates new links catalogue.
	 */
	public LinksCatalogue() throws ConsumerException {
		super(LINKS_CATALOGUE);
	}

	/**
	 * Install the links catalogue into the query.
	 */
	public synchronized void initialize(GenericQuery q) throws ConsumerException {
		// dependency on some important foundations
		if (!q.catalogues().contains("observation")) (new ObservationCatalogue()).initialize(q);
		// initialization check
		if (q.catalogues().contains(LINKS_CATALOGUE)) return;
		// basic catalog init
		super.initialize(q);
		// add one catalog specific type
		GenericType linkType = new GenericType("link");
		// build links structure
		GenericType filenameType = new GenericType("filename");
		// hrefType has the type name link, the same as the row type; the row stores it under the
		// link key, which the field selector marks mandatory.
		GenericType hrefType     = new GenericType("link");
		GenericType idarchiveType     = new GenericType("IDArchive");
		GenericType filesizeType = new IntegerData.IntegerType("filesize");
		linkType.childrenTypes().put("date", dateIntervalType);
		// Instrument and observatory share the element types of the query's instrument and
		// observatory parameters.
		linkType.childrenTypes().put("instrument", q.getType("instrument").elementsType());
		linkType.childrenTypes().put("observatory", q.getType("observatory").elementsType());
		linkType.childrenTypes().put("filename", filenameType);
		linkType.childrenTypes().put("filesize", filesizeType);
		linkType.childrenTypes().put("link", hrefType);
		linkType.childrenTypes().put("IDArchive", idarchiveType);
		GenericType linkListType = new VOTableData.VOTableType("set-of-"+linkType.typeName());
		linkListType.setElemsType(linkType);
		linkListType.setEnum(true);
		// The set type starts with an empty set as its value domain.
		linkListType.setValueDomain((GenericData) linkListType.newData());
		// query parameter: links
		q.new QueryParameter(LINKS_CATALOGUE, LINKS_CATALOGUE, linkListType);		
		// query parameter: links field selector
		GenericType fsType = fsFactory.createFieldSelectorType(LINKS_CATALOGUE,
															   new FieldSelectorFactory.FSEntry[] {
																   new FieldSelectorFactory.FSEntry("observatory", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("instrument", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("IDArchive", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("start-date", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("end-date", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("filename", FieldSelectorFactory.MODE_PRESELECTED),
																   new FieldSelectorFactory.FSEntry("link", FieldSelectorFactory.MODE_MANDATORY)
															   });
		// Owned by no catalogue; the links result lists it as a dependency below.
		q.new QueryParameter(null, LINKS_CATALOGUE+"-fs", fsType);						
		// Attaches the links catalogue to the observation parameter, which is also the one input
		// the links result requires.
		q.getQueryData("observation").addCatalogue(LINKS_CATALOGUE);				
		// set underlying query and result
		GenericQuery.QueryResult linksResult = q.new QueryResult(LINKS_CATALOGUE, LINKS_CATALOGUE, linkListType);
		linksResult.addRequires("observation");
		linksResult.addDependsOn(LINKS_CATALOGUE+"-fs");
		linksResult.setUpdator(this);
	}
	
	/**
	 * Ask for query type 'query2'.
	 */
	protected void customQueryType(GenericQuery q, String data_key, PrintWriter out) {
		"".equals(data_key);
		out.print(" type=\"query2\"");
	} 	
	
	/**
	 * A link without observatory gets its instrument's one from the SSR.
	 */
	protected VOTableData customizeReturnValue(GenericQuery q, String data_key, VOTableData vod) throws ConsumerException {
		ObservationCatalogue.addObservatories(vod);
		return vod;
	}

	/**
	 * This catalog is namely the links catalog with the query interface.
	 */
	protected Collection customCatalogueSet(GenericQuery q, Collection cats) throws ConsumerException {
		// Ignores the catalogues passed in and reports only the links catalogue.
		Collection c = new LinkedList();
		c.add(LINKS_CATALOGUE);
		return c;
	}		
	
	/**
	 * Specialized Assembly of <code>(un)set</code>
	 * query commands for parameters of type
	 * <code>set-of-observations</code>
	 */
	protected void assembleParam(PrintWriter out, GenericQuery q, Data param, String param_name, String indent) throws ConsumerException {
		// Only the observation parameter produces output here; every other parameter, links
		// included, is written as nothing.
		if (param_name.equals("observation")) {
			// set instrument
			GenericType instrumentType = (GenericType) q.getType("instrument");
			// Distinctness is switched off on the shared instrument type so repeated instruments
			// are kept and the instrument list stays aligned entry by entry with the date list. It
			// is switched back on once both lists are written.
			instrumentType.setDistinct(false);
			Data instruments = q.getType("instrument").newData();
			// set date
			GenericType dateIntListType = new GenericType("set-of-interval-of-date");
			dateIntListType.setDistinct(false);
			dateIntListType.setElemsType((GenericType) q.getType("date"));
			Data dates = dateIntListType.newData();
			// For each selected observation, its instrument and its date go into the two lists at
			// the same position. For example, two observations made with one instrument produce
			// two instrument entries and two dates.
			Iterator it = q.get("observation").elements().iterator();
			while (it.hasNext()) {
				Data observation = (Data) it.next();
				instruments.add(observation.get("instrument"));
				dates.add(observation.get("date"));
			}
			// The lists are sent under the plain instrument and date names rather than as
			// observation.
			super.assembleParam(out, q, instruments, "instrument", indent);
			super.assembleParam(out, q, dates, "date", indent);
			instrumentType.setDistinct(true);
		} 
	}
}
