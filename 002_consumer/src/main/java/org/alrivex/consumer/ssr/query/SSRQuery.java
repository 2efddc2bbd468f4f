package org.alrivex.consumer.ssr.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A model of the query to be sent to SSR platform web-service. It can be used as
 * a data container for user query or be able to connect with user interface directly.
 */
public class SSRQuery {
    public static final String MT_REMOTE = "remote";
    public static final String MT_INSITU = "insitu";
    public static final String OE_CAT_PHOTONS = "photons";
    public static final String OE_CAT_PARTICLES = "particles";
    public static final String OE_CAT_FIELDS = "fields";

    /** A reference to the top of this tree-like query-dependency relationship structure. */
    private QueryNode root = null;

    /** Set of 'instrument' leaves. */
    private FieldSet instrument = null;
    /** Set of 'observatory' leaves. */
    private FieldSet observatory = null;
    /** Set of 'observatory_location' leaves. */
    private FieldSet observatoryLocation = null;
    /** Set of 'observing_domain_cat' leaves. */
    private FieldSet odCat = null;
    /** Set of 'observing_domain_type' leaves. */
    private FieldSet odType = null;
    /** Leaf denoting 'remote' measurement type. */
    private Constant mtRemote = null;
    /** Leaf denoting 'in situ' measurement type */
    private Constant mtInsitu = null;
    /** Set of 'observable_entity_cat' leaves. */
    private FieldSet oeCat = null;
    /** Set of 'observable_entity_type' leaves. */
    private FieldSet oeType = null;
    /**
     * Set of 'observable_entity_type' leaves
     * related to 'measurement_type' of value 'remote'.
     */
    private FieldSet oeTypeRemote = null;
    /**
     * Set of 'observable_entity_type' leaves
     * related to 'measurement_type' of value 'insitu'.
     */
    private FieldSet oeTypeInsitu = null;
    /** Start of date-interval. */
    private Field startDate = null;
    /** End of date-interval. */
    private Field endDate = null;
    /**
     * Set of 'observing_type' leaves, not bound to a measurement type.
     */
    private FieldSet obsType = null;
    /**
     * Set of 'observing_type' leaves
     * related to 'measurement_type' of value 'remote'.
     */
    private FieldSet obsTypeRemote = null;
    /**
     * Set of 'observing_type' leaves
     * related to 'measurement_type' of value 'insitu'.
     */
    private FieldSet obsTypeInsitu = null;

    /**
     * Creates a query with an empty tree structure.
     */
    public SSRQuery() {
        // initialize the tree
        initialize();
    }

