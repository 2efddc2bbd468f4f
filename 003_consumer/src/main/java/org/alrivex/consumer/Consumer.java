package org.alrivex.consumer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.configuration.Configuration;
import org.apache.log4j.Logger;
import org.alrivex.common.configuration.NamedConfigurationFactory;
import org.alrivex.common.context.EGSOContextFactory;
import org.alrivex.common.externalinteraction.InteractionManager;
import org.alrivex.common.externalinteraction.InteractionManagerFactory;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

/**
* Main starting class of the DRMS consumer which is the entry point to the
* DRMS consumer package.
*/
public class Consumer
extends AbstractLogEnabled {

  /**
  * Checks, whether the Consumer is initialized correctly.
  */
  private boolean isInitialized = false;
  /**
  * Checks, whether the Consumer is disposed correctly.
  */
  private boolean isDisposed = false;
  /**
  * provide a QueryCache
  */
  public Consumer() {
    // CacheManager.create() hands back ehcache's shared manager; a CacheException is rethrown
    // unchecked so the constructor needs no throws clause.
    try {
      CacheManager cacheManager = CacheManager.create();
      // The literal here has the same value as CACHE_NAME.
      queryCache = cacheManager.getCache("queryCache");
    } catch (CacheException e) {
      throw new RuntimeException(e);
    }
  }

  /**
  * The Consumer ID.
  */
  private static String consumerId = null;
  /**
  * The Consumer Host Address.
  */
  private static String hostAddress = null;
  /**
  * The Consumer Version.
  */
  private static String consumerVersion = null;
  /**
  * The EGSOContextFactory.
  * @see org.alrivex.common.context.EGSOContextFactory
  */
  private static EGSOContextFactory contextFactory = null;
  /**
  * The global consumer instance.
  */
  private static Consumer consumer = null;
  /**
  * The current configuration.
  */
  private static Configuration configuration = null;
  /**
   * name for the query cache
   */
  private static final String CACHE_NAME = "queryCache";

  /**
   * cache for queries
   */
  private Cache queryCache = null;


  /**
  * store configuration, the DRSM Consumer builds upon
  */
  static{
    // Runs once when the class loads, before any instance exists, so initialize() can already read
    // consumer settings from this configuration.
    configuration = NamedConfigurationFactory.addNamedConfiguration(
      ConfigurationLiterals.CONFIG_ROOT,
      ConfigurationLiterals.CONFIG_PATH,
      ConfigurationLiterals.CONFIG_MODULE);
  }



  /**
  * This method can be used to get the single Consumer instance.
  * @return The Consumer instance.
  */
  public static synchronized Consumer getInstance() {
    // Creates and initializes the instance on first call, synchronized so that only one Consumer
    // is built. Any failure in initialize() reaches the caller as an unchecked RuntimeException,
    // and the next call tries again.
    if (null == consumer) {
      Consumer created = new Consumer();
      try {
        created.initialize();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      consumer = created;
    }
    return consumer;
  }

  /**
    * Returns a log4j Logger instance with the given name.
    * @param name The name of the logger.
    * @return The concrete logger.
    * @see org.apache.log4j.Logger
    */
   public Logger getLogger(String name) {
     return Logger.getLogger(name);
   }

  /**
  * Can be called to initialize the Consumer.
  * Is always called automatically by the getInstance() method.
  */
  public void initialize() {
    // initialize() may succeed only once per instance. getInstance() already calls it, so clients
    // using getInstance() must not call it again.
    if (isInitialized) {
      throw new RuntimeException("The consumer component is already initialized");
    }
    InteractionManager interactionManager
      = InteractionManagerFactory.getInteractionManager();
    // These fields are static and stay null until initialize() runs, so the static getters return
    // null before then.
    consumerId = interactionManager.getId();
    // Falls back to "version unknown" when consumer.version is absent from the configuration.
    consumerVersion
      = configuration.getString(
        ConfigurationLiterals.PARAM_CONSUMER_VERSION,
        "version unknown");
    // An unresolvable local host gives the address "unknown" instead of stopping start-up.
    try {
      hostAddress = InetAddress.getLocalHost().getHostAddress();
    } catch (UnknownHostException ex) {
      hostAddress = "unknown";
    }
    // context set type 1
    contextFactory = EGSOContextFactory.newInstance(
      1,
      consumerId, consumerVersion,
      hostAddress);
    if (getLogger().isInfoEnabled()) {
      getLogger().info("Consumer started up.");
    }
    // Set only after every step above, so an exception leaves the flag false and initialize() can
    // be called again.
    isInitialized = true;
  }

  /**
   * dispose method to be called after use of consumer
   * has end. This is needed for finalize() (which is not guaranteed to
   * get called at all) and not the other way round.
   */
  public void dispose() {
    //set disposed flag
    isDisposed = true;
  }

  /**
   * dispose() only sets the flag, so this prints the warning only when the client never called
   * dispose() itself.
   */
  public void finalize() {
    if (!isDisposed) {
      System.out.println("WARNING: Consumer.dispose() should be called by the client application, rather than in Consumer.finalize()"); // FIXME system.out
      dispose();
    }
  }

  /**
  * Returns the Consumer ID.
  * @return The Consumer ID.
  */
  public static String getConsumerId() {
    return consumerId;
  }

  /**
   * Returns the Host Address.
   * @return The Host Address.
  */
  public static String getHostAddress(){
    return hostAddress;
  }

  /**
  * Returns the Consumer Version.
  * @return The Consumer Version.
  */
  public static String getVersion() {
    return consumerVersion;
  }


  /**
  * Returns the EGSOContextFactory.
  * @return The EGSOContextFactory.
  */
  public static EGSOContextFactory getContextFactory() {
    return contextFactory;
  }
  
  /* simple counter for query Id generation */
  private static int qCounter = 0;
  
  /**
   * query primary key generation
   * @return the next query id, "Q" followed by a counter
   */
   public static synchronized String genQpk(){
   	// Synchronized so concurrent callers never get the same id. The counter starts at 0, so the
   	// ids run "Q1", "Q2", and so on.
   	return new StringBuffer().append("Q").append(++qCounter).toString();
   }
   
   /* =========================================================
    * Query Cache stuff:
    * provide methods to store and retrieve data within EHcache.
    * =========================================================
    */

   /**
    * put query q into cache
    * @param q query to cache
    */
   public synchronized void putQuery(Query q){
    // Keyed by q.id(). Putting a query whose id is already cached replaces the old entry along
    // with any data or types attached to it.
    queryCache.put(new Element(q.id(),new SerializableQuery(q)));
   }

   /**
    * get the query with id queryId from cache
    * @param queryId id of the query object
    * @return the Query object or null, if query was n ot found in cache
    */
   public Query getQuery(String queryId){
     try{
       // Returns null when the id is not in the cache. A CacheException is rethrown unchecked.
       Element el = queryCache.get(queryId);
       if(el == null){
         return null;
       }else{
         return((SerializableQuery)el.getValue()).getQuery();
       }
     }catch(CacheException e){
       throw new RuntimeException(e);
     }
   }
   
   /**
    * put a data object to the cached query
    * with id queryId.
    * @param queryId id of the query object
    * @param d data object
    * @return the remote id of the data object or null
    *         if query not found
    */
   public String putData(String queryId,Data d){
     try{
       Element el = queryCache.get(queryId);
       if(el == null){
         return null;
       }else{
         // Attaches d to the cached wrapper and returns the id the client later passes to getData.
         return((SerializableQuery)el.getValue()).putData(d);
       }
     }catch(CacheException e){
       throw new RuntimeException(e);
     }
   }

   /**
    * get a data object from the cached query with id queryId
    * and data object with remoteDataid remoteDataId assigned from
    * client. 
    * @param queryId id of the query object
    * @param remoteDataId id of the data object
    * @return the data object or null
    *         if query or data not found
    */
   public Data getData(String queryId,String remoteDataId){
     try{
       Element el = queryCache.get(queryId);
       if(el == null){
         return null;
       }else{
         return((SerializableQuery)el.getValue()).resolveDataId(remoteDataId);
       }
     }catch(CacheException e){
       throw new RuntimeException(e);
     }
   }
   
   public String putType(String queryId,Type d){
     try{
       Element el = queryCache.get(queryId);
       if(el == null){
         return null;
       }else{
         return((SerializableQuery)el.getValue()).putType(d);
       }
     }catch(CacheException e){
       throw new RuntimeException(e);
     }
   }

   public Type getType(String queryId,String remoteTypeId){
    try{
      Element el = queryCache.get(queryId);
      if(el == null){
        return null;
      }else{
        return((SerializableQuery)el.getValue()).resolveTypeId(remoteTypeId);
      }
    }catch(CacheException e){
      throw new RuntimeException(e);
    }
  }

   /**
    * Same effect as removeQuery: the entry and every data and type id attached to it are dropped
    * together.
    */
   public void disposeQuery(String queryId){
     queryCache.remove(queryId);
   } 
   public void removeQuery(String id){
     queryCache.remove(id);
   }
    
   /**
    * serializable Wrapper for a Query
    */
   final class SerializableQuery implements Serializable{
     
     /* map holding the data objects belonging to the query
      * these objects are keyed with an id assigned
      * by the client
      */
     private Map q2d = new HashMap();
     /*
      * query object
      */
     private final Query query;
     
     /**
      * construct serializable Query 
      * @param query query to store
      */
     public SerializableQuery(Query query){
       this.query = query;
     }
     
     /**
      * 
      * @return the wrapped query
      */
     public Query getQuery(){
       return query;
     }
     
     /**
      * put data object to this query object
      * @param d the data object to put
      * @return the id of the data object
      */
     public String putData(Data d){
       // Only GenericData is accepted, because the id below is built from objectHashCode().
       if( !(d instanceof GenericData)){
         throw new RuntimeException("only GenericData supported here");
       }
       // The id is "QD" plus objectHashCode(), e.g. 1234 gives "QD1234". Two objects with equal
       // objectHashCode share a key, and the later one replaces the earlier.
       String remoteDataId = new StringBuffer().append("QD").append(((GenericData)d).objectHashCode()).toString();
       q2d.put(remoteDataId,d);
       return remoteDataId;
     }
     
     public Data resolveDataId(String remoteDataId){
       return(Data)q2d.get(remoteDataId);
     }
     public String putType(Type d){
       if( !(d instanceof GenericType)){
         throw new RuntimeException("only GenericType supported here");
       }
       // The "QT" prefix keeps type ids apart from "QD" data ids, since both are stored in the one
       // map q2d.
       String remoteTypeId = new StringBuffer().append("QT").append(((GenericType)d).objectHashCode()).toString();
       q2d.put(remoteTypeId,d);
       return remoteTypeId;
     }
     
     public Type resolveTypeId(String remoteTypeId){
       return(Type)q2d.get(remoteTypeId);
     }

     /**
      * Neither hook calls defaultReadObject or defaultWriteObject, so no field state passes
      * through the stream; the message only shows that serialization took place.
      */
     private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
       System.out.println(getClass().getName()+".readObject(): this line should never appear"); // FIXME System.out
     }
     private void writeObject(ObjectOutputStream out) throws IOException {
       System.out.println(getClass().getName()+".writeObject(): this line should never appear"); // FIXME System.out
     }
   }

	/**
	 * Returns the same value as getVersion().
	 */
	public static String getConsumerVersion() {
		return consumerVersion;
	}
}
