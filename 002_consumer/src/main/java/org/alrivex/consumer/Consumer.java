package org.alrivex.consumer;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.configuration.Configuration;
import org.apache.log4j.Logger;
import org.alrivex.common.Disposable;
import org.alrivex.common.configuration.NamedConfigurationFactory;
import org.alrivex.common.context.EGSOContextFactory;
import org.alrivex.common.externalinteraction.InteractionManager;
import org.alrivex.common.externalinteraction.InteractionManagerFactory;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.config.CatalogConfig;
import org.alrivex.consumer.config.CommonConfig;
import org.alrivex.consumer.config.DownloadConfig;
import org.alrivex.consumer.config.GoesXrayFlareConfig;
import org.alrivex.consumer.config.LinksConfig;
import org.alrivex.consumer.config.NoaaProtonEventConfig;
import org.alrivex.consumer.config.NoaaSrsArsConfig;
import org.alrivex.consumer.config.ObservationConfig;
import org.alrivex.consumer.config.PlotConfig;
import org.alrivex.consumer.config.VOTableIngestionConfig;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.ssr.SSR;
import org.alrivex.consumer.types.egso.EGSOTypesFactory;

/**
 * Singleton facade of the consumer: holds the configuration, the consumer id, version and host
 * address, the context factory, and a cache of queries keyed by query id. Use getInstance(),
 * because only that path calls initialize().
 */
public class Consumer extends AbstractLogEnabled {
  private boolean initialized = false;
  private boolean isDisposed = false;

  /**
   * The Consumer singleton
   */
  private static Consumer   consumer = null;

  /**
   * Set by the static initializer before any constructor runs. initialize() and dispose() both
   * read it without a null check.
   */
  private static Configuration configuration = null;  

  // consumer's unique id
  private static String consumerId = null;

  // consumer's host address
  private static String hostAddress = null;

  // consumer versioning
  private static String consumerVersion = null;

  // context factory
  private static EGSOContextFactory contextFactory = null;

  //--------------------------------------------------------
  // Constructors
  
  /**
   * Creates a consumer and loads the query cache.
   * @see getInstance()
   */
  public Consumer() {
    // cache manager
    CacheManager manager;
    try {
      // The cache manager is shared, and "queryCache" must be declared in its configuration. If it
      // is not, queryCache stays null and every query method fails on first use.
      manager = CacheManager.create();  
      // load the cache
      queryCache = manager.getCache(CACHE_NAME);
    }
    catch (CacheException e) {
      throw new RuntimeException(e);
    }
  }
    
  /**
   * Gets the Consumer singleton. If this is the first time the singleton gets loaded
   * the consumer initializes itself.
   */
  public static synchronized Consumer getInstance() {
    // Lazy singleton creation, synchronized so that only one Consumer is built and initialized.
    if (consumer == null) {
      // The instance is published only after initialize() succeeds, so a failed start leaves no
      // half-built instance behind.
      Consumer created = new Consumer();
      try {
        created.initialize();
      }
      catch (Exception e) {
        // The message and the stack trace are logged before rethrowing, so the cause shows up even
        // if a caller swallows the RuntimeException.
        created.getLogger().error(new StringBuffer()
          .append("Could not initialize Consumer.")
          .append(' ').append("Hint: ").append(e.getMessage()).append(" (check logs for stacktrace)")
          .toString(), e);
          throw new RuntimeException(e);
        }
      consumer = created;
    }
    return consumer;
  }

  /**
   * Returns the logger for the given category.
   */
  public Logger getLogger(String category) {
    return Logger.getLogger(category);
  }

