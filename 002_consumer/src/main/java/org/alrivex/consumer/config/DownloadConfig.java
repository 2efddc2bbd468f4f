/*
 * Defines the zip archive type and a single "download" result, which depends on the "link"
 * parameter and is computed by this class acting as its Updator. When the result is needed, update
 * reads each link entry from the query and skips entries with empty URLs. It maps every other URL
 * to an archive path of the form observatory/instrument/host+path and wraps the sorted set of
 * mappings in a type_ziparchive datum. initParameters looks up "link" in the parameter store, so
 * it must run after that parameter has been created.
 */
package org.alrivex.consumer.config;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.AbstractParameter;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.Result;
import org.alrivex.consumer.core.Updator;
import org.alrivex.consumer.types.FileHandleData;

/**
 * Configure the only download result of the Consumer: the zipfile.
 * It goes from links to the download result.
 */
public class DownloadConfig extends CatalogConfig implements Updator, EGSOLiterals {


    public DownloadConfig() {
        super(null);
    }


    @Override
    public List getTypes() throws ConsumerException {
        List types = new ArrayList();

        types.add(new FileHandleData.FileHandleType("type_ziparchive"));

        return types;
    }


    @Override
    public void initParameters() throws ConsumerException {
        // add a parameter to compute this result.
        Result downloadResult = paramStore.resolveOrCreateResult("download", typesFactory.getType("type_ziparchive"));
        downloadResult.addDependsOn(paramStore.getParameter("link"));
        // Registering this object makes update below the routine that computes "download".
        downloadResult.setUpdator(this);
    }


    /**
     * build the zipfile from the List return by querying on the links.
     */
    public Data update(GenericQuery q, AbstractParameter param) throws ConsumerException {
        Data links = q.get("link");
        // A TreeSet keeps entries sorted and drops equal ones, so the entries must be mutually
        // comparable.
        Collection linklist = new TreeSet();
        Iterator it = links.elements().iterator();
        while (it.hasNext()) {
            Data linkData = (Data) it.next();
            String url = linkData.get("link").id();
            // A link with a null or empty URL adds no entry to the archive.
            if ((url != null) && !("".equals(url))) {
                Data observatory = linkData.get("observatory");
                // Missing observatory or instrument children fall back to placeholder names, so
                // every archive path keeps three parts.
                String observatoryName = (observatory != null) ? observatory.id() : "unknownobservatory";
                Data instrument = linkData.get("instrument");
                String instrumentName = (instrument != null) ? instrument.id() : "unknowninstrument";
                String path = null;
                // what is kept from the URL is domain and path. Possible ?theArg=theValue is not kept !
                try {
                    // For a URL with host h, path /a/b.fits and query ?x=1, the path becomes
                    // "h/a/b.fits"; the query is dropped.
                    path = (new URL(url).getHost()) + (new URL(url).getPath());
                } catch (MalformedURLException ex) {
                    // A string that URL cannot parse is used whole as the path.
                    path = url;
                }
                // Pairs the source URL with its name inside the archive, e.g.
                // "obsA/instB/h/a/b.fits".
                FileHandleData.FileWithNameMapping entry = new FileHandleData.FileWithNameMapping(url, observatoryName + "/" + instrumentName + "/" + path);
                linklist.add(entry);
            }
        }
        return typesFactory.getType("type_ziparchive").newData(linklist);
    }

}
