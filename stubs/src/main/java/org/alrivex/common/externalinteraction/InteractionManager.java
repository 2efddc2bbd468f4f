/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * the consumer's side of the interaction with other parties.
 */
package org.alrivex.common.externalinteraction;

public interface InteractionManager {

    /**
     * @return the id of this consumer
     */
    String getId();
}