  /**
   * Initializes the components of the consumer. 
   * 
   * @throws RuntimeException, if an error occurs during initialization
   */
  private void initialize() {
    final long startTime = System.currentTimeMillis();
    
    // initialize() runs only once per instance. A second call is treated as an internal error, not
    // ignored.
    if (initialized) {
      throw new RuntimeException("Internal Error: The consumer has already been initialized");
    }
    
    // set consumer id
    String eciType = configuration.getString("consumer.eci.impl", "org.alrivex.consumer.eci.ECIConnector");
    // Only the ECI connector type fetches the id from the interaction manager. Any other value of
    // consumer.eci.impl makes this a "local" consumer.
    if ("org.alrivex.consumer.eci.ECIConnector".equals(eciType)) {
      InteractionManager manager = InteractionManagerFactory.getInteractionManager();
      consumerId = manager.getId();
    }
    else {
      consumerId = "local";
    }

    //----------------------------------------------------------------------------------------------
    // initialize type system

    // a. define list of catalogs that shall be included 
    List configs = new ArrayList();
    // The order of this list is the order used by typesFactory.configure() and then by
    // initParameters() below.
    configs.add(new CommonConfig());
    
      // egso np
    configs.add(new SSR());
    configs.add(new GoesXrayFlareConfig());
    configs.add(new NoaaProtonEventConfig());
    configs.add(new NoaaSrsArsConfig());
      // sesman
    configs.add(new VOTableIngestionConfig());
      // ssai
    configs.add(new ObservationConfig());
    configs.add(new LinksConfig());
      // insitu
    configs.add(new PlotConfig());
    configs.add(new DownloadConfig());
    
    // b. configure type system
    EGSOTypesFactory typesFactory = EGSOTypesFactory.getInstance();
    try {
      // The type system must be configured before any catalog's parameters are initialized. Step c
      // depends on the types defined here.
      typesFactory.configure(configs);
    }
    catch (ConsumerException e) {
      throw new RuntimeException(new StringBuffer()
          .append("Internal Error: Could not initialize EGSOTypesFactory. Cause: ")
          .append(e.getMessage())
          .toString(),
        e);      
    }

    // c. initialize the parameters of every catalog
    for (Iterator iter = configs.iterator(); iter.hasNext();) {
      CatalogConfig catalog = (CatalogConfig) iter.next();
      try {
        // The first catalog that fails aborts startup. Catalogs before it keep their initialized
        // parameters.
        catalog.initParameters();
      } catch (ConsumerException e) {
        throw new RuntimeException(new StringBuffer()
            .append("Internal Error: Could not initialize parameters for catalog '")
            .append(catalog.getName()).append("' . Cause: ")
            .append(e.getMessage())
            .toString(),
          e);
      }
    }

    // Repeats the consumer id lookup from the start of this method with the same result for the
    // same configuration. Both blocks must change together.
    if ("org.alrivex.consumer.eci.ECIConnector"
        .equals(configuration.getString("consumer.eci.impl",
            "org.alrivex.consumer.eci.ECIConnector"))) {
      InteractionManager manager = InteractionManagerFactory
          .getInteractionManager();
      consumerId = manager.getId();
    }
    else {
      consumerId = "local";
    }

    //
    // populate the EGSOContextFactory
    //
    consumerVersion = configuration.getString("consumer.version", "version unknown");
    try {
      // Host lookup failure is not fatal. The context factory then gets "unknown" as the address.
      hostAddress = InetAddress.getLocalHost().getHostAddress();
    } catch (UnknownHostException ex) {
      hostAddress = "unknown";
    }
    // The context factory is built only after consumerId, consumerVersion and hostAddress are set.
    // Until then getContextFactory() returns null.
    Consumer.contextFactory = EGSOContextFactory.newInstance(
        1, consumerId, consumerVersion, hostAddress);

    if (getLogger().isInfoEnabled()) {
      getLogger().info(new StringBuffer()
          .append("Consumer started up in ")
          .append(System.currentTimeMillis() - startTime)
          .append(" ms")
          .toString());
    }

    // Set last, so initialized is true only after every step above has succeeded.
    initialized = true;
  }

  /**
   * If the Consumer singleton was instantiated because a client requested getInstance(),
   * then the instance has to be disposed by the client by calling dispose() before it is
   * garbage collected.
   */
  public void dispose() {
    // Re-reads consumer.eci.impl, so only an ECI connector's interaction manager is disposed, and
    // only if it implements Disposable.
    String eciType = configuration.getString("consumer.eci.impl", "org.alrivex.consumer.eci.ECIConnector");
    if ("org.alrivex.consumer.eci.ECIConnector".equals(eciType)) {
      InteractionManager manager = InteractionManagerFactory.getInteractionManager();
      if (manager instanceof Disposable) {
        ((Disposable) manager).dispose();
      }
    }
    else {
      consumerId = "local";
    }

    // isDisposed is never reset. Calling dispose() twice disposes the manager twice.
    isDisposed = true;
  }

