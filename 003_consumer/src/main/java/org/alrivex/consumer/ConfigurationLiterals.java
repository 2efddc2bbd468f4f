package org.alrivex.consumer;

/**
 * Configuration constants used within the Consumer package
 */
public interface ConfigurationLiterals {
  /**
  * The root packagename of the consumer, i.e., <code>org.alrivex.consumer</code>.
  */
  public static final String CONFIG_ROOT = "org.alrivex.consumer";
  /**
  * The location where to find (with relation to the class loader) the
  * configuration files <code>default.properties</code> and <code>local.properties</code>,
  * i.e, <code>/org/alrivex/consumer/conf</code>.
  */
  public static final String CONFIG_PATH = "/org/alrivex/consumer/conf";
  /**
  * The name of the module of the consumer, i.e., <code>consumer</code>.
  */
  public static final String CONFIG_MODULE = "consumer";
  /**
   * The fully qualified name of the implementation to be used
   * for the External Consumer Interface.
   */
  public static final String CONFIG_ECI_IMPL = CONFIG_MODULE+".eci.impl";
  /**
   * Flag defining wheather to enforce use of EGSO-Broker or not
   */
  public static final String CONFIG_ENFORCE_BROKER = CONFIG_MODULE+".eci.enforce-broker";
  /**
  * The header of the version information.
  */
  public static final String PARAM_CONSUMER_VERSION = CONFIG_MODULE+".version";
  /**
  * The path where to find the ssr catalog
  */
  public static final String SSRCONTENTS =CONFIG_MODULE+ ".ssr.resource";
  /**
   * The path where to find the OE mapping table of the ssr catalog
   */
  public static final String OEMAPPING =CONFIG_MODULE+ ".ssr.oemapping";
  /**
  * The path of the dummy data for the External Consumer Interface.
  */
  public static final String CONFIG_ECIDUMMYDATA = CONFIG_MODULE+".eci.dummy.datapath";
}
