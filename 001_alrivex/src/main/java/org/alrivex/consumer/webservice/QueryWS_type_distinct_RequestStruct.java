/*
 * Carries the two string arguments of the distinct request as mutable bean properties. The
 * serializer reads them when writing, and the serializer or its builder fills them when reading.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_distinct_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;
    
    public QueryWS_type_distinct_RequestStruct() {
    }
    
    /**
     * Assigns both values as passed; null is kept.
     */
    public QueryWS_type_distinct_RequestStruct(java.lang.String _String_1, java.lang.String _String_2) {
        this.String_1 = _String_1;
        this.String_2 = _String_2;
    }
    
    public java.lang.String getString_1() {
        return String_1;
    }
    
    public void setString_1(java.lang.String _String_1) {
        this.String_1 = _String_1;
    }
    
    public java.lang.String getString_2() {
        return String_2;
    }
    
    public void setString_2(java.lang.String _String_2) {
        this.String_2 = _String_2;
    }
}
