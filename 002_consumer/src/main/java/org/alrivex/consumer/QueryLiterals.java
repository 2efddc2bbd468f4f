/*
 * Constant names for the elements, attributes and operator keywords of a query document, each
 * element name placed ahead of the attribute names used with it.
 */
package org.alrivex.consumer;

/*
 * Literals of the XML tags and attributes of a query document.
 */
public interface QueryLiterals {
    public final String QUERY = "query";
    public final String QUERY_VERSION = "version";
    public final String QUERY_VERSION_VAL = "2.0";

    public final String DATA = "data";
    public final String DATA_TYPE = "type";
    public final String DATA_DEFAULT_RELATION = "default-relation";
    /**
     * DATA_RELATION, PARAM_RELATION and GROUP_RELATION all hold "relation", so the element
     * carrying it is what tells them apart.
     */
    public final String DATA_RELATION = "relation";

    // SELECT = <field>*
    public final String SELECT = "select";
    public final String FIELD = "field";
    public final String FIELD_NAME = "name";

    // PARAM = <value>*/<group
    public final String PARAM = "param";
    /**
     * Same string as FIELD_NAME; both elements use a "name" attribute.
     */
    public final String PARAM_NAME = "name";
    public final String PARAM_RELATION = "relation";

    public final String VALUE = "value";

    // GROUP = <value>*
    public final String GROUP = "group";
    public final String GROUP_RELATION = "relation";

    // INTERVAL = startValue? + endValue?
    public final String INTERVAL = "interval";
    public final String START = "start";
    public final String END = "end";

    // valid operators
    public final String AND = "AND";
    public final String OR = "OR";
}