    /**
     * Creates elementary leaves and wraps them into a logical composite substructure. Fills
     * a tree-like query-dependency relationship structure with the leaves.
     */
    private void initialize() {
    	
        // instruments
        instrument = new FieldSet(this,"instrument");
        // observatories
        observatory = new FieldSet(this,"observatory");
        // observatories' locations
        observatoryLocation = new FieldSet(this,"observatory_location");
        // observing domains cat.
        odCat = new FieldSet(this,"observing_domain_cat");
        // observing domains type.
        odType = new FieldSet(this,"observing_domain_type");
        // measurement type
        mtRemote = new Constant("measurement_type", MT_REMOTE);
        // Both constants share the field name, and the XOR node in the tree decides which one is
        // emitted.
        mtInsitu = new Constant("measurement_type", MT_INSITU);
        // observable entities cat. for #insitu and #remote
        oeCat = new FieldSet(this,"observable_entity_cat");
        // observable entities type.
        oeType = new FieldSet(this,"observable_entity_type");
        // observable entities type. for #remote
        oeTypeRemote = new FieldSet(this,"observable_entity_type");
        // observable entities type. for #insitu
        oeTypeInsitu = new FieldSet(this,"observable_entity_type");
        // time start
        startDate = new Field("time_start", null, Field.OPERATOR_GREATERTHAN);
        // time end
        endDate = new Field("time_end", null, Field.OPERATOR_LESSTHAN);
        // observing types
        obsType = new FieldSet(this,"observing_type", Field.OPERATOR_LIKE);
        // observing types for #remote
        obsTypeRemote = new FieldSet(this,"observing_type", Field.OPERATOR_LIKE);
        // observing types for #insitu
        obsTypeInsitu = new FieldSet(this,"observing_type", Field.OPERATOR_LIKE);

        // create the tree
        root = new AND()
                .addChild(
                    new OR()
                        .addChild(
                            new AND()
                                .addChild( new AND().addChild(obsTypeInsitu) )
                                .addChild( new OR().addChild(oeTypeInsitu) ) ) // insitu obs
                        .addChild(
                            new AND ()
                                .addChild( new AND().addChild(obsTypeRemote) )
                                .addChild( new OR().addChild(oeTypeRemote) ) ) ) // remote obs
                .addChild( new OR().addChild(instrument) )
                .addChild( new OR().addChild(observatory) )
                .addChild( new OR().addChild(observatoryLocation) )
                .addChild( new AND().addChild(obsType) )
                .addChild( new OR().addChild(odType) )
                .addChild( new OR().addChild(odCat) )
                .addChild( new XOR().addChild(mtInsitu).addChild(mtRemote) )
                .addChild( new OR().addChild(oeCat) )
                .addChild( new OR().addChild(oeType) )
                .addChild(startDate)
                .addChild(endDate);
    }

    /**
     * Generates a string corresponding to the SQL query. The string is just read from the tree passing it to the root node.
     *
     * @return a valid string representation of an SQL query for SSR platform.
     */
    public String getSQLQuery() {

        // When nothing is set, every composite below the root is skipped and the result is "()".
        return root.sqlFragment().toString();
    }

    /**
     * Resets a state of all children elements of the structure.
     */
    public void reSet() {
        // This clears every FieldSet in the tree and unsets both measurement-type constants.
        root.reSet();
    }

    /**
     * True when at least one criterion in the tree is set.
     */
    public boolean isSet() {
        return root.isSet();
    }

    /**
     * Sets a value to a single element (not many components inside a composite entity).
     *
     * @param value A value of a single element to be set representing.
     */
    public void setField(String fieldName, String value) {
        // A null value throws here. A value other than insitu or remote changes neither constant,
        // so the earlier choice stays in effect.
        if ( fieldName.equals("measurement_type") ) {
            // Setting one constant resets the other. This keeps the XOR node at exactly one set
            // child.
            if ( value.equals("insitu") ) {
                mtInsitu.set();
                mtRemote.reSet();
            }
            if ( value.equals("remote") ) {
                mtRemote.set();
                mtInsitu.reSet();
            }
        }
        else if ( fieldName.equals("time_start") )// time_start ( requires special format of a value )
            startDate.setValue(value);
        else if ( fieldName.equals("time_end") )// time_end ( requires special format of a value )
            endDate.setValue(value);
        else
            setField(fieldName, new String[]{value});
    }

