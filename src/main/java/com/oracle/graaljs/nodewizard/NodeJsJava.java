package com.oracle.graaljs.nodewizard;

/**
 * Marker class named by the generated Status model as its model source; it holds no state.
 */
final class NodeJsJava {

    /**
     * Model source for Status.
     */
    static class StatusCntrl {
    }
}
