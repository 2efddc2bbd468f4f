/*
 * Sets members of a request object whose values were deferred while reading. setInstance must
 * supply the object first; setMember then routes each late value by index 0, 1 or 2 to the
 * matching setter. construct and initialize do nothing, so each member is written as soon as it
 * arrives.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_setValues_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Target object supplied by setInstance; setMember needs it to be non-null.
     */
    private QueryWS_data_setValues_RequestStruct _instance ;
    private String String_1;
    private String String_2;
    private String[] arrayOfString_3;

    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myARRAYOFSTRING_3_INDEX = 2;

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setArrayOfString_3(String[] arrayOfString_3) {
        this.arrayOfString_3 = arrayOfString_3;
    }

    // All members share the same gate type flags
    public int memberGateType(int memberIndex) {
        // Indices 0 to 2 match the serializer's member constants; any other index throws
        // IllegalArgumentException.
        switch (memberIndex) {
          case mySTRING_1_INDEX:
              return 6;

          case mySTRING_2_INDEX:
              return 6;

          case myARRAYOFSTRING_3_INDEX:
              return 6;

          default:
              {
                  throw new IllegalArgumentException();
              }
        }
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object value) {
        // Cast failures and the IllegalArgumentException for an unknown index are runtime
        // exceptions and pass through unchanged; only checked exceptions are wrapped in a
        // DeserializationException.
        try {
            switch (memberIndex) {
              case mySTRING_1_INDEX:
                  _instance.setString_1((String)value);
                  return;

              case mySTRING_2_INDEX:
                  _instance.setString_2((String)value);
                  return;

              case myARRAYOFSTRING_3_INDEX:
                  _instance.setArrayOfString_3((String[])value);
                  return;

              default:
                  {
                      throw new IllegalArgumentException();
                  }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_data_setValues_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

}
