/*
 * Builds the JUnit 3 suite for the core package from six test classes loaded by name. Each class
 * object is cached in a static field the first time suite() runs, so later calls skip the lookup.
 * The classes are added in a fixed order: GenericDataTest, GenericTypeTest, CoreTest,
 * RecursionEqualTest, RecursionCloneTest, GenericQueryTest. That is the order the runner receives
 * them in.
 */
package org.alrivex.consumer.core.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class CoreSuite {
   
    /**
     * One cache field per test class, null until suite() first loads it; the fields are
     * package-private and not volatile.
     */
    static Class genericDataTestClass;
    static Class genericTypeTestClass;
    static Class coreTestClass;
    static Class recursionEqualTestClass;
    static Class recursionCloneTestClass;
    static Class genericQueryTestClass;
    
    public static Test suite() {
        TestSuite suite = new TestSuite("Test for org.alrivex.consumer.core");

        Class cls = genericDataTestClass;
        if(cls==null){
            try{
                cls = Class.forName("org.alrivex.consumer.core.test.GenericDataTest");
            } catch(ClassNotFoundException e){
                // Rethrowing as NoClassDefFoundError, an Error, lets suite() do without a throws
                // clause while still failing at once if a test class is absent from the classpath.
                throw new NoClassDefFoundError(e.getMessage());
            }
            genericDataTestClass = cls;
        }        
        // addTestSuite wraps the class in a TestSuite of its test methods and appends it to this
        // suite.
        suite.addTestSuite(cls);
        
        cls = genericTypeTestClass;
        if(cls==null){
            try{
                cls = Class.forName("org.alrivex.consumer.core.test.GenericTypeTest");
            } catch(ClassNotFoundException e){
                throw new NoClassDefFoundError(e.getMessage());
            }
            genericTypeTestClass = cls;
        }        
        suite.addTestSuite(cls);

        cls = coreTestClass;
        if(cls==null){
            try{
                cls = Class.forName("org.alrivex.consumer.core.test.CoreTest");
            } catch(ClassNotFoundException e){
                throw new NoClassDefFoundError(e.getMessage());
            }
            coreTestClass = cls;
        }        
        suite.addTestSuite(cls);

        cls = recursionEqualTestClass;
        if(cls==null){
            try{
                cls = Class.forName("org.alrivex.consumer.core.test.RecursionEqualTest");
            } catch(ClassNotFoundException e){
                throw new NoClassDefFoundError(e.getMessage());
            }
            recursionEqualTestClass = cls;
        }        
        suite.addTestSuite(cls);

        cls = recursionCloneTestClass;
        if(cls==null){
            try{
                cls = Class.forName("org.alrivex.consumer.core.test.RecursionCloneTest");
            } catch(ClassNotFoundException e){
                throw new NoClassDefFoundError(e.getMessage());
            }
            recursionCloneTestClass = cls;
        }        
        suite.addTestSuite(cls);

        cls = genericQueryTestClass;
        if(cls==null){
            try{
                cls = Class.forName("org.alrivex.consumer.core.test.GenericQueryTest");
            } catch(ClassNotFoundException e){
                throw new NoClassDefFoundError(e.getMessage());
            }
            genericQueryTestClass = cls;
        }        
        suite.addTestSuite(cls);
        

       // The returned suite holds one child suite per class, six in all.
       return suite;
    }
   

}
