/*
 * A command-line walk through the query API over a web-service session. It opens a session against
 * one endpoint and creates one query. It prints that query's parameter and result names, with the
 * dependencies, read-only state, set state and catalogue grouping of each name. It then sets a
 * date range and fetches the flare result list, then inspects and prints that list. Finally it
 * stores a selection from the list back into the query and disposes of the query. Every step uses
 * the same Query object, and the date range is set before the result is requested.
 */
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.consumer.EGSOLiterals;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.wsclient.WSQuery;
import org.alrivex.consumer.wsclient.session.WSSessionFactory;

public class MostSimpleWebServiceMain implements EGSOLiterals {

    /**
     * @param args command line arguments
     * @throws Exception passed through
     */
    public static void main(String[] args) throws Exception {
        URL endpoint;
        // Exactly one argument is taken as the endpoint URL; zero or several arguments fall back
        // to the local default. A malformed argument makes the URL constructor throw out of main.
        if (args.length == 1){
            endpoint = new URL(args[0]);
        }
        else {
            endpoint = new URL("http://localhost:8080/egso-ws/query");
        }
        // The factory is bound to the chosen endpoint and login receives null; every later call
        // goes through the query this session creates.
        Session s = new WSSessionFactory(endpoint).login(null);
        Query q = s.newQuery();

        String id = q.id();
        System.out.println("query id = "+id);
        System.out.println("all param and result names = "+q.findAll());
        System.out.println("param names only = "+q.findAllParameters());
        System.out.println("result names only = "+q.findAllResults());

        // findAll is called again here for iteration. Each raw element is cast to String, so a
        // name of any other type fails with ClassCastException.
        Collection allParamNames = q.findAll();
        Iterator it = allParamNames.iterator();
        while (it.hasNext()) {
            String pName = (String)it.next();
            System.out.println(pName+" is affected by "+
                               q.affectedBy(pName));
            System.out.println(pName+" affects "+q.affects(pName));
            System.out.println(pName+" requires "+q.requires(pName));
            System.out.println(pName+" is "+(q.readonly(pName)?"":"not ")+
                               "readonly.");
            System.out.println("parameter "+pName+" is "+(q.isSet(pName)?"":"not ")+
                               "set");
        }

        Collection allCatNames = q.catalogues();
        it = allCatNames.iterator();
        while (it.hasNext()) {
            String cName = (String)it.next();
            System.out.println("catalogue "+cName
                               +" contains parameters "+q.findByCatalogue(cName));
        }

        // The date range is given twice: first directly as strings, then through the Data object
        // read back from the query, overwritten and set again.
        q.setValue("date",new String []{"2003-06-13 11:00:00","2003-06-17 11:00:00"});
        Data date = q.get("date");
        date.setValue(new String []{"2003-06-13 11:00:00","2003-06-17 11:00:00"});
        q.set("date",date);

        Data flares = q.getResult("goes_xray_flare");
        EGSOContext ctx = q.getContext(null);
        System.out.println("context was:\n"+ctx+"\n");
        String src = q.getQuerySource(null);
        System.out.println("query source code was:\n"+src+"\n");
        System.out.println("number of events = "+flares.size());
        System.out.println("flare result list is "+(flares.readonly()?"":"not ")+
                           "readonly.");
        System.out.println("there is "+(flares.contains("3")?"a":"no")+
                           " third event.");
        System.out.print("make a copy of the list... ");
        flares.clone();     // TODO how to dispose what is returned here?
        System.out.println("done.");
        System.out.println("the contents of the list prettyprinted:\n");
        flares.prettyPrint(System.out);

        // The selection for the same result name is built from the fetched list: one element is
        // looked up by the string key "2" and one by position 1. Whatever then sits at position 0
        // of the selection is removed before it is stored back.
        Data flareselect = q.get("goes_xray_flare");
        flareselect.add(flares.get("2"));
        flareselect.add(flares.get(1));
        flareselect.remove(flareselect.get(0));
        q.set("goes_xray_flare",flareselect);
        System.out.println("assert "+flareselect.get(0).id()+" = 1");
        ((WSQuery)q).dispose();
    }
}
