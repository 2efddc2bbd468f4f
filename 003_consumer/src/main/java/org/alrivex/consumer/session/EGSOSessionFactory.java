package org.alrivex.consumer.session;

import java.util.HashMap;
import java.util.Map;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.valid.SessionnameValidator;
import org.alrivex.consumer.valid.UsernameValidator;

/** User class to obtain a session
 * 
 */

 public class EGSOSessionFactory {
    
    /** name of username property */
    public static final String USERNAME = "username";
    /** name of sessionname property */
    public static final String SESSIONNAME = "sessionname";
    /** name of anonymous user */
    public static final String ANONYMOUS = "(anonymous)";
    /** name of default session */
    public static final String DEFAULTSESSION = "(default)";
    
    /** shares the session information between instances of this session factory */
    static Map sessionStore = new HashMap();
    
    /**
     * Missing username and sessionname are filled into the caller's map, so the map is changed in
     * place. The two default values skip validation; any other value must pass its validator.
     */
    public Session login2(Map sessionAtts) throws ArgumentException {
        
        /* argument validation */
        if (sessionAtts.get(USERNAME) == null) {
            sessionAtts.put(USERNAME, ANONYMOUS);
        }
        if (sessionAtts.get(SESSIONNAME) == null) {
            sessionAtts.put(SESSIONNAME, DEFAULTSESSION);
        }
        
        if (!ANONYMOUS.equals(sessionAtts.get(USERNAME))) {
            UsernameValidator.validateUserName((String) sessionAtts.get(USERNAME));
        }
        if (!DEFAULTSESSION.equals(sessionAtts.get(SESSIONNAME))) {
            SessionnameValidator.validateSessionName((String) sessionAtts.get(SESSIONNAME));
        }
        
        // e.g. "/username=(anonymous)/sessionname=(default)" for the defaults; equal refs always
        // get the same session object.
        final String sessionRef = "/" + USERNAME + "=" +sessionAtts.get(USERNAME) + "/" + SESSIONNAME + "=" + sessionAtts.get(SESSIONNAME);
        Session theSession;
        
        /* synchronize on session store map to provide sharing of created Session objects */
        synchronized (sessionStore) {
            // Lookup and insert happen under one lock, so two concurrent logins with the same ref
            // never create two sessions. The store is static, so every factory instance sees the
            // same sessions; nothing in this class removes them.
            theSession =  (Session) sessionStore.get(sessionRef);
            if (theSession == null) {
                theSession = createSession(sessionRef);
                sessionStore.put(sessionRef, theSession);
            }
        }
        return theSession;
    }
    
    private Session createSession(String sessionid) {
        return new EGSOSession(sessionid);
    }
    
    /** logs in anonymous/default unless the argument is a String[][] or a Map */
    public Session login(Object loginArgs) {
        // An ArgumentException from either login path yields null instead of being thrown.
        try {
            /* this is blown up for input validation */
            if (loginArgs instanceof String[][]) {
                return login2((String[][]) loginArgs);
            }
            if (loginArgs instanceof Map) {
                return login2((Map) loginArgs);
            }
        } catch (ArgumentException ex) {
            return null;
        }
        /* login anonymous/default if no key/vals pairs specified */
        final Map argmap = new HashMap();
        argmap.put(USERNAME, ANONYMOUS);
        argmap.put(SESSIONNAME, DEFAULTSESSION);
        try {
            return login2(argmap);
        } catch (ArgumentException ex) {
            return null;
        }
    }
    
    public Session login2(String[][] argarray) throws ArgumentException {
        // A null array falls back to login(null), which logs in as anonymous with the default
        // session.
        if (argarray == null) {
            /* login anonymous/default if no key/vals pairs specified */
            return login(null);
        }
        final Map argmap = new HashMap();
        for (int i = 0 ; i < argarray[0].length; i++) {
            argmap.put(argarray[0][i], argarray[1][i]);
        }
        return login2(argmap);
    }
    
    /** singleton */
    static final EGSOSessionFactory instance = new EGSOSessionFactory();
    public static EGSOSessionFactory getInstance() { return instance; }
}