    /**
     * Sets a value to a collection of elements (not many components inside a composite entity).
     *
     * @param fieldName A name of a component to be set.
     * @param values A value of a component to be set.
     */
    public void setField(String fieldName, String[] values) {
        if ( fieldName.equals("observing_domain_type") ) // observing_domain_type
            odType.setValues(values);
        else if ( fieldName.equals("observing_domain_cat") )// observing_domain_cat
            odCat.setValues(values);
        else if ( fieldName.equals("observable_entity_cat") )// observable_entity_cat
            oeCat.setValues(values);
        else if ( fieldName.equals("observable_entity_type") )// observable_entity_type
            oeType.setValues(values);
        else if ( fieldName.equals("observable_entity_type_insitu") )// observable_entity_type_insitu
            oeTypeInsitu.setValues(values);
        else if ( fieldName.equals("observable_entity_type_remote") )// observable_entity_type_remote
            oeTypeRemote.setValues(values);
        else if ( fieldName.equals("observing_type_insitu") ) {// observing_type_insitu
            // place a '%' character in both sides of value
            String[] val = new String[values.length];
            // Each value is wrapped for the LIKE operator so it matches as a substring. For
            // example, radio becomes %radio%.
            for ( int i=0; i<val.length; i++)
                val[i] = new StringBuffer("%")
                    .append(values[i])
                    .append("%")
                    .toString();
            obsTypeInsitu.setValues(val);
        }
        else if ( fieldName.equals("observing_type_remote") ) { // observing_type_remote
            // place a '%' character in both sides of value
            String[] val = new String[values.length];
            for ( int i=0; i<val.length; i++)
                val[i] = new StringBuffer("%")
                    .append(values[i])
                    .append("%")
                    .toString();
            obsTypeRemote.setValues(val);
        }
        else if ( fieldName.equals("observing_type") ) { // observing_type
            // place a '%' character in both sides of value
            String[] val = new String[values.length];
            for ( int i=0; i<val.length; i++)
                val[i] = new StringBuffer("%")
                    .append(values[i])
                    .append("%")
                    .toString();
            obsType.setValues(val);
        }
        else if ( fieldName.equals("instrument") ) // instrument
            instrument.setValues(values);
        else if ( fieldName.equals("observatory") ) // observatory
            observatory.setValues(values);
        else if ( fieldName.equals("observatory_location") ) // observatory_location
            observatoryLocation.setValues(values);
        else if ( fieldName.equals("measurement_type") ) {// measurement_type takes a single value only
            // measurement_type takes only a one-element array. Any other length is ignored without
            // error.
            if (values.length == 1)
                setField(fieldName,  values[0]);
        }
        else
            throw new IllegalArgumentException(
                new StringBuffer("Unknown fieldName: '")
                    .append(fieldName)
                    .append("'")
                    .toString() );
    }

    /**
     * Defines a composite functionality of a node, which represents a conceptual leaves. Its goal is to join
     * a common behaviour of children elements: a set of Field leaves sharing the same field name and
     * operator, which are glued together by the operator of the parent node.
     */
    static class FieldSet extends ArrayList implements QueryNode {
    	
        private String field = null;
        /**
         * A FieldSet built without an operator compares each value with equals.
         */
        private String operator = Field.OPERATOR_EQUALS;

        /**
         * This is the owner used to create Field members. It is required by every constructor.
         */
        final SSRQuery ssrQuery;


        public FieldSet(SSRQuery query) {
            ssrQuery = query;
        }

        public FieldSet(SSRQuery query, String field) {
            ssrQuery = query;
            this.field = field;
        }

        public FieldSet(SSRQuery query, String field, String operator) {
            ssrQuery = query;
            this.field = field;
            this.operator = operator;
        }

        public FieldSet(SSRQuery query, String field, String[] values, String operator) {
            this(query, field, operator);
            // feed the field with data
            setValues(values);
        }

        /**
         * Takes an array of values and instantiates Field-type components of same field.
         * Instances are put inside.
         *
         * @param values An array of values.
         */
        public void setValues(String[] values) {
            // Only the single-argument constructor leaves field null, and a set built that way
            // cannot accept values.
            if (field == null)
                throw new NullPointerException("Field must be set before setting values.");

            // Values are appended, not replaced, so repeated calls accumulate comparisons until
            // reSet clears the set. A null array throws here. A null element becomes a Field that
            // is never set, so it adds nothing to the query.
            for (int i=0; i< values.length; i++)
                add(ssrQuery.new Field(field, values[i], operator));
        }

        public boolean isSet() {
            Iterator iter = iterator();
            while (iter.hasNext()) {
                QueryNode node = (QueryNode) iter.next();
                if ( node.isSet() ) return true;
            }
            return false;
        }

