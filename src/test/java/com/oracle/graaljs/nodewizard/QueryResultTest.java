/*
 * Parses JSON search answers into QueryResult models inside one knockout context that all tests
 * share. The context is opened before the first test and closed after the last. The parse helper
 * encodes text as UTF-8 and hands it to Models.parse with that context. The tests check the
 * artifact fields, the null response of an answer that lacks one, a single doc object read as a
 * list, and that clones are deep copies.
 */
package com.oracle.graaljs.nodewizard;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.java.html.BrwsrCtx;
import net.java.html.json.Models;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Reads search answers into QueryResult, bound in the knockout context the IDE gives.
 */
public class QueryResultTest {

    /**
     * Holds the engine activation from Example.activate. StatusTest calls activate and close too,
     * so these static fields also serve its tests.
     */
    private static Closeable active;
    private static BrwsrCtx ctx;

    @BeforeClass
    public static void activate() {
        // The script engine is activated before the context is built, and it stays active until
        // close runs.
        active = Example.activate();
        ctx = Example.knockout();
    }

    @AfterClass
    public static void close() throws IOException {
        active.close();
    }

    /**
     * Works only after activate has run, because ctx is null until then.
     */
    static <M> M parse(Class<M> type, String json) throws IOException {
        return Models.parse(ctx, type, new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void readsTheArtifactsOfAnAnswer() throws IOException {
        QueryResult result = parse(QueryResult.class, "{\"response\":{\"numFound\":2,\"docs\":["
            + "{\"id\":\"org.example:demo\",\"g\":\"org.example\",\"a\":\"demo\",\"latestVersion\":\"1.2\"},"
            + "{\"id\":\"org.example:tool\",\"g\":\"org.example\",\"a\":\"tool\",\"latestVersion\":\"0.9\"}]}}");
        List<QueryArtifact> docs = result.getResponse().getDocs();
        assertEquals(2, docs.size());
        assertEquals("org.example", docs.get(0).getG());
        assertEquals("demo", docs.get(0).getA());
        assertEquals("1.2", docs.get(0).getLatestVersion());
        assertEquals("tool", docs.get(1).getA());
        assertEquals("0.9", docs.get(1).getLatestVersion());
        // toString gives JSON that parses back to an equal model, so the text form keeps every
        // field.
        assertEquals(result, parse(QueryResult.class, result.toString()));
    }

    @Test
    public void aMissingResponseIsNullWhileAnUnsetOneIsCreatedOnce() throws IOException {
        // An answer without a "response" key gives null. A QueryResult built in Java instead makes
        // an empty response on the first get and returns that same one afterwards.
        assertNull(parse(QueryResult.class, "{\"other\":1}").getResponse());
        QueryResult fresh = new QueryResult();
        QueryResponse created = fresh.getResponse();
        assertNotNull(created);
        assertTrue(created.getDocs().isEmpty());
        assertSame(created, fresh.getResponse());
    }

    @Test
    public void oneDocGivenAsAnObjectReadsAsOneDoc() throws IOException {
        QueryResult result = parse(QueryResult.class,
            "{\"response\":{\"docs\":{\"g\":\"org.example\",\"a\":\"demo\",\"latestVersion\":\"1.2\"}}}");
        // A docs value given as a single object instead of an array reads as a one-element list.
        // The constructor takes a, g, latestVersion in that order.
        assertEquals(List.of(new QueryArtifact("demo", "org.example", "1.2")), result.getResponse().getDocs());
    }

    @Test
    public void aCloneIsEqualButSeparate() throws IOException {
        QueryResult result = parse(QueryResult.class,
            "{\"response\":{\"docs\":[{\"g\":\"org.example\",\"a\":\"demo\",\"latestVersion\":\"1.2\"}]}}");
        QueryResult copy = result.clone();
        assertEquals(result, copy);
        // Editing a doc in the copy leaves the original at "1.2", so clone copies down to the
        // artifacts.
        copy.getResponse().getDocs().get(0).setLatestVersion("2.0");
        assertEquals("1.2", result.getResponse().getDocs().get(0).getLatestVersion());
        assertNotEquals(result, copy);
    }
}
