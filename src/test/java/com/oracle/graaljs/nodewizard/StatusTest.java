/*
 * Checks the Status model in the shared knockout context of QueryResultTest, reusing its
 * activation and parse helper. One test shows that Java setters reach the JavaScript view. Another
 * shows that JSON of every property reads back equal. The last shows that absent or null booleans
 * read as false and absent strings as null.
 */
package com.oracle.graaljs.nodewizard;

import java.io.IOException;
import net.java.html.json.Models;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.netbeans.html.boot.spi.Fn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The Status the wizard page shows, bound in the knockout context the IDE gives.
 */
public class StatusTest {

    @BeforeClass
    public static void activate() {
        // Sets the static context in QueryResultTest that its parse method reads, so both classes
        // must run this before parsing.
        QueryResultTest.activate();
    }

    @AfterClass
    public static void close() throws IOException {
        QueryResultTest.close();
    }

    @Test
    public void aJavaWriteIsSeenByTheView() throws Exception {
        Status status = QueryResultTest.parse(Status.class, "{\"launcher\":\"node\",\"js\":false}");
        Object raw = Models.toRaw(status);
        // Knockout exposes each property as an observable function, so the script calls
        // raw[name]() to read its current value.
        Fn read = Fn.define(StatusTest.class, "return raw[name]();", "raw", "name");
        assertEquals("node", read.invoke(null, raw, "launcher"));
        assertEquals(false, read.invoke(null, raw, "js"));
        // The raw object was taken before these writes. Its new values show that it is bound live
        // to the model, not copied.
        status.setLauncher("java");
        status.setJs(true);
        assertEquals("java", read.invoke(null, raw, "launcher"));
        assertEquals(true, read.invoke(null, raw, "js"));
    }

    @Test
    public void jsonOfAllPropertiesReadsBackEqual() throws IOException {
        Status status = new Status().withLauncher("node").withJava("17").withJs(true).withRuby(true)
            .withR(true).withPython(true).withWorker_threads("yes");
        assertEquals(status, QueryResultTest.parse(Status.class, status.toString()));
    }

    @Test
    public void missingOrNullBooleansReadAsFalse() throws IOException {
        // "js" and "ruby" are null, and "r" and "python" are missing, yet all four read false.
        Status status = QueryResultTest.parse(Status.class, "{\"js\":null,\"ruby\":null}");
        assertFalse(status.isJs() || status.isRuby() || status.isR() || status.isPython());
        assertNull(status.getLauncher());
        assertNull(status.getJava());
        assertNull(status.getWorker_threads());
    }
}
