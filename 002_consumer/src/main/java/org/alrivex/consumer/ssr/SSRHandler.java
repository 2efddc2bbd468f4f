/*
 * Builds data types and instrument records from a VOTable-namespace XML document through SAX
 * callbacks. FIELD elements define one type per column, with nested VALUES, MIN, MAX and OPTION
 * elements narrowing that type's value domain, and GROUP elements combine referenced fields into
 * interval or composite types. TABLEDATA finishes the types and makes every named type a child of
 * the "instrument" type; each TR then becomes one instrument object, built cell by cell in the TD
 * callbacks and added to a list. The callbacks share state: currentType links a FIELD to its
 * nested elements, and per-column lists are read by colIndex. FIELD and GROUP definitions,
 * including one named "instrument", must come before TABLEDATA.
 */
package org.alrivex.consumer.ssr;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.types.IntervalData;
import org.alrivex.consumer.types.egso.EGSOTypesFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One instance collects all state for a single document, and callers read the results through
 * getSSRInstruments and getSSRTypes after parse returns.
 */
class SSRHandler extends DefaultHandler implements EGSOLiterals {
    /**
     * Elements are processed only when their namespace URI matches this string exactly. Each
     * attribute is looked up with this namespace first and then without a namespace.
     */
    public final static String NAMESPACE = "http://www.ivoa.net/xml/VOTable/v1.1";
    public final static boolean verbose = false;
    /**
     * A GROUP with this utype becomes an interval type built from its two FIELDref columns,
     * instead of a composite type.
     */
    private static final String INTERVAL="egso:interval";
    /**
     * The quote characters are part of the constant, so only a unit attribute whose value includes
     * the quotes selects the date type.
     */
    private static final String UNIT_DATE="\"date\"";
    private static final EGSOTypesFactory typesFactory = EGSOTypesFactory.getInstance();

    /**
     * Maps each FIELD name and GROUP name to its type, and several names may share one type
     * object. getSSRTypes returns this live map.
     */
    final Map ssrTypes = new HashMap();
    /**
     * Stays null until TABLEDATA creates it as a list typed by the instrument type. Each closing
     * TR appends one row object to it.
     */
    Data instruments =  null;

    Data getSSRInstruments() {
        return instruments;
    }

    Map getSSRTypes() {
        return ssrTypes;
    }

    /**
     * Holds a GROUP's name, its utype and the FIELD names its FIELDrefs resolve to. An unresolved
     * ref is stored as null.
     */
    class Group {
        final String name;
        final String utype;
        LinkedList fieldRefs = new LinkedList();
        public Group(String n, String u) {
            name = n;
            utype = u;
        }
    }
    /**
     * Holds every closed GROUP. Each TD checks this list so that its value can also be copied into
     * the row's group child.
     */
    LinkedList groups = new LinkedList();
    Group currentGroup = null;

    /**
     * Caches types by unit so that FIELDs sharing a unit share one type. For example, two FIELDs
     * with unit km get the same type, and MIN or MAX in either one narrows the same interval.
     */
    Map unitTypes = new HashMap();
    private GenericType currentType = null;
    private String currentSeparator = null;
    private String currentNullValue = null;
    /**
     * The three lists below are indexed by column position, one entry per FIELD, because endElement
     * for TD reads them with colIndex; colNamesInOrder also has the GROUP names after them.
     */
    private List separatorsinOrder = new LinkedList();
    LinkedList nullValuesInOrder = new LinkedList();
    /**
     * The position of the current TD within its row. TR resets it to 0, and each closing TD
     * increments it.
     */
    private int colIndex = 0;
    private List colNamesInOrder = new LinkedList();

    /**
     * While intd is true, character callbacks collect into tdc. Both are set by the opening TD and
     * cleared by the closing TD.
     */
    private boolean intd = false;
    private StringBuffer tdc = null;
    /**
     * Holds the value of column 0 of the current row, which serves as the row object. Later
     * columns of that row are stored into it by column name.
     */
    private GenericData currentInstr = null;
    private GenericType instrType;
    /**
     * Maps FIELD IDs to FIELD names so that FIELDref ref attributes can be resolved. A repeated ID
     * aborts parsing.
     */
    private Map fieldId2Name = new HashMap();
    private final Logger logger = new SSRLogger(this).getLogger();

