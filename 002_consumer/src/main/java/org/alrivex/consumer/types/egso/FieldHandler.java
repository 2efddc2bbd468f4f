/*
 * Turns the FIELD, VALUES, MIN, MAX, OPTION, GROUP and FIELDref elements of a VOTable 1.1 document
 * into GenericType objects, acting as a SAX handler driven by the static parse method.
 * startElement creates or reuses a type for each FIELD and holds it in currentType, so that
 * VALUES, MIN, MAX and OPTION elements met before the FIELD's end tag refine that same type. The
 * FIELD end tag records the column's list separator and null value, then clears that per-field
 * state. GROUP elements gather FIELDref names in currentGroup, and the GROUP end tag adds an
 * interval or struct type for them. Results build up in types, groups and the in-order lists, and
 * a FIELD must precede any FIELDref naming its id.
 */
package org.alrivex.consumer.types.egso;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.types.DoubleData;
import org.alrivex.consumer.types.IntervalData;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * All parse results live in instance fields that are never reset, so a second document parsed with
 * the same handler adds to what the first left.
 */
class FieldHandler
        extends DefaultHandler implements EGSOLiterals {

  /**
   * The VOTable namespace.
   */
  public static final String NAMESPACE = "http://www.ivoa.net/xml/VOTable/"
      + "v1.1";

  /**
   * GROUP utype value that makes the group an interval of its two referenced fields instead of a
   * struct of them.
   */
  static final String INTERVAL = "egso:interval";

  /**
   * The member data.
   *
   * @element-type GenericType
   */
  final Map types = new HashMap();

  /**
   * Map: FIELD ids to names
   *
   * @element-type String
   */
  private Map fieldId2Name = new HashMap();

  /**
   * Returns the live map itself, keyed by FIELD name and GROUP name; a GROUP whose type could not
   * be built is stored with a null value.
   */
  Map getTypes() {
    return types;
  }

  /**
   * One GROUP element: fieldRefs holds the resolved field names in FIELDref order, and for
   * interval groups the first is the min key and the second the max key.
   */
  class Group {
    final String name;
    final String utype;
    LinkedList fieldRefs = new LinkedList();

    /**
     * Both values may be null when the GROUP carries no such attribute.
     */
    public Group(String name, String utype) {
      this.name = name;
      this.utype = utype;
    }
  }

  /**
   * Every completed Group, appended on its end tag, in document order.
   */
  LinkedList groups = new LinkedList();


  // for the parser
  Group currentGroup = null;
  /**
   * Types already created, keyed by unit.
   */
  Map unitTypes = new HashMap();
  /**
   * Type of the FIELD whose start tag was last read; null after its end tag, and the target of any
   * VALUES, MIN, MAX and OPTION handling in between.
   */
  private GenericType currentType = null;
  /**
   * Separators of list types, in order.
   *
   * @element-type String
   */
  private List separatorsinOrder = new LinkedList();
  /**
   * Null values of the types above, in order.
   *
   * @element-type String
   */
  LinkedList nullValuesInOrder = new LinkedList();
  /**
   * Column names of all columns, as they appear in the table -- even
   * though a lot of them might be hidden in struct types.
   *
   * @element-type String
   */
  private List colNamesInOrder = new LinkedList();
  /**
   * One shared instance for double fields that bring no cached unit type, so a UCD or value domain
   * set through one such field shows on all of them.
   */
  private GenericType doubleType = DoubleData.getDoubleType();
  /**
   * The logger for this class.
   */
  private final Logger logger = new AbstractLogEnabled() {
    public Logger getLogger() {
      return super.getLogger();
    }
  }.getLogger();
  /**
   * Set only when a new list type is built from an arraysize like "*s,"; otherwise the FIELD
   * records null.
   */
  private String currentSeparator = null;
  /**
   * Taken from the null attribute of VALUES; stays null for a FIELD without one.
   */
  private String currentNullValue = null;

  /**
   * Each attribute is looked up in the VOTable namespace first and then unqualified, so documents
   * with either attribute form are read alike.
   */
  public void startElement(String uri,
                           String localName,
                           String qName,
                           Attributes attributes) {
    if (NAMESPACE.equals(uri)) {
      if ("FIELD".equals(localName)) {
        String id = attributes.getValue(NAMESPACE, "ID");
        // for tolerance ...
        if (id == null) id = attributes.getValue("ID");


        String arraysize = attributes.getValue(NAMESPACE, "arraysize");
        // for tolerance ...
        if (arraysize == null) arraysize = attributes.getValue("arraysize");


        String datatype = attributes.getValue(NAMESPACE, "datatype");
        // for tolerance ...
        if (datatype == null) datatype = attributes.getValue("datatype");


        String name = attributes.getValue(NAMESPACE, "name");
        // for tolerance ...
        if (name == null) name = attributes.getValue("name");


        String unit = attributes.getValue(NAMESPACE, "unit");
        // for tolerance ...
        if (unit == null) unit = attributes.getValue("unit");


        String ucd = attributes.getValue(NAMESPACE, "ucd");
        // for tolerance ...
        if (ucd == null) ucd = attributes.getValue("ucd");

        String utype = attributes.getValue(NAMESPACE, "utype");
        // for tolerance ...
        if (utype == null) utype = attributes.getValue("utype");


        // FIELD ids must be unique across the document, since FIELDref resolves them through
        // fieldId2Name; a repeat aborts parsing with an unchecked exception, while fields without
        // an id are not tracked.
        if (id != null) {
          if (fieldId2Name.containsKey(id)) {
            ConsumerException cex = new ConsumerException("FIELD id '" + id
                + "' not unique.");
            logger.error(cex);
            throw new UncheckedConsumerException(cex);
          }
          fieldId2Name.put(id, name);
        }


        // Recorded for every FIELD, whether its type is new or reused from the unit cache.
        colNamesInOrder.add(name);

        // Fields sharing a unit get the same type instance, so MIN, MAX or OPTION on a later field
        // change the type of earlier ones, and the UCD and list steps below are skipped for it.
        if (unit != null) {
          currentType = (GenericType) unitTypes.get(unit);
        }
        if (currentType == null) {
          // create new.
          String tName = unit;
          // Without a unit the field name becomes the type name, e.g. name "flux" and no unit
          // gives a type named "flux".
          if (tName == null) {
            tName = name;
          }
          if ("double".equals(datatype)) {
            currentType = doubleType;
          } else {
            try
            {
                currentType = new GenericType( tName );
                try
                {
                    currentType.setDistinct( true );
                }
                catch ( ImmutableException ex )
                {
                    logger.error("why is currentType mutable?", ex );
                    throw new UncheckedConsumerException( ex );
                }
            }
            catch (ArgumentException ex)
            {
                logger.error("SSR will not load correctly due to this error: ", ex );
                throw new UncheckedConsumerException( ex );
            }
          }
          if (ucd != null) {

            try {
              currentType.setUcd(ucd);
            } catch (ImmutableException ex) {
              logger.error("why the hell is this type immutable already?", ex);
            }
          }
          // list types: arraysize "*s<separator>", except plain char strings
          if (!("*".equals(arraysize) && "char".equals(datatype))
              && (arraysize != null && arraysize.startsWith("*"))) {
            // Example: arraysize "*s;" with datatype "int" gives separator ";" and wraps the type
            // as "set-of-<name>"; a plain "*" has no 's', so indexOf returns -1 and no list is
            // made.
            int sepindex = arraysize.indexOf('s');
            if (sepindex > 0) {
              currentSeparator = arraysize.substring(sepindex + 1);
              try {
	              GenericType currentSetType = new GenericType ("set-of-"+tName);
                currentSetType.setElemsType(currentType);
                currentType = currentSetType;
              } catch (ArgumentException ex) {
                logger.error("SSR will not load correctly due to this error: ", ex);
                throw new UncheckedConsumerException(ex);
              } catch (ImmutableException ex) {
                logger.error("why the hell is this type immutable already?", ex);

              }

            }
          }
          // The cached value is the final type, list wrapper included, so later fields with this
          // unit reuse the wrapper.
          if (unit != null) {
            unitTypes.put(unit, currentType);
          }
        }
        // A later FIELD with the same name replaces this entry.
        types.put(name, currentType);

      } else if ("VALUES".equals(localName)) {
        String nullVal = attributes.getValue(NAMESPACE, "null");
        // for tolerance ...
        if (nullVal == null) nullVal = attributes.getValue("null");
        // Held until the FIELD end tag, which appends it to nullValuesInOrder.
        currentNullValue = nullVal;

      } else if ("MIN".equals(localName)) {
        // there should be a value-domain object already
        if (currentType.valueDomain() == null) {
          try {
            currentType.setValueDomain
                (new IntervalData(currentType, null, null, false, false));
          } catch (ConsumerException ex) {
            logger.error("this must not happen!", ex);
            throw new UncheckedConsumerException(ex);
          }
        }
        // An interval with both bounds empty is created lazily above, so the first MIN or MAX on a
        // field always has a domain to update.
        IntervalData vd = (IntervalData) currentType.valueDomain();

        String value = attributes.getValue(NAMESPACE, "value");
        if (value == null) {
          value = attributes.getValue("value");
        }

        Data newmin = null;


        try {
          newmin = vd.elementsType().newData(value);
        } catch (ConsumerException ex) {
          logger.warn("could not apply interval value '" + value + "', " +
              "continuing without", ex);
        }

        // continue with newmin, now used as a graceful intersection test
        ScalarData oldmin = vd.getMin();
        // Keeps the larger of the old and new lower bound, so bounds only narrow; old min 5 and a
        // new MIN of 3 leave 5.
        if (oldmin != null && oldmin.compareTo(newmin) > 0) {
          newmin = oldmin;
        } // else newmin is left as the new min


        try {
          vd.setMin(newmin);
        } catch (ConsumerException ex) {
          logger.warn("could not apply interval value '" + value + "', " +
              "continuing without", ex);
        }


        String incl = attributes.getValue(NAMESPACE, "inclusive");
        // for tolerance ...
        if (incl == null) incl = attributes.getValue("inclusive");
        // default: inclusive
        if (incl == null) incl = "yes";

        // Only "yes" changes the flag; "no" leaves it as it was, and any other value is logged and
        // likewise ignored.
        if ("yes".equals(incl)) {
          vd.setMinIncl(true);
        } else if (!"no".equals(incl)) {
          logger.warn("illegal inclusive attr value in MIN tag: "
              + incl);
        }

      } else if ("MAX".equals(localName)) {

        // there should be a value-domain object already
        if (currentType.valueDomain() == null) {
          try {
            currentType.setValueDomain
                (new IntervalData(currentType, null, null, false, false));
          } catch (ConsumerException ex) {
            logger.error("this must not happen!", ex);
            throw new UncheckedConsumerException(ex);
          }
        }
        IntervalData vd = (IntervalData) currentType.valueDomain();
        String value = attributes.getValue(NAMESPACE, "value");
        if (value == null) {
          value = attributes.getValue("value");
        }
        Data newmax = null;


        try {
          newmax = vd.elementsType().newData(value);
        } catch (ConsumerException ex) {
          logger.warn("could not apply interval value '" + value + "', " +
              "continuing without", ex);
        }

        // continue with newmax, now used as a graceful intersection test
        ScalarData oldmax = vd.getMax();
        // Keeps the smaller of the old and new upper bound, so repeated MAX tags narrow the
        // interval, like MIN. Example: an old max 10 and a new MAX of 20 leave 10.
        if (oldmax != null && oldmax.compareTo(newmax) < 0) {
          newmax = oldmax;
        } // else newmax is left as the new max


        try {
          vd.setMax(newmax);
        } catch (ConsumerException ex) {
          logger.warn("could not apply interval value '" + value + "', " +
              "continuing without", ex);
        }


        String incl = attributes.getValue(NAMESPACE, "inclusive");
        // for tolerance ...
        if (incl == null) incl = attributes.getValue("inclusive");
        // default: inclusive
        if (incl == null) incl = "yes";
        if ("yes".equals(incl)) {
          vd.setMaxIncl(true);
        } else if (!"no".equals(incl)) {
          logger.warn("illegal inclusive attr value in MAX tag: "
              + incl);
        }
      } else if ("OPTION".equals(localName)) {

        String value = attributes.getValue(NAMESPACE, "value");
        if (value == null) {
          value = attributes.getValue("value");
        }
        try {
          Data vd;
          // For list fields the allowed values go on the element type, as a list instance of this
          // field's type; for scalar fields a fresh "set-of-" type is built and an instance of it
          // becomes the domain.
          if (currentType.isList()) {
            vd = currentType.elementsType().valueDomain();
            if (vd == null) {
              vd = currentType.newData();
              ((GenericType) currentType.elementsType()).setValueDomain((GenericData) vd);
            }
          } else {
            vd = currentType.valueDomain();
            if (vd == null)
            {
              GenericType setOfCurrentType = new GenericType( "set-of-"+currentType.typeName() );
              setOfCurrentType.setElemsType( currentType );
              vd = setOfCurrentType.newData();
              currentType.setValueDomain((GenericData) vd);
            }
          }
          Data newElement = vd.elementsType().newData(value);
          // Duplicate options are dropped, so OPTION values "a", "b", "a" leave the domain holding
          // a and b.
          if (!(vd.elements().contains(newElement))) {
            vd.add(newElement);
          }
        } catch (ConsumerException ex) {
          logger.warn("ssr parser: illegal option value '" + value
              + "', continuing without it...", ex);
        }
      } else if ("GROUP".equals(localName)) {
        String name = attributes.getValue(NAMESPACE, "name");
        if (name == null) {
          name = attributes.getValue("name");
        }

        String utype = attributes.getValue(NAMESPACE, "utype");
        if (utype == null) {
          utype = attributes.getValue("utype");
        }
        currentGroup = new Group(name, utype);


      } else if ("FIELDref".equals(localName)) {
        String ref = attributes.getValue(NAMESPACE, "ref");
        if (ref == null) {
          ref = attributes.getValue("ref");
        }

        // resolve to name
        String fieldName = (String) fieldId2Name.get(ref);
        // An unknown ref is only logged; the possibly null name is still added, keeping the
        // positions of later refs.
        if (fieldName == null || types.get(fieldName) == null) {
          logger.warn("invalid FIELDref: " + ref);
        }
        currentGroup.fieldRefs.add(fieldName);
      }

    } else {
      if (logger.isDebugEnabled()) {
        logger.debug("the tag '" + localName + "' was ignored as "
            + "it was outside VO Table namespace.");
      }
    }


  }

  /**
   * Closes the element opened in startElement, turning the per-field or per-group state into
   * entries of the result collections.
   */
  public void endElement(String uri, String localName, String qName) {
    if (NAMESPACE.equals(uri)) {
      if ("FIELD".equals(localName)) {
        // One entry per FIELD, null when absent, keeps both lists index-aligned with the FIELDs in
        // document order.
        separatorsinOrder.add(currentSeparator);

        nullValuesInOrder.add(currentNullValue);

        currentSeparator = null;
        currentType = null;
        currentNullValue = null;

      } else if ("GROUP".equals(localName)) {
        // add the type for this group to types: an interval type for
        // interval groups, otherwise a struct of the referenced fields
        GenericType groupType = null;
        // An interval group is expected to hold exactly two refs of one type; any mismatch is only
        // warned about before building is attempted.
        if (INTERVAL.equals(currentGroup.utype)) {
          if (currentGroup.fieldRefs.size() != 2
              || !types.get(currentGroup.fieldRefs.get(0)).
              equals(types.get(currentGroup.fieldRefs.get(1)))) {
            logger.warn("expected exactly two GROUPrefs"
                + " to the same type");
          }

          try {
            final String minKey = (String) currentGroup.fieldRefs.get(0);
            final String maxKey = (String) currentGroup.fieldRefs.get(1);
            // Example: refs "tmin" and "tmax" give an interval type named after the group, whose
            // bounds are read from the "tmin" and "tmax" keys and whose element type is that of
            // "tmin".
            groupType =
                new IntervalData.IntervalType(currentGroup.name,
                    (GenericType) types.get(currentGroup.fieldRefs.get(0)),
                    new IntervalData.IntervalType.DefaultKeys() {

                      public String min() {
                        return minKey;
                      }

                      public String max() {
                        return maxKey;
                      }
                    });
          } catch (ArgumentException ex) {
            logger.warn(ex);
          }
        } else {
          try {
	          // Any other group becomes a struct whose children are keyed by field name, each
	          // mapped to that field's type.
	          groupType = new GenericType (currentGroup.name);
              Iterator it = currentGroup.fieldRefs.iterator ();
              while (it.hasNext ()) {
                  String member_key = (String) it.next ();
                  groupType.childrenTypes().put (member_key, types.get (member_key));
              }
          } catch (ArgumentException ex) {
            logger.warn(ex);
          }
        }

        // The group name follows its member columns in colNamesInOrder, since it is added only at
        // the group's end tag.
        colNamesInOrder.add(currentGroup.name);

        types.put(currentGroup.name, groupType);

        if (groupType == null) {
          logger.warn("something went wrong in GROUP tag");
        }

        // store in member variable so as to be returned by the
        // parser.
        groups.add(currentGroup);
        currentGroup = null;
      }
    } else {
      if (logger.isDebugEnabled()) {
        logger.debug("the tag '/" + localName + "' was ignored as "
            + "it was outside VO Table namespace.");
      }
    }


  }

  /**
   * Created on the first parse call and reused by all later calls, whatever handler they pass.
   */
  protected static SAXParser parser = null;


  /**
   * Parses the SSR file using the parser and the handler.
   */
  public static void parse(InputStream is,
                           DefaultHandler handler)
      throws ConsumerException {

    if (parser == null) {

      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Validation is on and namespace awareness is required, because the handlers match elements
      // by namespace URI and local name.
      factory.setValidating(true);
      factory.setNamespaceAware(true);
      try {
        // External general entities are turned off before the parser is created, so entity
        // references in the document are not fetched.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser = factory.newSAXParser();

      } catch (ParserConfigurationException ex) {
        throw new ConsumerException
            ("Internal error with SAX parser configuration: "
                + ex.getMessage(), ex);
      } catch (SAXException ex) {
        throw new ConsumerException
            ("Internal error with SAX parser: " + ex.getMessage(), ex);
      }
    }

    try {
      // Parsing and I/O failures are both wrapped in ConsumerException, keeping the original as
      // the cause.
      parser.parse(is, handler);
    } catch (SAXException ex) {
      throw new ConsumerException
          ("Internal error with SAX parser: " + ex.getMessage(), ex);
    } catch (IOException ex) {
      throw new ConsumerException
          ("SSR::initialize: Internal error while parsing "
              + "with reading from stream: " + ex.getMessage(), ex);
    }
  }

}
