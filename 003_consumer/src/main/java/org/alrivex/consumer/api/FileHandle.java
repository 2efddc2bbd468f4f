package org.alrivex.consumer.api;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A file handle that shall be used by download results.
 * The client implementing (instantiating) this file handle 
 * has to open the file associated with this handle.
 * It's a replacement for using a file name directly (direct file system access).
 */
public interface FileHandle {
    /**
     * Opens this file and attaches it to the stream.
     * @param stream The output stream.
     * @throws IOException
     * @throws ConsumerException
     */
    void openFile(OutputStream stream) throws IOException, ConsumerException;
}
