/*
 * A WSData whose remote item is also offered as a FileHandle; its constructor passes the query and
 * remote id straight to WSData.
 */
package org.alrivex.consumer.wsclient;

import java.io.IOException;
import java.io.OutputStream;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.FileHandle;

public class WSFileHandleData extends WSData implements FileHandle
{
    public WSFileHandleData(WSQuery q, String id) 
    { super(q, id); }
    
    public void openFile(OutputStream out)
        throws IOException, ConsumerException
    {
    }
}
