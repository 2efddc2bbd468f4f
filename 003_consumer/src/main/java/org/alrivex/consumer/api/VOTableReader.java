package org.alrivex.consumer.api;

import java.io.Reader;

/**
 * This interface should be implemented by EGSO client application to allow
 * reading VOTables.
 */
public interface VOTableReader {
    /**
     * Returns reader for VOTables.
     * @return The reader for XML files.
     * @throws ConsumerException
     */
    Reader readVOTable() throws ConsumerException;
}
