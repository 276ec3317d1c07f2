/*
 * Empty classes that the query model types pass to their Proto.Type descriptors.
 */
package com.oracle.graaljs.nodewizard;

final class QueryCntrl {

    static class ResponseCntrl {
    }

    static class ArtifactCntrl {
    }
}
