package com.oracle.graaljs.nodewizard;

import org.junit.Test;
import static org.junit.Assert.assertEquals;

/**
 * The wizard's display name from the package's message bundle.
 */
public class BundleTest {

    /**
     * The expected text must match the bundle entry exactly, plus sign included.
     */
    @Test
    public void givesTheWizardsName() {
        assertEquals("Node.js+Java Application", Bundle.nodeJsJavaWizard());
    }
}