  /**
   * If the Consumer singleton gets garbage collected, but a clean dispose
   * has not been carried out before, the issue is written to System.out,
   * NOT to the logs, because we are in the finalizer
   */
  public void finalize() {
    // Falls back to dispose() during garbage collection. Output goes to System.out because logging
    // may already be gone in the finalizer.
    if (!isDisposed) {
      System.out.println("WARNING: Consumer.dispose() should be called by the client application, rather than in Consumer.finalize()");
      dispose();
    }
  }

  //----------------------------------------------------------
  
  public static String getConsumerId() {
    return consumerId;
  }

  public static String getHostAddress() {
    return hostAddress;
  }

  public static String getVersion() {
    return consumerVersion;
  }

  public static EGSOContextFactory getContextFactory() {
    return contextFactory;
  }


  //-------------------------------------------------------

  /**
   * <pre>
   * Key   = query id
   * Value = SerializableQuery
   * </pre>
   */
  private Cache queryCache = null;
  
  /**
   * Must match a cache name configured for the shared CacheManager.
   */
  private static final String CACHE_NAME = "queryCache";

  //-------------------------------------------------------

  static {
    // Runs once at class load, before any Consumer constructor. Registers the named configuration
    // "consumer" under the package's conf path.
    configuration = NamedConfigurationFactory.addNamedConfiguration(
        "org.alrivex.consumer", "/org/alrivex/consumer/conf", "consumer");
  }

  //-------------------------------------------------------

  /**
   * counter for the proxy query ids "Q1", "Q2", ... "Q<qCounter>".
   */
  private static int qCounter = 0;

  /**
   * generates a new proxy query id.
   * @return a new proxy query id
   */
  public static synchronized String genQpk() {
    // Pre-increment, so the first id is "Q1", then "Q2". Ids restart at Q1 after a restart of the
    // JVM, and the int wraps after Integer.MAX_VALUE.
    return new StringBuffer().append("Q").append(++qCounter).toString();
  }

  /**
   * registers a query in the cache under its id.
   * 
   * @param q
   *          the query
   */
  public synchronized void putQuery(Query q) {
    // Replaces any entry with the same id. Any data and type ids registered for the old entry are
    // lost.
    queryCache.put(new Element(q.id(),  new SerializableQuery(q)));
  }

