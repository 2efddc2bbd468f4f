/*
 * Builds a GenericQuery in setUp from four declarations made with q.new on its inner classes;
 * nothing else adds them, yet the tests find them through q. The updator lambdas count their runs
 * and store a result through applyUpdate, together with a query-source text and a context. The
 * tests check that a result may share a parameter's name under a separate internal key, that
 * results are recomputed only after a parameter they depend on changes, that unknown names and
 * writes to results are refused, and how query sources, contexts, catalogues and dependencies are
 * reported.
 */
package org.alrivex.consumer.core.test;

import java.util.Arrays;

import junit.framework.TestCase;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.common.context.EGSOContextFactory;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ParameterRequiredException;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.types.StringData;

/**
 * A query with the parameters "word" (catalogue "cat") and "prefix", the result "word" (catalogue
 * "cat", requires "prefix", depends on "word"): prefix + word, and the result "echo" of "word".
 */
public class GenericQueryTest extends TestCase {

    private GenericQuery q;
    /**
     * runs counts calls of the "word" result's updator and paramRuns calls of the "word"
     * parameter's updator; resultKey keeps the internal key the result updator was given.
     */
    private int runs;
    private int paramRuns;
    private String resultKey;
    /**
     * The context is handed to applyUpdate so that getContext can be checked with assertSame.
     */
    private final EGSOContext ctx = EGSOContextFactory.newInstance(1, "test", "1", "here").createContext(2);

    protected void setUp() throws Exception {
        q = new GenericQuery();
        GenericType t = new StringData.StringType("word");
        // The same GenericType t serves all four declarations, so a value of another type is
        // refused by set, as testUnknownNamesAndReadonlyResults shows.
        q.new QueryParameter("cat", "word", t).setUpdator((query, key) -> {
            paramRuns++;
            return true;
        });
        q.new QueryParameter(null, "prefix", t);
        GenericQuery.QueryResult r = q.new QueryResult("cat", "word", t);
        // The result requires "prefix", so it fails with ParameterRequiredException while that is
        // unset, and it depends on "word", so a change of word makes it stale.
        r.addRequires("prefix");
        r.addDependsOn("word");
        r.setUpdator((query, key) -> {
            runs++;
            resultKey = key;
            // The key is the result's internal key; unResult maps it back to "word" so that get
            // reads the parameter of the same name.
            String word = query.get(query.unResult(key)).id();
            // Example: prefix "pre" and word "fix" store a Data with id "prefix" and the source
            // "src fix".
            query.applyUpdate(key, query.getType(key).newData(query.get("prefix").id() + word), "src " + word, ctx);
            return true;
        });
        q.new QueryResult(null, "echo", t).setUpdator((query, key) -> {
            // Echo passes a null context, yet getContext("echo") still returns a context, as
            // testContextAndQuerySource checks.
            query.applyUpdate(key, query.get("word"), "echo", null);
            return true;
        });
    }

    public void testParameterAndResultShareAName() throws Exception {
        // "word" appears once in findAll although it names both a parameter and a result.
        assertEquals("[echo, prefix, word]", q.findAll().toString());
        assertEquals("[prefix, word]", q.findAllParameters().toString());
        assertEquals("[echo, word]", q.findAllResults().toString());
        q.setValue("prefix", "pre");
        q.setValue("word", "fix");
        assertEquals("fix", q.get("word").id());
        assertFalse(q.readonly("word"));
        // getResult yields the computed result while get still yields the parameter's own value.
        assertEquals("prefix", q.getResult("word").id());
        assertEquals("word", q.unResult(resultKey));
        assertFalse(resultKey.equals("word"));
        assertSame(q.getQueryResultData("word"), q.getQueryData(resultKey));
        assertTrue(q.getQueryData(resultKey) instanceof GenericQuery.QueryResult);
        assertTrue(q.getQueryData("word") instanceof GenericQuery.QueryParameter);
    }

    public void testResultIsComputedOnlyWhenStale() throws Exception {
        q.setValue("word", "fix");
        try {
            // The missing prefix is reported before the updator runs, so runs stays 0.
            q.getResult("word");
            fail("prefix is required");
        } catch (ParameterRequiredException ex) {
            assertEquals("[prefix]", ex.getMissingParameters().toString());
        }
        assertEquals(0, runs);
        q.setValue("prefix", "pre");
        q.getResult("word");
        q.getResult("word");
        q.getResult("echo");
        // The second fetch of "word" and the fetch of echo do not rerun the word updator.
        assertEquals(1, runs);
        q.setValue("word", "view");
        // Changing word makes the result stale: "pre" and "view" give "preview".
        assertEquals("preview", q.getResult("word").id());
        assertEquals(2, runs);
        // makeDirty forces a rerun with no parameter changed.
        q.makeDirty("word");
        q.getResult("word");
        assertEquals(3, runs);
    }

    public void testUnknownNamesAndReadonlyResults() throws Exception {
        try {
            q.get("nothing");
            fail("unknown name");
        } catch (ArgumentException expected) {
        }
        try {
            q.getResult("prefix");
            fail("no such result");
        } catch (ArgumentException expected) {
        }
        assertTrue(q.readonly("echo"));
        try {
            q.setValue("echo", "x");
            fail("results are read-only");
        } catch (ArgumentException expected) {
        }
        try {
            q.set("word", new StringData.StringType("other").newData("x"));
            fail("a value of another type");
        } catch (ArgumentException expected) {
        }
    }

    public void testSetRunsParameterUpdatorUnsetDoesNot() throws Exception {
        assertFalse(q.isSet("word"));
        // An unset parameter still returns a Data from get.
        assertNotNull(q.get("word"));
        q.setValue("prefix", "pre");
        q.setValue("word", "fix");
        // Only the "word" parameter has an updator, so setting "prefix" does not count.
        assertEquals(1, paramRuns);
        q.getResult("word");
        // unset does not call the parameter updator, but it does make the result stale, which is
        // why runs reaches 2 after the next fetch.
        q.unset("word");
        assertEquals(1, paramRuns);
        assertFalse(q.isSet("word"));
        assertNotNull(q.get("word"));
        q.getResult("word");
        assertEquals(2, runs);
    }

    public void testContextAndQuerySource() throws Exception {
        // Before any result there is no query source, but there is a context.
        assertNull(q.getQuerySource(null));
        assertNotNull(q.getContext(null));
        q.setValue("prefix", "pre");
        q.setValue("word", "fix");
        q.getResult("word");
        assertEquals("src fix", q.getQuerySource(null));
        assertSame(ctx, q.getContext("word"));
        q.getResult("echo");
        // A null name follows the latest answer, while asking for "word" by name still returns its
        // own source.
        assertEquals("echo", q.getQuerySource(null));
        assertEquals("src fix", q.getQuerySource("word"));
        assertNotNull(q.getContext("echo"));
    }

    public void testCataloguesAndDependencies() throws Exception {
        assertEquals("[cat]", q.catalogues().toString());
        // getQueryData returns the live declaration, so adding a catalogue to it changes what
        // catalogues() reports.
        q.getQueryData("prefix").addCatalogue("other");
        assertEquals("[cat, other]", q.catalogues().toString());
        assertEquals("[other]", q.catalogues(Arrays.asList("prefix")).toString());
        assertEquals("[word]", q.findByCatalogue("cat").toString());
        assertEquals("[prefix]", q.findByCatalogue("other").toString());
        // Lists the dependsOn name before the requires name.
        assertEquals("[word, prefix]", q.affectedBy("word").toString());
        assertEquals("[word]", q.affects("prefix").toString());
        assertEquals("[prefix]", q.requires("word").toString());
    }
}
