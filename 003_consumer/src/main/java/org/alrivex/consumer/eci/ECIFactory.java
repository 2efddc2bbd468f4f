package org.alrivex.consumer.eci;

import org.apache.commons.configuration.Configuration;
import org.alrivex.common.configuration.NamedConfigurationFactory;
import org.alrivex.consumer.ConfigurationLiterals;
import org.alrivex.consumer.api.ConsumerException;

/**
 *  Creates the ECIFacade implementation named by the setting consumer.eci.impl.
 **/
public class ECIFactory
implements ConfigurationLiterals
{
	/**
	 * Instantiates the configured class with its no-argument constructor; each call gives a new
	 * instance.
	 */
	public ECIFacade create()
	throws ConsumerException
	{
		Configuration config = NamedConfigurationFactory.addNamedConfiguration(CONFIG_ROOT,
			CONFIG_PATH, CONFIG_MODULE);
		try {
			// Any failure comes back as a ConsumerException: a missing setting, an unknown class,
			// no accessible no-argument constructor, or a class that is not an ECIFacade.
			return (ECIFacade)Class.forName(config.getString(CONFIG_ECI_IMPL))
				.getDeclaredConstructor().newInstance();
		} catch (Exception ee) {
			throw new ConsumerException(ee);
		}
	}
}
