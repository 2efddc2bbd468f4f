package org.alrivex.consumer.webservice;

/**
 * Holds four strings for the containsInterval request. No field is checked, so any of them may be
 * null.
 */
public class QueryWS_intervaldata_containsInterval_RequestStruct  {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;

    public QueryWS_intervaldata_containsInterval_RequestStruct() {
    }

    /**
     * Arguments map in order to String_1 through String_4, which is also the order the serializer
     * writes them.
     */
    public QueryWS_intervaldata_containsInterval_RequestStruct(
           String String_1,
           String String_2,
           String String_3,
           String String_4) {
           this.String_1 = String_1;
           this.String_2 = String_2;
           this.String_3 = String_3;
           this.String_4 = String_4;
    }


    /**
     * Gets the String_1 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @return String_1
     */
    public String getString_1() {
        return String_1;
    }


    /**
     * Sets the String_1 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @param String_1
     */
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }


    /**
     * Gets the String_2 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @return String_2
     */
    public String getString_2() {
        return String_2;
    }


    /**
     * Sets the String_2 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @param String_2
     */
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }


    /**
     * Gets the String_3 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @return String_3
     */
    public String getString_3() {
        return String_3;
    }


    /**
     * Sets the String_3 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @param String_3
     */
    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }


    /**
     * Gets the String_4 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @return String_4
     */
    public String getString_4() {
        return String_4;
    }


    /**
     * Sets the String_4 value for this QueryWS_intervaldata_containsInterval_RequestStruct.
     *
     * @param String_4
     */
    public void setString_4(String String_4) {
        this.String_4 = String_4;
    }

}