        public void reSet() {
            clear();
        }

        public StringBuffer sqlFragment() {
            // A FieldSet is never rendered on its own. LogicOperator and NOT_XOR iterate its
            // members instead, so this is reached only if it is placed where those checks are
            // bypassed.
            throw new IllegalStateException(
                "Method FieldLeaveSet.sqlFragment() must not be called");
        }

    }

    /**
     * Representation of a query in a tree-structure.
     */
    interface QueryNode {

        public boolean isSet();
        /**
         * Resets a state of the given node and recursively all subnodes.
         */
        public void reSet();

        /**
         * Gets a parenthesized fragment of query.
         *
         * @return a parenthesized fragment of query.
         */
        public StringBuffer sqlFragment();
    }

    // package leafs

    /**
     * Implements an elementary leaf within the tree-structure of query specification.
     */
    abstract class AbstractLeaf implements QueryNode {
        protected String field = null;

        public AbstractLeaf() {}

        public AbstractLeaf(String fieldName) {
            field = fieldName;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }
    }

    class Field extends AbstractLeaf {
        public static final String OPERATOR_EQUALS = "=";
        public static final String OPERATOR_LESSTHAN = "<";
        public static final String OPERATOR_GREATERTHAN = ">";
        public static final String OPERATOR_LIKE = "LIKE";

        static public final String FIELD_ESCAPE = "";

        private String value = null;
        private String operator = OPERATOR_EQUALS;

        public Field(String fieldName) {
            super(fieldName);
        }
        public Field(String fieldName, String value) {
            super(fieldName);
            this.value = value;
        }

        public Field(String fieldName, String value, String operator) {
            super(fieldName);
            this.value = value;
            this.operator = operator;
        }

        public boolean isSet() {
            return ( field != null && value != null );
        }

        public StringBuffer sqlFragment() {
            StringBuffer sb = new StringBuffer();
            // A leaf without both a name and a value contributes nothing. Parents also skip it,
            // because isSet is false.
            if ( value == null || field == null)
                return sb;
            sb.append(FIELD_ESCAPE)
                .append(field)
                .append(FIELD_ESCAPE)
                .append(" ")
                .append(operator)
                .append(" '")
                .append(quoteLiteral(value))
                .append("' ");
            return sb;
        }

        private String quoteLiteral(String literal) {
            StringBuffer sb = new StringBuffer(literal.length());
            for (int i = 0; i < literal.length(); i++) {
                char c = literal.charAt(i);
                // Single quotes are doubled so that the value stays inside the surrounding SQL
                // literal. For example, it's becomes it''s.
                if (c == '\'')
                    sb.append('\'');
                sb.append(c);
            }
            return sb.toString();
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getOperator() {
            return operator;
        }

        /**
         * The operator passed to a constructor is not checked, but this setter rejects LIKE and
         * anything outside the three comparison operators.
         */
        public void setOperator(String operator) {
            if (!OPERATOR_EQUALS.equals(operator)
                && !OPERATOR_GREATERTHAN.equals(operator)
                && !OPERATOR_LESSTHAN.equals(operator) )
                throw new IllegalArgumentException("Operator must be in ['=', '<', '>']");
            this.operator = operator;
        }

        public void reSet() { value = null; }
    }

    /**
     * Represents a concept of a simple leaf however it is 'set' by its own logic.
     * Its value is always indicating a certain state and cannot be changed.
     */
    class Constant extends Field {

        public Constant(String field, String value) {
            super(field, value);
        }

        private boolean set = false;

        /**
         * A Constant's set state is separate from its value. Its value is fixed at construction,
         * so its fragment is always non-empty and only the parent's isSet check keeps it out of
         * the query.
         */
        public boolean isSet() {
            return set;
        }

        public void set() {
            set = true;
        }

        public void reSet() {
            set = false;
        }

