/*
 * Completes a QueryWS_unset_RequestStruct when one of its strings could not be read in one pass.
 * The request serializer registers the struct, which reaches this builder through setInstance, and
 * setMember is later called with the member index (0 for String_1, 1 for String_2) and the
 * resolved value. setMember writes straight into the registered struct, so setInstance must come
 * first.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_unset_RequestStruct_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    //
    // Attributes
    // 

    private QueryWS_unset_RequestStruct _instance;



    //
    // Members
    //

    private String String_1;

    private String String_2;


    //
    // Indexes
    //

    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;


    //
    // Accessors
    //

    public void setString_1( String String_1 )
    {
        this.String_1 = String_1;
    }

    public void setString_2( String String_2 )
    {
        this.String_2 = String_2;
    }


    //
    // SOAPInstanceBuilder
    //

    public int memberGateType( int index )
    {
        // Only indexes 0 and 1 are known, and both give the same gate type; any other index throws
        // IllegalArgumentException.
        switch ( index ) {
            case STRING_1_INDEX: {
                return 6;
            }
            case STRING_2_INDEX: {
                return 6;
            }
        }
        throw new IllegalArgumentException();
    }

    public void construct()
    {
    }

    public void setMember( int index, Object member )
    {
        // Runtime exceptions, such as an unknown index or a ClassCastException from a non-String
        // value, are rethrown unchanged; any checked exception is wrapped in
        // DeserializationException.
        try {
            switch ( index ) {
                case STRING_1_INDEX: {
                    // If setInstance has not run, _instance is null and this throws
                    // NullPointerException.
                    _instance.setString_1( (String) member );
                    break;
                }
                case STRING_2_INDEX: {
                    _instance.setString_2( (String) member );
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new DeserializationException( 
                    new LocalizableExceptionAdapter( e ));
        }
    }

    public void initialize()
    {
    }

    public void setInstance( Object instance )
    {
        _instance = (QueryWS_unset_RequestStruct) instance;
    }

    public Object getInstance()
    {
        return _instance;
    }
}
