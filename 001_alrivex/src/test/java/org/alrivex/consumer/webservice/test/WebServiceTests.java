/*
 * Builds a JUnit suite that runs the shared query tests through the web service client. First it
 * logs into a local endpoint with a null login argument and installs that session in
 * ConsumerQueryFactory.
 */
package org.alrivex.consumer.webservice.test;

import java.net.MalformedURLException;
import java.net.URL;

import junit.framework.Test;
import junit.framework.TestSuite;

import org.alrivex.consumer.egsoquery.test.EGSOQueryTests;
import org.alrivex.consumer.test.ConsumerQueryFactory;
import org.alrivex.consumer.wsclient.session.WSSessionFactory;

public class WebServiceTests
{
    public static Test suite()
    {
        TestSuite suite= new TestSuite("Test for org.alrivex.consumer.webservice.test");
        try
        {
            // A malformed URL only prints a stack trace, and the suite is still built.
            ConsumerQueryFactory.getInstance().setSession(
                new WSSessionFactory(new URL("http://localhost:8080/egso-ws/query")).login(null));
        } catch(MalformedURLException ex) { ex.printStackTrace(); }
        suite.addTest(EGSOQueryTests.suite());
        return suite;
    }
}
