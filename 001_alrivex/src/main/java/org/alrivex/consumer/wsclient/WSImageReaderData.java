/*
 * A WSData whose remote item also acts as an ImageReader, with the image location asked of the
 * server.
 */
package org.alrivex.consumer.wsclient;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.ImageReader;

public class WSImageReaderData extends WSData implements ImageReader 
{
    public WSImageReaderData(WSQuery q, String id)
        { super(q, id); }
    
    public URL getImageURL()
        throws ConsumerException
    { 
        // The server sends the URL as a string, which is parsed here; a malformed string becomes a
        // ConsumerException that does not carry the parse error as its cause.
        try { return new URL(query.stub.imagereaderdata_getImageURL(query.id(), dataId())); }
        catch(RemoteException ex) { throw new ConsumerException(ex); }
        catch(MalformedURLException ex) 
        { throw new ConsumerException("unexpected exception on deserialization of serialized URL"); }
    }
    
    public InputStream openStream()
        throws ConsumerException, IOException
    {
        return null;
    }
}
