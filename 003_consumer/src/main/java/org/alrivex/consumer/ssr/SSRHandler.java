/*
 * Reads a VOTable document through SAX and turns it into typed instrument records. Each FIELD
 * becomes a type stored under its name in ssrTypes, refined by its VALUES, MIN, MAX and OPTION
 * children, and GROUP elements with FIELDref children add composite or interval types built from
 * those fields. When TABLEDATA starts, the collected types become children of the type registered
 * under "instrument", and types with a value domain are flagged enum. Each TR is then built cell
 * by cell into one record that is added to the instruments set. Column names, separators and null
 * markers are kept in lists indexed by field position, so FIELD and GROUP elements must come
 * before TABLEDATA; the static parse method runs a handler over a stream with one shared SAX
 * parser.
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
import org.alrivex.common.logging.AbstractLogEnabled;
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
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.IntervalData;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * State accumulates across callbacks and is never cleared, so a second document fed through the
 * same instance would find its FIELD ids already recorded and fail on the first repeated one.
 */
class SSRHandler extends DefaultHandler
                 implements EGSOLiterals {
    /**
     * Start and end tags are handled only when their namespace URI equals this string; any other
     * element is logged at debug level and skipped.
     */
    public static final String NAMESPACE = "http://www.ivoa.net/xml/VOTable/v1.1";
    public static final boolean verbose = false;

    /**
     * GROUP utype value that makes a closing GROUP build an IntervalData.IntervalType instead of a
     * plain composite type.
     */
    static final String INTERVAL = "egso:interval";

    /**
     * Maps each FIELD and GROUP name to its type; a GROUP whose type could not be built is stored
     * with a null value, which the loop at TABLEDATA start skips.
     */
    final Map ssrTypes = new HashMap();
    /**
     * Set of instrument records; stays null until a TABLEDATA element starts, then gains one
     * record at every closing TR.
     */
    Data instruments = null;
    Data getSSRInstruments() { return instruments; }
    Map getSSRTypes() { return ssrTypes; }

    /**
     * Holds a GROUP's name, utype and the field names its FIELDrefs resolve to, in document order;
     * for interval groups the first two entries become the min and max keys.
     */
    class Group {
        final String name;
        final String utype;
        LinkedList fieldRefs = new LinkedList();
        public Group (String name, String utype) {
            this.name = name;
            this.utype = utype;
        }
    }

    /**
     * Finished groups, scanned at every closing TD so a cell is also copied into the child record
     * of each group that references its column.
     */
    LinkedList groups = new LinkedList();
    /**
     * Set from GROUP start to GROUP end; FIELDref elements add to whatever group this holds.
     */
    Group currentGroup = null;
    /**
     * Cache of types by unit attribute, so FIELDs sharing a unit share one type object, together
     * with any domain, ucd or enum flag later set on it.
     */
    Map unitTypes = new HashMap();

    /**
     * Type of the FIELD being read; MIN, MAX and OPTION children modify it, and closing FIELD
     * resets it to null.
     */
    private GenericType currentType = null;
    /**
     * Per-field list separator, null when the column holds a single value; entry i belongs to the
     * i-th FIELD, matching colNamesInOrder and nullValuesInOrder.
     */
    private List separatorsinOrder = new LinkedList();
    /**
     * Per-field null marker from VALUES, used only to drop matching tokens in list columns.
     */
    LinkedList nullValuesInOrder = new LinkedList();
    /**
     * Position of the next TD within the current row; reset at TR start and advanced at every TD
     * end.
     */
    private int colIndex = 0;
    /**
     * Field names in column order, followed by group names. A FIELD name is inserted at the count
     * of finished FIELDs, so FIELD a, GROUP g, FIELD b yields [a, b, g] and cell indexes match
     * FIELDs only.
     */
    private List colNamesInOrder = new LinkedList();
    /**
     * intd and tdc gather a TD's text between its start and end tags; outside a TD intd is false
     * and text is ignored.
     */
    private boolean intd = false;
    private StringBuffer tdc = null;
    /**
     * Record for the row being read: the value of its first cell, into which later cells are put
     * by column name.
     */
    private GenericData currentInstr = null;
    /**
     * Type of the FIELD named "instrument", fetched when TABLEDATA starts and given every entry of
     * ssrTypes as a child type.
     */
    private GenericType instrType;
    /**
     * One type object from DoubleData, used directly by every FIELD whose datatype is double, so a
     * ucd, MIN, MAX or OPTION read for one such field lands on that shared object.
     */
    private GenericType doubleType = DoubleData.getDoubleType();

    /**
     * Maps FIELD ID attributes to FIELD names so FIELDref ids can be resolved; a repeated id
     * aborts the parse.
     */
    private Map fieldId2Name = new HashMap();

    /**
     * The anonymous subclass redeclares getLogger as public so it can be called on the new
     * instance here; only the returned Logger is kept.
     */
    private final Logger logger = new AbstractLogEnabled () {
        public Logger getLogger () { return super.getLogger(); }
    }.getLogger();

    private String currentSeparator = null;// returned to this at each FIELD
    /**
     * Null marker from the current FIELD's VALUES element, reset at each FIELD end.
     */
    private String currentNullValue = null;

    ////////////////////////////////////////////
    // DefaultHandler machinery
    ////////////////////////////////////////////

    public void startElement (final String uri, final String localName, final String qName,
                              final Attributes attributes) {
        if (!NAMESPACE.equals(uri)) {
            if (logger.isDebugEnabled()) {
                logger.debug("the tag '" + localName + "' was ignored as " +
                             "it was outside VO Table namespace.");
            }
            return;
        }
        if ("FIELD".equals(localName)) {
            // Each attribute is looked up first under the namespace URI, then by its plain name,
            // since unprefixed attributes normally carry no namespace in SAX.
            String id = attributes.getValue(NAMESPACE, "ID");
            if (id == null) {
                id = attributes.getValue("ID");
            }
            String arraysize = attributes.getValue(NAMESPACE, "arraysize");
            if (arraysize == null) {
                arraysize = attributes.getValue("arraysize");
            }
            String datatype = attributes.getValue(NAMESPACE, "datatype");
            if (datatype == null) {
                datatype = attributes.getValue("datatype");
            }
            String name = attributes.getValue(NAMESPACE, "name");
            if (name == null) {
                name = attributes.getValue("name");
            }
            String unit = attributes.getValue(NAMESPACE, "unit");
            if (unit == null) {
                unit = attributes.getValue("unit");
            }
            String ucd = attributes.getValue(NAMESPACE, "ucd");
            if (ucd == null) {
                ucd = attributes.getValue("ucd");
            }
            String utype = attributes.getValue(NAMESPACE, "utype");
            if (utype == null) {
                utype = attributes.getValue("utype");
            }
            ////////////////////////////////////////////
            // setting some structure
            if (id != null) {
                // A duplicated ID is logged and thrown as an unchecked exception, which propagates
                // out of parse past its SAXException handler.
                if (fieldId2Name.containsKey(id)) {
                    final ConsumerException cex =
                        new ConsumerException("FIELD id '" + id + "' not unique.");
                    logger.error(cex);
                    throw new UncheckedConsumerException(cex);
                }
                fieldId2Name.put(id, name);
            }
            // Inserted before any group names, so a GROUP ahead of this FIELD does not shift it.
            colNamesInOrder.add(separatorsinOrder.size(), name);
            if (unit != null) {
                // A type already cached for this unit is reused as is. Its ucd and arraysize are
                // then taken from the first FIELD with that unit; only a list separator comes from this one.
                currentType = (GenericType)unitTypes.get(unit);
                // Only a cached list type takes a separator here, the text after the first 's':
                // arraysize "*s;" gives ";".
                if (currentType != null && currentType.isList() && arraysize != null &&
                    arraysize.indexOf('s') > 0) {
                    currentSeparator = arraysize.substring(arraysize.indexOf('s') + 1);
                }
            }
            // Reached when there is no unit or no cached type for it; the new type is named after
            // the unit, or after the field name when unit is missing.
            if (currentType == null) {
                String tName = unit;
                if (tName == null) {
                    tName = name;
                }
                // double fields reuse the shared doubleType rather than creating a named type of
                // their own.
                if ("double".equals(datatype)) {
                    currentType = doubleType;
                }
                else {
                    try {
                        currentType = new GenericType(tName);
                        // A freshly built type is expected to be mutable, so an ImmutableException
                        // here is treated as an internal error and aborts the parse.
                        try {
                            currentType.setDistinct(true);
                        }
                        catch (ImmutableException ex) {
                            logger.error("why is currentType mutable?", ex);
                            throw new UncheckedConsumerException(ex);
                        }
                    }
                    catch (ArgumentException ex) {
                        logger.error("SSR will not load correctly due to this error: ", ex);
                        throw new UncheckedConsumerException(ex);
                    }
                }
                try {
                    // The ucd is set on whichever type was chosen, the shared doubleType included;
                    // an immutable type only logs and parsing goes on.
                    if (ucd != null) {
                        currentType.setUcd(ucd);
                    }
                }
                catch (ImmutableException ex) {
                    logger.error("why the hell is this type immutable already?", ex);
                }
                // an arraysize like "*s<sep>" marks a list whose values are split by <sep>
                if ((!"*".equals(arraysize) || !"char".equals(datatype)) &&
                    arraysize != null && arraysize.startsWith("*")) {
                    int sepindex = arraysize.indexOf('s');
                    if (sepindex > 0) {
                        currentSeparator = arraysize.substring(sepindex + 1 // -> [ *char*, s, sep]
                                                               );
                        try {
                            // The element type is wrapped in a set type named set-of-<tName>, so
                            // each cell of this column yields a collection of element values.
                            GenericType currentSetType =
                                new GenericType("set-of-" + tName);
                            currentSetType.setElemsType(currentType);
                            currentType = currentSetType;
                        }
                        catch (ArgumentException ex) {
                            logger.error("SSR will not load correctly due to this error: ", ex);
                            throw new UncheckedConsumerException(ex);
                        }
                        catch (ImmutableException ex) {
                            logger.error("why the hell is this type immutable already?", ex);
                        }
                    }
                }
                // The cache stores the final type, so a later FIELD with the same unit gets the
                // set type when this one was a list.
                if (unit != null) {
                    unitTypes.put(unit, currentType);
                }
            }
            /////////////////////////////////////////////
            // setting of ssrTypes
            ssrTypes.put(name, currentType);
        }
        else if ("VALUES".equals(localName)) {
            // VALUES only records the null marker; closing TD consults it for list columns alone.
            String nullVal = attributes.getValue(NAMESPACE, "null");
            if (nullVal == null) {
                nullVal = attributes.getValue("null");
            }
            currentNullValue = nullVal;
        }
        else if ("MIN".equals(localName)) {
            // MIN and MAX act on currentType, so they must sit inside a FIELD; the first of them
            // creates an empty IntervalData domain with both bounds exclusive.
            if (currentType.valueDomain() == null) {
                try {
                    currentType.setValueDomain(new IntervalData(currentType, null, null, false, false));
                }
                catch (ConsumerException ex) {
                    logger.error("this must not happen!", ex);
                    throw new UncheckedConsumerException(ex);
                }                
            }
            IntervalData vd = (IntervalData)currentType.valueDomain();
            String value = attributes.getValue(NAMESPACE, "value");
            if (value == null) {
                value = attributes.getValue("value");
            }
            Data newmin = null;
            try {
                // The bound is parsed by the domain's element type; on failure newmin stays null
                // and is still passed on below.
                newmin = vd.elementsType().newData(value);
            }
            catch (ConsumerException ex) {
                logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without",
                            ex);
            }
            // take the larger of the old and new min as min
            ScalarData oldmin = vd.getMin();
            // Bounds only narrow: with an old min of 5, a new min of 3 keeps 5, while a new min of
            // 8 gives 8.
            if (oldmin != null && oldmin.compareTo(newmin) > 0) {
                newmin = oldmin;
            }
            try {
                vd.setMin(newmin);
            }
            catch (ConsumerException ex) {
                logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without",
                            ex);
            }
            String incl = attributes.getValue(NAMESPACE, "inclusive");
            if (incl == null) {
                incl = attributes.getValue("inclusive");
            }
            // A missing inclusive counts as yes; "no" leaves the flag as it is, false for a domain
            // created above, and any other value only logs a warning.
            if (incl == null) {
                incl = "yes";
            }
            if ("yes".equals(incl)) {
                vd.setMinIncl(true);
            }
            else if (!"no".equals(incl)) {
                logger.warn("illegal inclusive attr value in MIN tag: " + incl);
            }
        }
        else if ("MAX".equals(localName)) {
            if (currentType.valueDomain() == null) {
                try {
                    currentType.setValueDomain(new IntervalData(currentType, null, null, false, false));
                }
                catch (ConsumerException ex) {
                    logger.error("this must not happen!", ex);
                    throw new UncheckedConsumerException(ex);
                }
            }
            IntervalData vd = (IntervalData)currentType.valueDomain();
            String value = attributes.getValue(NAMESPACE, "value");
            if (value == null) {
                value = attributes.getValue("value");
            }
            Data newmax = null;
            try {
                newmax = vd.elementsType().newData(value);
            }
            catch (ConsumerException ex) {
                logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without",
                            ex);
            }
            // take the smaller of the old and new max as max, as MIN keeps the larger min
            ScalarData oldmax = vd.getMax();
            // Example: an old max of 10 with a new max of 12 keeps 10, while a new max of 7 gives
            // 7.
            if (oldmax != null && oldmax.compareTo(newmax) < 0) {
                newmax = oldmax;
            }
            try {
                vd.setMax(newmax);
            }
            catch (ConsumerException ex) {
                logger.warn("could not apply interval value '" + value + "', " +
                            "continuing without",
                            ex);
            }
            String incl = attributes.getValue(NAMESPACE, "inclusive");
            if (incl == null) {
                incl = attributes.getValue("inclusive");
            }
            if (incl == null) {
                incl = "yes";
            }
            if ("yes".equals(incl)) {
                vd.setMaxIncl(true);
            }
            else if (!"no".equals(incl)) {
                logger.warn("illegal inclusive attr value in MAX tag: " + incl);
            }
        }
        else if ("OPTION".equals(localName)) {
            String value = attributes.getValue(NAMESPACE, "value");
            if (value == null) {
                value = attributes.getValue("value");
            }
            try {
                Data vd;
                // For a list column the options belong to the element type: the domain is new data
                // of the list type itself, set on the element type, so it holds element values.
                if (currentType.isList()) {
                    vd = currentType.elementsType().valueDomain();
                    if (vd == null) {
                        vd = currentType.newData();
                        ((GenericType)currentType.elementsType()).setValueDomain((GenericData)vd);
                    }
                }
                else {
                    // For a scalar column a set-of type is built on the spot and an empty value of
                    // it becomes the domain.
                    vd = currentType.valueDomain();
                    if (vd == null) {
                        GenericType setOfCurrentType =
                            new GenericType("set-of-" + currentType.typeName());
                        setOfCurrentType.setElemsType(currentType); 
                        vd = setOfCurrentType.newData();
                        currentType.setValueDomain((GenericData)vd);
                    }
                }
                // The option text is parsed by the domain's element type; an option already
                // present is not added again, and a value that fails to parse is logged and
                // dropped.
                Data newElement = vd.elementsType().newData(value);
                if (!vd.elements().contains(newElement)) {
                    vd.add(newElement);
                }
            }
            catch (ConsumerException ex) {
                logger.warn("ssr parser: illegal option value '" + value + "', " +
                            "continuing without it...",
                            ex);
            }
        }
        ////////////////////////////////////////////
        // TABLEDATA
        // the tabledata of an SSR file goes so:
        // [ SPACE* [[ TR SPACE* [[ TD CHARDATA? /TD  SPACE* ]]*  /TR SPACE* ]]+ ]?
        else if ("TABLEDATA".equals(localName)) {
            try {
                // Requires a FIELD named "instrument" to have been read; the instruments set is
                // typed as a set of that type.
                instrType = (GenericType)ssrTypes.get("instrument");
                GenericType instrsType = new GenericType("set-of-" + instrType.typeName());
                instrsType.setElemsType(instrType);
                instruments = instrsType.newData();
            }
            catch (ConsumerException ex) {// not expected to happen
                logger.error("this must not happen! ", ex);
            }
            Iterator it;
            // Every collected type, the instrument type itself and group types included, becomes a
            // child type of the instrument type under its field or group name; closing TD later
            // finds group types there.
            for (it = ssrTypes.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry)it.next();
                instrType.childrenTypes().put(entry.getKey(), entry.getValue());
            }
            // Types that received a domain from MIN, MAX or OPTION are flagged enum, as are list
            // element types with a domain; null entries from failed groups are skipped.
            for (it = ssrTypes.values().iterator(); it.hasNext();) {
                try {
                    GenericType type = (GenericType)it.next();
                    if (type == null) {
                        continue;
                    }
                    if (type.valueDomain() != null) {
                        type.setEnum(true);
                    }
                    if (type.elementsType() != null &&
                        ((GenericType)type.elementsType()).valueDomain() != null) {
                        ((GenericType)type.elementsType()).setEnum(true);
                    }
                }
                catch (ImmutableException ex) {
                    logger.error("this type was not expected to be immutable.", ex);
                    throw new UncheckedConsumerException(ex);
                }
            }
        }
        else if ("TR".equals(localName)) {
            colIndex = 0;// TRs may be directly after each other
        }
        else if ("TD".equals(localName)) {
            // A new buffer is started for every TD so text from the previous cell does not carry
            // over.
            tdc = new StringBuffer();
            intd = true;
        }
        ////////////////////////////////////////////
        else if ("GROUP".equals(localName)) {
            String name = attributes.getValue(NAMESPACE, "name");
            if (name == null) {
                name = attributes.getValue("name");
            }
            String utype = attributes.getValue(NAMESPACE, "utype");
            if (utype == null) {
                utype = attributes.getValue("utype");
            }
            // FIELDrefs that follow are collected into this group until its end tag.
            currentGroup = new Group(name, utype);
        }
        else if ("FIELDref".equals(localName)) {
            String ref = attributes.getValue(NAMESPACE, "ref");
            if (ref == null) {
                ref = attributes.getValue("ref");
            }
            // The ref is resolved to a field name through fieldId2Name, so the referenced FIELD
            // must come before it; an unknown ref is warned about and a null name is still added.
            String fieldName = (String)fieldId2Name.get(ref);
            if (fieldName == null || ssrTypes.get(fieldName) == null) {
                logger.warn("invalid FIELDref: " + ref);
            }
            currentGroup.fieldRefs.add(fieldName);
        }
    }

    /**
     * SAX may split one TD's text across several calls, so text is appended to the buffer instead
     * of replacing it.
     */
    public void characters (char[] ch, int start, int length) {
        if (intd) {
            tdc.append(ch, start, length);
        }
    }

    public void endElement (final String uri, final String localName, final String qName) {
        if (!NAMESPACE.equals(uri)) {
            if (logger.isDebugEnabled()) {
                logger.debug("the tag '/" + localName + "' was ignored as " +
                             "it was outside VO Table namespace.");
            }
            return;
        }

        if ("FIELD".equals(localName)) {
            // Appending at FIELD end keeps separators and null markers index-aligned with the
            // FIELD names in colNamesInOrder; the per-field state is then cleared for the next
            // FIELD.
            separatorsinOrder.add(currentSeparator);
            nullValuesInOrder.add(currentNullValue);
            
            currentSeparator = null;
            currentType = null;
            currentNullValue = null;
        }
        ////////////////////////////////////////////
        // TABLEDATA
        else if ("TD".equals(localName)) {
            // The trimmed cell text is read with the column index selecting separator, name and
            // type from the parallel header lists.
            String content = tdc.toString().trim();
            String separator = (String)separatorsinOrder.get(colIndex);
            intd = false;
            tdc = null;
            String colname = (String)colNamesInOrder.get(colIndex);
            GenericType colType = (GenericType)ssrTypes.get(colname);
            GenericData cellVal = null;
            try {
                // Without a separator the whole text is parsed as one value; a parse failure
                // leaves cellVal null and is only logged at debug level.
                if (separator == null) {
                    cellVal = (GenericData)colType.newData(content);
                }
                else {
                    try {
                        cellVal = (GenericData)colType.newData();
                    }
                    catch (ConsumerException cex) {
                        logger.error("unexpected exception when creating a new data of type '" +
                                     colType.typeName() + "'",
                                     cex);
                        throw new UncheckedConsumerException(cex);
                    }
                    // StringTokenizer treats each character of the separator as a delimiter and
                    // skips empty tokens, and tokens equal to the null marker are dropped.
                    // Example: content "a,-,,b" with separator "," and null "-" adds a and b.
                    StringTokenizer st = new StringTokenizer(content, separator);
                    while (st.hasMoreTokens()) {
                        String token = st.nextToken();
                        if (!token.equals(nullValuesInOrder.get(colIndex))) {
                            cellVal.add(cellVal.elementsType().newData(token));
                        }
                    }
                }
            }
            catch (ConsumerException ex) {
                if (logger.isDebugEnabled()) {
                    logger.debug("ssr parser: failed to set new Data to '" + content + "', " +
                                 "continuing without it...",
                                 ex);
                }
            }
            // The first cell of the row becomes the record itself; later cells are put into it
            // under their column name.
            if (colIndex == 0) {
                currentInstr = cellVal;
            }
            else {
                try {
                    currentInstr.put(colname, cellVal);
                }
                catch (ArgumentException ex) {
                    logger.error("could unexpectedly not store some value", ex);
                    throw new UncheckedConsumerException(ex);
                }
            }
            // A cell whose column a group references is also put into that group's child record,
            // created on first use from the type the record lists under the group name; for an
            // interval group the keys are the min and max field names.
            for (Iterator it = groups.iterator(); it.hasNext();) {
                Group group = (Group)it.next();
                if (group.fieldRefs.contains(colname)) {
                    try {
                        Data groupChild = currentInstr.get(group.name);
                        if (groupChild == null) {
                            Type groupChildType = (Type)currentInstr.childrenTypes().get(group.name);
                            groupChild = groupChildType.newData();
                            currentInstr.put(group.name, groupChild);
                        }
                        groupChild.put(colname, cellVal);
                    }
                    catch (ConsumerException ex) {
                        logger.error("unexpected problem: " + ex, ex);
                        throw new UncheckedConsumerException(ex);
                    }
                }
            }
            colIndex++;// move to next column
        }
        else if ("TR".equals(localName)) {
            try {
                // Relies on TABLEDATA having created instruments; the finished record is added and
                // then cleared so the next row starts without it.
                instruments.add(currentInstr);
            }
            catch (ConsumerException ex) {// not expected to ever happen
                logger.warn("not expected", ex);
            }
            currentInstr = null;
        }
        else if ("GROUP".equals(localName)) {
            GenericType groupType = null;
            // For an egso:interval group, the first reference is the min key and the second the
            // max key. The type comes from the first reference. A wrong count or mismatched types
            // logs a warning; with fewer than two references no type is built.
            if (INTERVAL.equals(currentGroup.utype)) {
                if ((currentGroup.fieldRefs.size() != 2) ||
                    !ssrTypes.get(currentGroup.fieldRefs.get(0)).
                        equals(ssrTypes.get(currentGroup.fieldRefs.get(1)))) {
                    logger.warn("expected exactly two GROUPrefs to the same type");
                }
                try {
                    final String minKey = (String)currentGroup.fieldRefs.get(0);
                    final String maxKey = (String)currentGroup.fieldRefs.get(1);
                    groupType =
                        new IntervalData.IntervalType(currentGroup.name,
                                     (GenericType)ssrTypes.get(currentGroup.fieldRefs.get(0)),
                                     new IntervalData.IntervalType.DefaultKeys() {
                                         public String MIN() { return minKey; }
                                         public String MAX() { return maxKey; }
                                     });
                }
                catch (ArgumentException ex) {
                    logger.warn(ex);
                }
                catch (IndexOutOfBoundsException ex) {
                    logger.warn(ex);
                }
            }
            else {
                try {                // let the Type fail with ArgumentException if that be so
                    groupType = new GenericType(currentGroup.name);
                    // A plain group type gets one child type per referenced field, keyed by field
                    // name; a null name from an unresolved ref is put as it is.
                    for (Iterator it = currentGroup.fieldRefs.iterator(); it.hasNext();) {
                        String member_key = (String)it.next();
                        groupType.childrenTypes().put(member_key, ssrTypes.get(member_key));
                    }
                }
                catch (ArgumentException ex) {
                    logger.warn(ex);
                }
            }
            // The group name goes behind every FIELD name seen so far, and its type, possibly
            // null, is registered for TABLEDATA to copy into the instrument type.
            colNamesInOrder.add(currentGroup.name);
            ssrTypes.put(currentGroup.name, groupType);
            if (groupType == null) {
                logger.warn("something went wrong in GROUP tag");
            }
            groups.add(currentGroup);
            currentGroup = null;
        }
    }

    ////////////////////////////////////////////
    // misc.
    ////////////////////////////////////////////

    protected static SAXParser parser = null;
    /**
     * Runs the given handler over the stream with one SAXParser, created on the first call and
     * kept in a static field for all later calls. SAXException and IOException, as well as
     * configuration errors, are wrapped in ConsumerException; unchecked exceptions thrown by the
     * handler pass through unwrapped.
     */
    public static void parse(InputStream is, DefaultHandler handler)
    throws ConsumerException {
        if (parser == null) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace awareness is needed because the handler compares namespace URIs; without
            // it the URI would be empty and every element would be ignored.
            factory.setValidating(true);
            factory.setNamespaceAware(true);
            try {
                // do not resolve external entities
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser = factory.newSAXParser();
            }
            catch (ParserConfigurationException ex) {
                throw new ConsumerException("SSR::initialize: " +
                                            "internal problem with SAX parser configuration: " +
                                            ex.getMessage(),
                                            ex);
            }
            catch (SAXException ex) {
                throw new ConsumerException("SSR::initialize: " +
                                            "internal problem with SAX parser: " +
                                            ex.getMessage(),
                                            ex);
            }
        }
        try {
            parser.parse(is, handler);
        }
        catch (SAXException ex) {
            throw new ConsumerException("SSR::initialize: " +
                                        "internal problem with SAX parser: " +
                                        ex.getMessage(),
                                        ex);
        }
        catch (IOException ex) {
            throw new ConsumerException("SSR::initialize: " +
                                        "problem while parsing with reading from stream: " +
                                        ex.getMessage(),
                                        ex);
        }
    }
}
