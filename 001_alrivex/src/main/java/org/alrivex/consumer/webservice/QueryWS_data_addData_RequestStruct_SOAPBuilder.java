/*
 * Completes an addData request struct after deserialization resolves members that were pending.
 * setInstance must supply the struct first. Each setMember call then routes its value by index (0
 * to 3) to the matching string setter on that struct.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addData_RequestStruct_SOAPBuilder
           implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    private org.alrivex.consumer.webservice.QueryWS_data_addData_RequestStruct instance;

    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    public void setString_3(java.lang.String String_3) {
        this.String_3 = String_3;
    }

    public void setString_4(java.lang.String String_4) {
        this.String_4 = String_4;
    }


    /**
     * Returns the same gate type for all four valid indices; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
          case STRING_1_INDEX:
            return 6;
          case STRING_2_INDEX:
            return 6;
          case STRING_3_INDEX:
            return 6;
          case STRING_4_INDEX:
            return 6;
          }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * instance must already be set, because values go straight into the struct. A non-String
     * member fails the cast.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
              case STRING_1_INDEX:
                instance.
                    setString_1(
                        (java.lang.String) member);
                break;
              case STRING_2_INDEX:
                instance.
                    setString_2(
                        (java.lang.String) member);
                break;
              case STRING_3_INDEX:
                instance.
                    setString_3(
                        (java.lang.String) member);
                break;
              case STRING_4_INDEX:
                instance.
                    setString_4(
                        (java.lang.String) member);
                break;
              default:
                throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException re) {
            throw re;
        }
        catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object object) {
        this.instance = (org.alrivex.consumer.webservice.QueryWS_data_addData_RequestStruct)object;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * These positions must match the STRING_n_INDEX values the serializer passes to
     * registerWithMemberState.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
}
