/*
 * Completes a QueryWS_findAllResults_ResponseStruct whose result array was still pending while it
 * was being read; the response serializer registers this builder, together with the struct,
 * against member index 0. setInstance must run before setMember, because setMember writes through
 * the stored struct and would fail on a null one.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findAllResults_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private QueryWS_findAllResults_ResponseStruct _instance;

    private String[] result;

    private static final int myRESULT_INDEX = 0;

    public QueryWS_findAllResults_ResponseStruct_SOAPBuilder(  )
    {
    }

    public void setResult( String[] aResult )
    {
        result = aResult;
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
     * The value is cast to String[], so any other type throws ClassCastException. Runtime
     * exceptions are rethrown as they are, while checked ones are wrapped in
     * DeserializationException.
     */
    public void setMember( int i, Object obj )
    {
        try {
            switch ( i ) {
            case 0:
                _instance.setResult( ( String[] ) obj );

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
        _instance = ( QueryWS_findAllResults_ResponseStruct ) obj;
    }

    public Object getInstance(  )
    {
        return _instance;
    }
}