    /**
     * Dispatches on the local name. FIELD and its nested elements build types, GROUP and FIELDref
     * collect group definitions, and TABLEDATA, TR and TD drive row building.
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (NAMESPACE.equals(uri)) {
            if ("FIELD".equals(localName)) {
                String id = attributes.getValue(SSRHandler.NAMESPACE, "ID");
                if (id == null) id = attributes.getValue("ID");

                String arraysize = attributes.getValue(SSRHandler.NAMESPACE, "arraysize");
                if (arraysize == null) arraysize = attributes.getValue("arraysize");

                String datatype = attributes.getValue(SSRHandler.NAMESPACE, "datatype");
                if (datatype == null) datatype = attributes.getValue("datatype");

                String name = attributes.getValue(SSRHandler.NAMESPACE, "name");
                if (name == null) name = attributes.getValue("name");

                String unit = attributes.getValue(SSRHandler.NAMESPACE, "unit");
                if (unit == null) unit = attributes.getValue("unit");

                String ucd = attributes.getValue(SSRHandler.NAMESPACE, "ucd");
                if (ucd == null) ucd = attributes.getValue("ucd");

                String utype = attributes.getValue(SSRHandler.NAMESPACE, "utype");
                if (utype == null) utype = attributes.getValue("utype");

                // A duplicate ID throws an unchecked exception, which ends the parse. FIELDs
                // without an ID are kept, but no FIELDref can reach them.
                if (id != null) {
                    if (fieldId2Name.containsKey(id)) {
                        ConsumerException cex = new ConsumerException("FIELD id '"+id+"' not unique.");
                        logger.error(cex);
                        throw new UncheckedConsumerException(cex);
                    } else {
                        fieldId2Name.put(id, name);
                    }
                }

                // always set name, before any group names
                colNamesInOrder.add(separatorsinOrder.size(), name);

                // try to get a currentType from unit
                if (unit != null) {
                    // On a cache hit, the type-building block below is skipped. Any nested MIN,
                    // MAX or OPTION then changes the shared cached type.
                    currentType = (GenericType) unitTypes.get(unit);
                    // a cached list type still takes this FIELD's separator
                    if (currentType != null && currentType.isList() && arraysize != null
                            && arraysize.indexOf('s') > 0)
                        currentSeparator = arraysize.substring(arraysize.indexOf('s')+1);
                }

                // else find or create type from name/unit
                if (currentType == null) {
                    // The unit takes priority over the name when naming a new type. For example,
                    // unit km with name speed produces "type_km".
                    String tName = unit;
                    if (tName == null) tName = name;

                    // A double datatype uses the factory's shared double type, whatever the unit
                    // is. This type is also cached under the unit and can receive a ucd.
                    if ("double".equals(datatype)) {
                        try {
                            currentType = typesFactory.getType("type_double");
                        } catch (ArgumentException e) {
                            logger.error("Could not find type 'type_double'");
                        }
                    }
                    else if (UNIT_DATE.equals(unit) && "char".equals(datatype)) {
                        try {
                            currentType = typesFactory.getType("type_date");
                        } catch (ArgumentException e) {
                            logger.error("Could not find type 'type_double'");
                        }
                    }
                    else {
                        try {
                            // Any other column gets a fresh distinct type named after the unit or
                            // the name.
                            currentType = new GenericType("type_"+tName);
                            try {
                                currentType.setDistinct(true);
                            } catch (ImmutableException ex) {
                                // it will not happen.
                                logger.error("why is currentType mutable?", ex);
                                throw new UncheckedConsumerException(ex);
                            }
                        } catch (ArgumentException ex) {
                            logger.error("SSR will not load correctly due to this error: ", ex);
                            throw new UncheckedConsumerException(ex);
                        }
                    }

                    try {
                        // The ucd is applied to the element type before any list wrapping below.
                        if (ucd != null) {
                            currentType.setUcd(ucd);
                        }
                    } catch (ImmutableException ex) {
                        logger.error("why the hell is this type immutable already?", ex);
                    }

                    // create set type if arraysize starts with *
                    // a plain "*" char array is a string; other "*" arraysizes may name a separator
                    if ( (!"*".equals(arraysize) || !"char".equals(datatype)) &&
                            arraysize != null && arraysize.startsWith("*") ) {
                        // the separator follows an 's'
                        int sepindex = arraysize.indexOf('s');
                        // The separator is the text after the first 's'. For example, arraysize
                        // "*s;" yields ";", while a bare "*" on a non-char column has no 's' and
                        // stays scalar.
                        if (sepindex > 0) {
                            currentSeparator = arraysize.substring(sepindex+1);
                            try {
                                // The list type wraps the element type and replaces currentType.
                                // Nested OPTION elements therefore reach the element type's value
                                // domain, and the cache stores the list type.
                                GenericType currentSetType = new GenericType("type_"+tName+"_list");
                                currentSetType.setElemsType(currentType);
                                currentType = currentSetType;
                            } catch (ArgumentException ex) {
                                logger.error("SSR will not load correctly due to this error: ", ex);
                                throw new UncheckedConsumerException(ex);
                            } catch (ImmutableException ex) {
                                logger.error("why the hell is this type immutable already?", ex); // it shouldn't
                            }
                        }
                    }

                    // store currentType
                    if (unit != null) {
                        // The cache keeps the final type, which may be the list wrapper. A later
                        // FIELD with the same unit reuses it and only takes its own separator.
                        unitTypes.put(unit, currentType);
                    }
                }

                // do this in either case
                ssrTypes.put(name, currentType);
            }
            else if ("VALUES".equals(localName)) {
                String nullVal = attributes.getValue(SSRHandler.NAMESPACE, "null");
                if (nullVal == null) nullVal = attributes.getValue("null");
                // The null value is stored per column when the FIELD closes. TD only uses it to
                // drop matching tokens in list columns.
                currentNullValue = nullVal;
            }
            else if ("MIN".equals(localName)) {
                // The first MIN or MAX of a type lazily creates an interval value domain with no
                // bounds and both ends exclusive.
                if (currentType.valueDomain() == null) {
                    try {
                        currentType.setValueDomain(new IntervalData(currentType, null, null, false, false));
                    } catch (ConsumerException ex) {
                        logger.error("this must not happen!", ex);
                        throw new UncheckedConsumerException(ex); // this should not happen!
                    }
                }
                IntervalData vd = (IntervalData) currentType.valueDomain();
                String value = attributes.getValue(SSRHandler.NAMESPACE, "value");
                if (value == null) value = attributes.getValue("value");
                Data newmin = null;
                try {
                    // If the value does not parse, newmin stays null and the warning is logged.
                    newmin = vd.elementsType().newData(value);
                } catch (ConsumerException ex) {
                    logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without", ex);
                }
                // increase lower bound if necessary
                ScalarData oldmin = vd.getMin();
                // The larger lower bound wins. For example, MIN 5 after MIN 10 compares 10 with 5,
                // gets a positive result and keeps 10.
                if (oldmin != null && oldmin.compareTo(newmin) > 0) newmin = oldmin;
                // now set
                try {
                    vd.setMin(newmin);
                } catch (ConsumerException ex) {
                    logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without", ex);
                }
                String incl = attributes.getValue(SSRHandler.NAMESPACE, "inclusive");
                if (incl == null) incl = attributes.getValue("inclusive");
                // A missing inclusive attribute counts as "yes".
                if (incl == null) incl = "yes"; // default value
                if ("yes".equals(incl)) vd.setMinIncl(true);
                else if ("no".equals(incl)) ; // do nothing: the interval starts non-inclusive
                else logger.warn("illegal inclusive attr value in MIN tag: "+incl);
            }
            else if ("MAX".equals(localName)) {
                // Mirrors MIN: the value domain is created on first use and then narrowed from
                // above.
                if (currentType.valueDomain() == null) {
                    try {
                        currentType.setValueDomain(new IntervalData(currentType, null, null, false, false));
                    } catch (ConsumerException ex) {
                        logger.error("this must not happen!", ex);
                        throw new UncheckedConsumerException(ex); // should not happen
                    }
                }
                IntervalData vd = (IntervalData) currentType.valueDomain();

                String value = attributes.getValue(SSRHandler.NAMESPACE, "value");
                if (value == null) value = attributes.getValue("value");
                Data newmax = null;
                try {
                    newmax = vd.elementsType().newData(value);
                } catch (ConsumerException ex) {
                    logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without", ex);
                }
                // keep the smaller upper bound, as MIN keeps the larger lower bound
                ScalarData oldmax = vd.getMax();
                // The smaller maximum wins. For example, MAX 20 after MAX 10 keeps 10.
                if (oldmax != null && oldmax.compareTo(newmax) < 0) newmax = oldmax;
                // now set
                try {
                    vd.setMax(newmax);
                } catch (ConsumerException ex) {
                    logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without", ex);
                }
                String incl = attributes.getValue(SSRHandler.NAMESPACE, "inclusive");
                if (incl == null) incl = attributes.getValue("inclusive");
                if (incl == null) incl = "yes"; // default value
                if ("yes".equals(incl)) vd.setMaxIncl(true);
                else if ("no".equals(incl)) ; // do nothing: the interval starts non-inclusive
                else logger.warn("illegal inclusive attr value in MAX tag: "+incl);
            }
            else if ("OPTION".equals(localName)) {
                // For a list type, options go into the element type's value domain. For a scalar
                // type, the domain is a list data of a list type that wraps the scalar type.
                String value = attributes.getValue(SSRHandler.NAMESPACE, "value");
                if (value == null) value = attributes.getValue("value");

                try {
                    Data vd;
                    if (currentType.isList()) {
                        vd = currentType.elementsType().valueDomain();
                        if (vd == null) {
                            vd = currentType.newData();
                            ((GenericType)currentType.elementsType()).setValueDomain((GenericData)vd);
                        }
                    } else {
                        vd = currentType.valueDomain();
                        if (vd == null) {
                            GenericType setOfCurrentType = new GenericType("type_" + currentType.typeName() + "_list");
                            setOfCurrentType.setElemsType(currentType);
                            vd = setOfCurrentType.newData();
                            currentType.setValueDomain((GenericData)vd);
                        }
                    }
                    Data newElement = vd.elementsType().newData(value);
                    // maintain distinctness
                    if (!vd.elements().contains(newElement)) {
                        vd.add(newElement);
                    }
                } catch (ConsumerException ex) {
                    logger.warn("ssr parser: illegal option value '"+value+"', continuing without it...", ex);
                }

            }
            else if ("TABLEDATA".equals(localName)) {
                // finish the type definitions
                try {
                    // Requires a type registered under the name "instrument". The instruments list
                    // is typed as a list of it.
                    instrType = (GenericType) ssrTypes.get("instrument");
                    GenericType instrsType = new GenericType("type_"+instrType.typeName()+"_list");
                    instrsType.setElemsType(instrType);
                    instruments = instrsType.newData();
                } catch (ConsumerException ex) {
                    logger.error("this must not happen! ", ex);
                }

                // make all parsed types children of type instrument
                Iterator it = ssrTypes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Every registered type, including the instrument type itself, becomes a child
                    // keyed by its column or group name. TD later relies on this to look up group
                    // child types on the row object.
                    instrType.childrenTypes().put(entry.getKey(), entry.getValue());
                }

                // types (and element types) with a value domain become enumerations
                it = ssrTypes.values().iterator();
                while (it.hasNext()) {
                    try {
                        GenericType type = (GenericType) it.next();
                        // a GROUP whose type failed to build is registered as null
                        if (type == null) continue;
                        // A value domain set by MIN, MAX or OPTION turns the type into an
                        // enumeration. For list types, the element type's domain is checked as
                        // well.
                        if (type.valueDomain() != null) {
                            type.setEnum(true);
                        }
                        if (type.elementsType() != null && ((GenericType)type.elementsType()).valueDomain() != null) {
                            ((GenericType)type.elementsType()).setEnum(true);
                        }
                    } catch (ImmutableException ex) {
                        logger.error("this type was not expected to be immutable.", ex);
                        throw new UncheckedConsumerException(ex);
                    }
                }
            } else if ("TR".equals(localName)) {
                // Column positions restart at each row, so colIndex matches the FIELD order.
                colIndex = 0;
            } else if ("TD".equals(localName)) {
                // A fresh buffer per cell keeps text from spilling over between cells.
                tdc = new StringBuffer();
                intd = true;
            } else if ("GROUP".equals(localName)) {
                // localName is group
                String name = attributes.getValue(SSRHandler.NAMESPACE, "name");
                if (name == null) name = attributes.getValue("name");
                String utype = attributes.getValue(SSRHandler.NAMESPACE, "utype");
                if (utype == null) utype = attributes.getValue("utype");
                currentGroup = new Group(name, utype);
            } else if ("FIELDref".equals(localName)) {
                // localName is FIELDref
                String ref = attributes.getValue(SSRHandler.NAMESPACE, "ref");
                if (ref == null) ref = attributes.getValue("ref");
                // An unresolved ref is only warned about, and a null name is still added to the
                // group.
                String fieldName = (String)fieldId2Name.get(ref);
                if (fieldName == null || ssrTypes.get(fieldName) == null) {
                    logger.warn("invalid FIELDref: "+ref);
                }
                currentGroup.fieldRefs.add(fieldName);
            }
        } else {
            if (logger.isDebugEnabled())
                logger.debug("the tag '"+localName+"' was ignored as it "+
                        "was outside VO Table namespace.");
        }
    }

    /**
     * SAX may deliver one cell's text in several chunks, so the chunks are appended rather than
     * assigned.
     */
    public void characters(char[] ch, int start, int length) {
        if(intd) {
            tdc.append(ch, start, length);
        }
    }

