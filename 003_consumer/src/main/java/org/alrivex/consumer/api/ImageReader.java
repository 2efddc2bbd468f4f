package org.alrivex.consumer.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * This interface should be implemented by EGSO client application to allow
 * reading GOES XRay plot.
 */
public interface ImageReader {

    /**
     * Opens image stream for reading.
     * @return Object giving access into GOES X-ray plots or <i>null</i>.
     * @throws ConsumerException
     * @throws IOException
     */
    InputStream openStream() throws ConsumerException, IOException;

  /**
   * Returns URL for image streaming.
   * @return The URL for image streaming.
   * @throws ConsumerException
   */
    URL getImageURL() throws ConsumerException;

}
