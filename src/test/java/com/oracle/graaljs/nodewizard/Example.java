package com.oracle.graaljs.nodewizard;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;
import net.java.html.BrwsrCtx;
import net.java.html.boot.script.Scripts;
import net.java.html.json.Models;
import org.netbeans.html.boot.spi.Fn;
import org.netbeans.html.context.spi.Contexts;

/**
 * Does the host's part for the wizard's models: gives them a browser context with knockout in
 * Nashorn, prints the wizard's name, the artifacts of a search answer and, when given, a Status.
 */
public final class Example {

    /**
     * Runs each task at once on the calling thread, so work for the models never leaves the thread
     * that activated the presenter.
     */
    private static final Executor DIRECT = Runnable::run;

    private Example() {
    }

    /**
     * Activates knockout's script engine on this thread, until the result is closed.
     */
    static Closeable activate() {
        // The presenter stays active on this thread until the returned Closeable is closed.
        return Fn.activate(Scripts.newPresenter().executor(DIRECT).build());
    }

    /**
     * Builds the browser context with knockout that the IDE gives the models.
     */
    static BrwsrCtx knockout() {
        // The direct executor is registered before the providers fill in the rest of the context.
        Contexts.Builder builder = Contexts.newBuilder().register(Executor.class, DIRECT, 10);
        // Providers are found through the class loader of Example.
        Contexts.fillInByProviders(Example.class, builder);
        return builder.build();
    }

    public static void main(String... args) throws Exception {
        try (Closeable active = activate()) {
            BrwsrCtx ctx = knockout();
            System.out.println(Bundle.nodeJsJavaWizard());
            // The first argument is required, and a missing one throws before anything is read.
            try (InputStream in = new FileInputStream(args[0])) {
                QueryResponse response = Models.parse(ctx, QueryResult.class, in).getResponse();
                // An answer without a response property parses to null here.
                if (response != null) {
                    for (QueryArtifact doc : response.getDocs()) {
                        System.out.println(doc.getG() + ":" + doc.getA() + ":" + doc.getLatestVersion());
                    }
                }
            }
            // The Status file is optional.
            if (args.length > 1) {
                try (InputStream in = new FileInputStream(args[1])) {
                    System.out.println(Models.parse(ctx, Status.class, in));
                }
            }
        }
    }
}