    /**
     * Closing tags commit FIELD column metadata, turn TD text into cell values, add finished rows
     * and build GROUP types.
     */
    public void endElement(String uri, String localName, String qName) {
        if (NAMESPACE.equals(uri)) {
            if ("FIELD".equals(localName)) {
                // The separator and null-value lists grow by one entry per FIELD, in document
                // order. Their size is the insertion index FIELD start uses for colNamesInOrder,
                // which keeps FIELD names ahead of group names.
                separatorsinOrder.add(currentSeparator);
                nullValuesInOrder.add(currentNullValue);
                currentSeparator = null;
                currentType = null;
                currentNullValue = null;
            } else if ("TD".equals(localName)) {
                // Whitespace around the cell text is trimmed before parsing, so indentation inside
                // TD does not become part of the value.
                String content = tdc.toString().trim();
                String separator = (String) separatorsinOrder.get(colIndex);
                intd = false;
                tdc = null;
                // The column name selects both the cell's type and the key under which the cell is
                // stored in the row object.
                String colname = (String) colNamesInOrder.get(colIndex);
                GenericType colType = (GenericType)ssrTypes.get(colname);
                GenericData cellVal = null;
                try {
                    // arrays
                    if (separator != null) {
                        // create new instance of set of colType
                        try {
                            // A list column starts from an empty list data of the column's list
                            // type.
                            cellVal = (GenericData) colType.newData();
                        } catch (ConsumerException cex) {
                            logger.error("unexpected exception when creating a new data of type '"+colType.typeName()+"'", cex);
                            throw new UncheckedConsumerException(cex);
                        }
                        // StringTokenizer treats each separator character as a delimiter and skips
                        // empty tokens. Tokens equal to the column's null value are dropped; for
                        // example, "1,NaN,2" with null value NaN yields elements 1 and 2.
                        StringTokenizer st = new StringTokenizer(content, separator);
                        while (st.hasMoreTokens()) {
                            String token = st.nextToken();
                            // add as new element if not null value
                            if (!token.equals(nullValuesInOrder.get(colIndex)))
                                cellVal.add(cellVal.elementsType().newData(token));
                        }
                    } else {
                        // Scalar cells are parsed as a whole. On a parse failure, cellVal stays
                        // null and is still stored below.
                        cellVal = (GenericData) colType.newData(content);
                    }
                } catch (ConsumerException ex) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("ssr parser: failed to set new Data to '"+
                                content+"', continuing without it...", ex);
                    }
                }
                // Column 0's value becomes the row object itself, so the first FIELD must have a
                // type whose data accepts named children.
                if (colIndex == 0) {
                    currentInstr = cellVal;
                } else {
                    try {
                        currentInstr.put(colname, cellVal);
                    } catch (ArgumentException ex) {
                        logger.error("could unexpectedly not store some value", ex);
                        throw new UncheckedConsumerException(ex);
                    }
                }
                // For each group that references this column, the row's group child is created on
                // first use from the child type registered at TABLEDATA. The cell value is then
                // also put into the group child under the column name.
                Iterator it = groups.iterator();
                while (it.hasNext()) {
                    Group group = (Group) it.next();
                    if (group.fieldRefs.contains(colname)) {
                        try {
                            Data groupChild = currentInstr.get(group.name);
                            if (groupChild == null) {
                                Type groupChildType = (Type)currentInstr.childrenTypes().get(group.name);
                                groupChild = groupChildType.newData();
                                currentInstr.put(group.name, groupChild);
                            }
                            groupChild.put(colname, cellVal);
                        } catch (ConsumerException ex) {
                            logger.error("unexpected problem: "+ex, ex);
                            throw new UncheckedConsumerException(ex);
                        }
                    }
                }
                colIndex++;
            } else if ("TR".equals(localName)) {
                try {
                    // The finished row object is appended to the instruments list and then
                    // cleared.
                    instruments.add(currentInstr);
                } catch (ConsumerException ex) {
                    logger.warn("not expected", ex);
                }
                currentInstr = null;
            } else if ("GROUP".equals(localName)) {
                GenericType groupType = null;
                if (INTERVAL.equals(currentGroup.utype)) {
                    // An interval group expects exactly two refs of the same type: the first is
                    // the min key and the second the max key. A mismatch is only logged; with fewer
                    // than two refs no type is built.
                    if (!(currentGroup.fieldRefs.size() == 2 &&
                            ssrTypes.get(currentGroup.fieldRefs.get(0))
                                .equals(ssrTypes.get(currentGroup.fieldRefs.get(1)))))
                        logger.warn("expected exactly two GROUPrefs to the same type");
                    try {

                        // With fewer than two refs, get throws IndexOutOfBoundsException, which is
                        // caught below and leaves groupType null.
                        final String minKey = (String) currentGroup.fieldRefs.get(0);
                        final String maxKey = (String) currentGroup.fieldRefs.get(1);
                        // The interval's element type is the first ref's type. Its min and max
                        // keys are the two column names, which match the names TD uses when
                        // copying cells into the group child.
                        groupType = new IntervalData.IntervalType(
                                "type_"+currentGroup.name+"_interval",
                                (GenericType) ssrTypes.get(currentGroup.fieldRefs.get(0)),
                                new IntervalData.IntervalType.DefaultKeys () {
                                    public String min() {return minKey;}
                                    public String max() {return maxKey;}
                                }
                        );
                    } catch (ArgumentException ex) {
                        logger.warn(ex);
                    } catch (IndexOutOfBoundsException ex) {
                        logger.warn(ex);
                    }
                } else {
                    try {
                        // A composite group type has one child per referenced field, keyed by
                        // field name.
                        groupType = new GenericType("type_"+currentGroup.name);
                        Iterator it = currentGroup.fieldRefs.iterator();
                        while (it.hasNext()) {
                            String member_key = (String) it.next();
                            groupType.childrenTypes().put(member_key, ssrTypes.get(member_key));
                        }
                    } catch (ArgumentException ex) {
                        logger.warn(ex);
                    }
                }
                // Group names are appended after the FIELD names. A TD at a position beyond the
                // FIELD columns would read a group name here.
                colNamesInOrder.add(currentGroup.name);
                // never overwrite
                if (ssrTypes.get(currentGroup.name) == null)
                    ssrTypes.put(currentGroup.name, groupType);

                // Even when no type could be built, the group is still recorded, so TD copies
                // values for it.
                if (groupType == null) logger.warn("something went wrong in GROUP tag");
                groups.add(currentGroup);
                currentGroup = null;
            }
        } else {
            if (logger.isDebugEnabled())
                logger.debug("the tag '/"+localName+"' was ignored as it "+
                        "was outside VO Table namespace.");
        }

    }

    /**
     * The parser is created on the first parse call and shared by every later call and handler.
     */
    protected static SAXParser parser = null;

    /** parses the SSR */
    public static void parse(InputStream is, org.xml.sax.helpers.DefaultHandler handler) throws ConsumerException {
        // lazy initialization of parser
        if (parser == null) {
            // The factory is set to namespace-aware so that the handler receives the namespace
            // URIs it compares against NAMESPACE. Validation is turned on as well.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setValidating(true);
            factory.setNamespaceAware(true);
            try {
                // do not resolve external entities
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser = factory.newSAXParser();
            } catch (ParserConfigurationException ex) {
                throw new ConsumerException("SSR::initialize: " +
                        "internal problem with SAX parser configuration: " +
                        ex.getMessage(), ex);
            } catch (SAXException ex) {
                throw new ConsumerException("SSR::initialize: " +
                        "internal problem with SAX parser: " +
                        ex.getMessage(), ex);
            }
        }
        try {
            // SAX and I/O failures are wrapped as ConsumerException. The
            // UncheckedConsumerException thrown by the handler is unchecked, so it passes through
            // without wrapping.
            parser.parse(is, handler);
        } catch (SAXException ex) {
            throw new ConsumerException("SSR::initialize: " +
                    "internal problem with SAX parser: " +
                    ex.getMessage(), ex);
        } catch (IOException ex) {
            throw new ConsumerException("SSR::initialize: " +
                    "problem while parsing with reading from stream: " +
                    ex.getMessage(), ex);
        }
    }
}