  /**
   * retrieves a query by its id.
   * 
   * @param queryId
   *          a query id
   * @return the query, or null if it is not known
   */
  public Query getQuery(String queryId) {
    try {
      Element el = queryCache.get(queryId);
      if (el != null) {
        // The entry is a live object, not a copy. putData and putType below change the cached
        // SerializableQuery in place.
        return ((SerializableQuery) el.getValue()).getQuery();
      } else {
        return null;
      }
    } catch (CacheException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * associates a local data with a query and returns its remote data id.
   * 
   * @param queryId
   *          a query id
   * @param d
   *          a local Data
   * @return the remote data id, or null if the query is not known
   */
  public String putData(String queryId, Data d) {
    try {
      Element el = queryCache.get(queryId);
      if (el != null) {
        return ((SerializableQuery) el.getValue()).putData(d);
      } else {
        return null;
      }
    } catch (CacheException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * resolves a remote data id to the local data of a query.
   * 
   * @param queryId
   *          a query id
   * @param remoteDataId
   *          a remote data id
   * @return the local Data associated with remoteDataId
   */
  public Data getData(String queryId, String remoteDataId) {
    try {
      Element el = queryCache.get(queryId);
      if (el != null) {
        return ((SerializableQuery) el.getValue()).resolveDataId(remoteDataId);
      } else {
        return null;
      }
    } catch (CacheException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * associates a local type with a query and returns its remote type id.
   * 
   * @param queryId
   *          a query id
   * @param d
   *          a local Type
   * @return the remote type id, or null if the query is not known
   */
  public String putType(String queryId, Type d) {
    try {
      Element el = queryCache.get(queryId);
      if (el != null) {
        return ((SerializableQuery) el.getValue()).putType(d);
      } else {
        return null;
      }
    } catch (CacheException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * resolves a remote type id to the local type of a query.
   * 
   * @param queryId
   *          a query id
   * @param remoteTypeId
   *          a remote type id
   * @return the local Type associated with remoteTypeId
   */
  public Type getType(String queryId, String remoteTypeId) {
    try{
      Element el = queryCache.get(queryId);
      if (el != null) {
        return ((SerializableQuery) el.getValue()).resolveTypeId(remoteTypeId);
      } else {
        return null;
      }
    }catch(CacheException e){
      throw new RuntimeException(e);
    }

  }

  /**
   * disposes a query and all of its associated elements.
   * 
   * @param queryId
   *          a query id
   */
  public void disposeQuery(String queryId) {
    // Same effect as removeQuery(). Registered data and type ids go away with the entry.
    queryCache.remove(queryId);
  }

  /**
   * removes a query from the cache.
   * 
   * @param id
   *          a query id
   */
  public void removeQuery(String id) {
    queryCache.remove(id);
  }

  /**
   * Cache entry holding a query and its remote data and type ids.
   */
  final class SerializableQuery implements Serializable {
    // Fields

    private final Query query;
    
    /**
     * maps remote data id -&gt; local data
     */
    private Map q2d;

    // Constructors
    public SerializableQuery(Query query) {
      // A single map holds both data ids ("QD...") and type ids ("QT..."). The prefixes keep the
      // two key spaces apart.
      q2d = new HashMap();
      this.query = query;
    }

    public Query getQuery(){
      return query;
    }

    /**
     * associates a local data with a new remote data id.
     * 
     * @param d
     *          a local Data
     * @return the remote data id
     */
    public String putData(Data d) {
      // A null data yields a null id and is not stored.
      if (d == null)
        return null;
      if (!(d instanceof GenericData))
        throw new RuntimeException("only GenericData supported here but got "
            + ((d == null) ? "null" : d.getClass().getName()));
      // The id comes from objectHashCode(), so the same object always maps to the same id. Two
      // objects with equal codes overwrite each other. Example: a code of 42 gives "QD42".
      String remoteDataId = new StringBuffer().append("QD").append(((GenericData) d).objectHashCode())
          .toString();
      q2d.put(remoteDataId, d);
      return remoteDataId;
    }

    /**
     * resolves a remote data id to the local data
     * 
     * @param dk
     *          a remote data Id
     * @return a local Data associated with dk
     */
    public Data resolveDataId(String dk) {
      // Returns null for unknown ids. A "QT" id here fails with ClassCastException if its value is
      // not a Data.
      return (Data) q2d.get(dk);
    }

    /**
     * associates a local type with a new remote type id.
     * 
     * @param t
     *          a local Type
     * @return the remote type id
     */
    public String putType(Type t) {
      if (t == null)
        return null;
      if (!(t instanceof GenericType))
        throw new RuntimeException("only GenericType supported here");
      // Same scheme as putData with the "QT" prefix. Example: a code of 42 gives "QT42".
      String remoteTypeId = new StringBuffer().append("QT").append(((GenericType) t).objectHashCode())
          .toString();
      q2d.put(remoteTypeId, t);
      return remoteTypeId;
    }

    /**
     * resolves a remote type id to the local type
     * 
     * @param tk
     *          a remote type Id
     * @return a local Type associated with tk
     */
    public Type resolveTypeId(String tk) {
      // A "QD" id whose value is not a Type fails here with ClassCastException.
      return (Type) q2d.get(tk);
    }

    /**
     * Custom serialization hooks that only print a message and read or write no fields.
     */
    private void readObject(ObjectInputStream in) {
      System.out.println(getClass().getName()
          + ".readObject(): this line should never appear");
    }

    private void writeObject(ObjectOutputStream out) {
      System.out.println(getClass().getName()
          + ".writeObject(): this line should never appear");
    }

  }
  
  public static String getConsumerVersion(){
    return consumerVersion;
  }

  public boolean isInitialized() {
    return initialized;
  }
}
