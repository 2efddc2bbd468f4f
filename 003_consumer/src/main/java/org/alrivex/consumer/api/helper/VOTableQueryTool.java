/*
 * Declares how a Query is read from and written to VOTable form over raw byte streams.
 */
package org.alrivex.consumer.api.helper;

import java.io.InputStream;
import java.io.OutputStream;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Query;

public interface VOTableQueryTool
{
    Query importVOTableQuery(InputStream in) throws ConsumerException;

    void exportVOTableQuery(Query q, OutputStream out) throws ConsumerException;
}
