/*
 * Collects member values for a LogEnabledException and builds the instance from them. The message
 * is set through the constructor, setMessage or setMember with index 0, and must be set before
 * construct, which creates the exception from it. getInstance returns whatever construct or
 * setInstance stored last, or null before either has run.
 */
package org.alrivex.common.logging;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class LogEnabledException_SOAPBuilder implements SOAPInstanceBuilder {
    
    private LogEnabledException _instance;
    
    private String message;
    
    private static final int myMESSAGE_INDEX = 0;
    
    public LogEnabledException_SOAPBuilder() {
    }
    
    public LogEnabledException_SOAPBuilder(java.lang.String message) {
        this.message = message;
    }
    
    public void setMessage(java.lang.String value) {
        this.message = value;
    }
    
    /**
     * Index 0, the message, is the only known member; any other index throws
     * IllegalArgumentException here and in setMember.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myMESSAGE_INDEX: return 9;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
        _instance = new LogEnabledException(message);
    }
    
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myMESSAGE_INDEX: setMessage((java.lang.String)memberValue); break;
                default: throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) { throw e; }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {}
    /**
     * The cast throws ClassCastException for any object that is not a LogEnabledException.
     */
    public void setInstance(Object object) { _instance = (LogEnabledException)object; }
    public Object getInstance() { return _instance; }
}
