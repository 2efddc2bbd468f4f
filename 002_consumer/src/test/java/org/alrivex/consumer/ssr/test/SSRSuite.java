/*
 * Groups the seven test classes of this package into one named JUnit 3 TestSuite so they run
 * together.
 */
package org.alrivex.consumer.ssr.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class SSRSuite {

    /**
     * JUnit 3 runners look up this public static suite method by name and run the suite it
     * returns.
     */
    public static Test suite() {
          TestSuite suite= new TestSuite("Test for org.alrivex.consumer.ssr");
          //$JUnit-BEGIN$
          suite.addTestSuite(MeasurementTypeTest.class);
          suite.addTestSuite(ObservableEntityTest.class);
          suite.addTestSuite(SSRMTDependencyTest.class);
          suite.addTestSuite(SSRMultivalFieldsTest.class);
          suite.addTestSuite(SSRQueryTest.class);
          suite.addTestSuite(SSRTest.class);
          suite.addTestSuite(WavelengthSSRTest.class);
          //$JUnit-END$
          return suite;
    }

}