        /**
         * The constructor stores the value directly, so after construction with a non-null value
         * any later call throws.
         */
        public void setValue(String value) {
            if (getValue() == null) {
                super.setValue(value);
            }
            else
                throw new IllegalArgumentException("Unallowed attempt to set a constants value");
        }
    }

    /**
     * This class provides a possibility to group more than one child-nodes (subnodes) - a composite
     * query relationship.
     */
    abstract class LogicOperator implements QueryNode {
        protected static final String OP_AND = "AND";
        protected static final String OP_OR = "OR";

        /**
         * This is the minimum number of set children for the node to count as set. AND and OR use
         * 1 by default, and XOR uses 0 but replaces the test.
         */
        protected int numOfSetChildren = 0;

        /** A structure to hold references of subnodes. */
        protected List children = new ArrayList();

        public LogicOperator(int numOfSetChildren) {
            this.numOfSetChildren = numOfSetChildren;
        }

        /**
         * Adds a subnode (leave and/or tree-fragment) below this node.
         *
         * @param queryNode A reference to a subnode.
         */
        public LogicOperator addChild(QueryNode queryNode) {
            // A null child is rejected here, because rendering and reSet would later dereference
            // it.
            if (queryNode == null) throw new NullPointerException("Param QueryNode must not be null");
            children.add(queryNode);
            return this;
        }

        /**
         * Provides a list of composite subnodes of the node.
         *
         * @return a list of composite subnodes of the node.
         */
        public List getChildren() {
            return children;
        }

        /**
         * @see QueryNode#isSet()
         * @return true if at least numOfSetChildren children are set; false if there are no children
         */
        public boolean isSet() {
            int count = 0;
            Iterator iter = children.iterator();

            while (iter.hasNext()) {
                QueryNode child = (QueryNode) iter.next();
                if ( child.isSet() ) count++;
                // Each child is counted before the threshold test, so a threshold of 0 makes this
                // return true on the first child even if that child is unset. With no children the
                // loop never runs and the result is false.
                if (count >= numOfSetChildren) return true;
            }

            return false;
        }

        /**
         * Generates a query fragment for more subnodes. In other words it glues and
         * get together results of its children.
         *
         * @return A parenthesized string fragment with glued subfragments by 'operator'
         */
        protected StringBuffer sqlFragment(String operator) {
            StringBuffer sb = new StringBuffer().append("(");
            boolean first = true;

            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                QueryNode node = (QueryNode) iter.next();
                // only set children contribute to the query
                if ( node.isSet() ) {
                    // first is out of operand
                    if (first)
                        first = false;
                    else
                        sb.append(" ")
                            .append(operator)
                            .append(" ");
                    // put the values of the leaf
                    boolean firstInCol = true;
                    // iterate the components of a field set
                    if (node instanceof Collection) {
                        // A FieldSet's own sqlFragment throws, so its members are rendered here
                        // instead. They are wrapped in their own parentheses and joined by this
                        // node's operator. For example, an OR over instrument values a and b gives
                        // "((instrument = 'a'  OR instrument = 'b' ))".
                        sb.append("(");
                        for (Iterator iterator = ((Collection) node).iterator(); iterator.hasNext();) {
                            QueryNode colNode = (QueryNode) iterator.next();
                            if (firstInCol)
                                // leave the first one
                                firstInCol = false;
                            else
                                sb.append(" ")
                                    .append(operator)
                                    .append(" ");

                            // Members of a FieldSet are Field leaves, so each one contributes one
                            // comparison or an empty string.
                            sb.append(colNode.sqlFragment());
                        }
                        sb.append(")");// close the collection bracket
                    }
                    // tree nodes or single component of a query
                    else
                        sb.append(node.sqlFragment());
                }
            }
            return sb.append(")");// end right bracket
        }

