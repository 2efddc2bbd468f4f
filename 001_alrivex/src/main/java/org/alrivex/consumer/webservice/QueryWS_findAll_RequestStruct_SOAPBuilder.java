/*
 * Completes a QueryWS_findAll_RequestStruct whose String_1 value was still pending during reading,
 * once that value becomes available. setInstance must run before setMember, because setMember
 * writes straight through the stored struct and would fail if none had been set.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findAll_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private QueryWS_findAll_RequestStruct _instance;

    private String String_1;

    private static final int mySTRING_1_INDEX = 0;

    public QueryWS_findAll_RequestStruct_SOAPBuilder(  )
    {
    }

    public void setString_1( String string1 )
    {
        String_1 = string1;
    }

    /**
     * Index 0 is the only member; any other index throws IllegalArgumentException.
     */
    public int memberGateType( int i )
    {
        switch ( i ) {
        case 0:
            return 6;

        default:
            throw new IllegalArgumentException(  );
        }
    }

    public void construct(  )
    {
    }

    /**
     * The value is cast to String, so a non-string throws ClassCastException. Runtime exceptions
     * pass through unchanged, while checked ones are wrapped in DeserializationException.
     */
    public void setMember( int i, Object obj )
    {
        try {
            switch ( i ) {
            case 0:
                _instance.setString_1( ( String ) obj );

                return;

            default:
                throw new IllegalArgumentException(  );
            }
        }
        catch ( RuntimeException runtimeexception ) {
            throw runtimeexception;
        }
        catch ( Exception exception ) {
            throw new DeserializationException( new LocalizableExceptionAdapter( 
                    exception ) );
        }
    }

    public void initialize(  )
    {
    }

    public void setInstance( Object obj )
    {
        _instance = ( QueryWS_findAll_RequestStruct ) obj;
    }

    public Object getInstance(  )
    {
        return _instance;
    }
}
