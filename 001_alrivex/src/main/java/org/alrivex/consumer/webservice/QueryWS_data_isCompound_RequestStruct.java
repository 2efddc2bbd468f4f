package org.alrivex.consumer.webservice;

/**
 * Request holder for the isCompound call. It has the same shape as the interfaces request: two
 * nullable strings.
 */
public class QueryWS_data_isCompound_RequestStruct {

    protected String String_1;
    protected String String_2;

    public QueryWS_data_isCompound_RequestStruct() {
    }

    /**
     * The fields are given in the order String_1, String_2, the same order in which they are
     * serialized.
     */
    public QueryWS_data_isCompound_RequestStruct(String string_1, String string_2) {
        String_1 = string_1;
        String_2 = string_2;
    }

    /**
     * Gets the value of the string_1 property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getString_1() {
        return String_1;
    }

    /**
     * Sets the value of the string_1 property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setString_1(String value) {
        this.String_1 = value;
    }

    /**
     * Gets the value of the string_2 property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getString_2() {
        return String_2;
    }

    /**
     * Sets the value of the string_2 property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setString_2(String value) {
        this.String_2 = value;
    }

}