        public void reSet() {
            // The reset is recursive, so every leaf and FieldSet below this node is cleared.
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                QueryNode node = (QueryNode) iter.next();
                node.reSet();
            }
        }
    }

    /**
     * Simple diode-like component enabling its elements only when it makes logical sense.
     */
    class Switcher extends LogicOperator {
        private QueryNode switchValue = null;

        public Switcher(QueryNode switchValue) {
            super(1);
            this.switchValue = switchValue;
        }

        public boolean isSet() {
            // A Switcher reports set only when both its switch node and its single child are set.
            // Any other child count throws.
            if (children.size() == 1) {
                if ( switchValue.isSet() && ((QueryNode) children.get(0)).isSet() )
                    return true;
            }
            else
                throw new IllegalArgumentException("A Switcher must have only one child.");

            return false;
        }

        public StringBuffer sqlFragment() {
            // Even a single child is rendered through the AND path, so the output is still
            // parenthesized.
            if (children.size() == 1)
                return super.sqlFragment(OP_AND);
            else
                throw new IllegalArgumentException("A Switcher must have only one child.");
        }
    }

    class AND extends LogicOperator {

        public AND() { super(1); }
        public AND(int numOfSetChildren) { super(numOfSetChildren); }

        public StringBuffer sqlFragment() {
            // With no children at all this returns an empty buffer rather than "()". With children
            // that are all unset it still returns "()".
            if (children.size() == 0) return new StringBuffer();
            return super.sqlFragment(OP_AND);
        }
    }

    class OR extends LogicOperator {

        public OR() {
            super(1);
        }

        public OR(int numOfSetChildren) {
            super(numOfSetChildren);
        }

        public StringBuffer sqlFragment() {
            // This follows the same empty-children rule as AND, but joins with OR.
            if (children.size() == 0) return new StringBuffer();
            return super.sqlFragment(OP_OR);
        }
    }

    class XOR extends LogicOperator {

        public XOR() {
            super(0);
        }

        public boolean isSet() {
            int childCount = 0;
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                QueryNode child = (QueryNode) iter.next();
                if ( child.isSet() ) childCount++;
            }
            // Set only when some, but not all, children are set. With the two measurement-type
            // constants, this means exactly one of them is set.
            return ( childCount != 0 && childCount != children.size());
        }

        public StringBuffer sqlFragment() {
            // Only the set children are rendered, joined by OR. With two constants and one set,
            // the result is a single parenthesized comparison.
            if ( !isSet() ) return new StringBuffer();
            return super.sqlFragment(OP_OR);
        }
    }

    class NOT_XOR extends XOR {

        public NOT_XOR() {
            super();
        }

        /**
         * This reuses XOR's set test, but the loop below renders the children that are not set,
         * joined by OR.
         */
        public StringBuffer sqlFragment() {
            if ( !isSet() ) return new StringBuffer();
            // bypasses XOR's fragment building and glues the children that are not set
            String operator = OP_OR;
            StringBuffer sb = new StringBuffer().append("(");
            boolean first = true;

            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                QueryNode node = (QueryNode) iter.next();
                // Only unset children are rendered here, which is the reverse of LogicOperator.
                if ( !node.isSet() ) {
                    // first is out of operand
                    if (first)
                        first = false;
                    else
                        sb.append(" ")
                            .append(operator)
                            .append(" ");
                    // put the values of the leaf
                    boolean firstInCol = true;
                    // iterate the components of a field set
                    if (node instanceof Collection) {
                        sb.append("(");
                        for (Iterator iterator = ((Collection) node).iterator(); iterator.hasNext();) {
                            QueryNode colNode = (QueryNode) iterator.next();
                            if (firstInCol)
                                // leave the first one
                                firstInCol = false;
                            else
                                sb.append(" ")
                                    .append(operator)
                                    .append(" ");

                            sb.append(colNode.sqlFragment());
                        }
                        sb.append(")");// close the collection bracket
                    }
                    // tree nodes or single component of a query
                    else
                        sb.append(node.sqlFragment());
                }
            }
            return sb.append(")");// end right bracket
        }
    }
}
