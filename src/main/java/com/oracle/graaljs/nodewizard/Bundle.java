/*
 * Looks up the localized nodeJsJavaWizard message from this package's resource bundle.
 */
package com.oracle.graaljs.nodewizard;

import org.openide.util.NbBundle;

class Bundle {

    static String nodeJsJavaWizard() {
        return NbBundle.getMessage(Bundle.class, "nodeJsJavaWizard");
    }

    private Bundle() {
    }
}
