/*
 * Registers the server's built-in message body writers and readers at startup. One
 * ResteasyReactiveRecorder creates a Serialisers registry and stores it in the StartupContext
 * under proxykey326. For each entry, the recorder builds a factory from a class name and the
 * BeanContainer held at proxykey122, stores it under a new key and reads it straight back. A
 * ResourceWriter or ResourceReader is then filled in and bound to a Java type name. The work is
 * split between deploy_0 and deploy_1, which must run in that order because a two-slot array
 * carries a half-configured reader and the recorder from one to the other.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;

/**
 * Implements StartupTask and declares no fields. Every value passed between steps lives either in
 * the StartupContext or in the proxy array that deploy allocates for one run.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements io.quarkus.runtime.StartupTask {

    /**
     * Entry point called with the shared StartupContext. It builds one fresh two-slot array per
     * call and hands that same array to both halves. A second call would construct a new recorder
     * and run createServerSerialisers again, putting its result under proxykey326 once more.
     */
    public void deploy(final io.quarkus.runtime.StartupContext $$STARTUP_CONTEXT) {
        // Sets the step name on the context before any registration starts, so the name is already
        // in place if a later call in either half throws.
        $$STARTUP_CONTEXT.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // Create the array that is used to store return values for the proxies
        Object[] $$PROXY_VALUES = $quarkus$createArray();
        // Has to come first. It puts proxykey326 and every factory key into the context and fills
        // array slots 0 and 1, which deploy_1 reads back by index.
        deploy_0($$STARTUP_CONTEXT, $$PROXY_VALUES);
        // Completes the last ResourceReader that deploy_0 left configured only with
        // setBuiltin(true). If deploy_0 throws, deploy exits before reaching this call.
        deploy_1($$STARTUP_CONTEXT, $$PROXY_VALUES);
    }

    /**
     * Each block here repeats one pattern. It reads the BeanContainer from proxykey122, calls
     * factory with a class name, puts the result under a new key, reads that key back as a
     * BeanFactory, then configures and registers a ResourceWriter or ResourceReader. The key read
     * back always matches the key put a few statements earlier. Changing only one of the pair
     * would attach a writer to a different class's factory, or to whatever that key holds.
     */
    public void deploy_0(final io.quarkus.runtime.StartupContext $$STARTUP_CONTEXT,
            final java.lang.Object[] $$PROXY_VALUES) {
        // The one recorder used for every factory, registerWriter and registerReader call. It is
        // stored in proxy slot 1 at the end so deploy_1 registers through this same instance.
        ResteasyReactiveRecorder $$RECORDER_0 = new ResteasyReactiveRecorder();
        // Assign/Create proxy for createServerSerialisers return value
        $$STARTUP_CONTEXT.putValue("proxykey326", $$RECORDER_0.createServerSerialisers());
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$65 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // The registry at proxykey326, put just above, has to exist before the first
        // registerWriter reads it back. This first factory pairs a writer class name with the
        // BeanContainer. Its result goes under proxykey328, and the only read of that key is the
        // setFactory a few statements below.
        $$STARTUP_CONTEXT.putValue("proxykey328", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$65));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$66 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$66.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$66.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$67 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey328"));
        // The cast just above throws ClassCastException if proxykey328 holds something other than
        // a BeanFactory. A null value passes a cast unchanged and would reach this setter as null.
        $$CONFIGURED_BEAN$$66.setFactory($$PROXIED$$BEANFACTORY$$67);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$66.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$66.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$68 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // The type is passed as a name string, not a Class object. Every registration in both
        // halves re-reads the registry from proxykey326, so all 23 writers and 13 readers go to
        // whatever that key holds.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$68, "io.vertx.core.buffer.Buffer", $$CONFIGURED_BEAN$$66);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$69 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        $$STARTUP_CONTEXT.putValue("proxykey329", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$69));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$70 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$70.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$70.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$71 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey329"));
        // Takes proxykey329, created just above, and not the proxykey328 factory of the previous
        // writer. Each entry reads only the key of its own block.
        $$CONFIGURED_BEAN$$70.setFactory($$PROXIED$$BEANFACTORY$$71);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$70.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$70.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$72 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Registered under the Mutiny buffer type name. This string differs from
        // io.vertx.core.buffer.Buffer above, so each type name needs its own registerWriter call.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$72, "io.vertx.mutiny.core.buffer.Buffer",
                $$CONFIGURED_BEAN$$70);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$73 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        $$STARTUP_CONTEXT.putValue("proxykey330", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$73));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$74 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$74.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$74.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$75 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey330"));
        // The factory is cast from proxykey330. A key mix-up here would not fail at this line if
        // the value found is some other BeanFactory.
        $$CONFIGURED_BEAN$$74.setFactory($$PROXIED$$BEANFACTORY$$75);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$74.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$74.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$76 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Binds the proxykey330 writer to io.vertx.core.file.AsyncFile. The Mutiny AsyncFile name
        // gets its own entry next, with key proxykey331.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$76, "io.vertx.core.file.AsyncFile", $$CONFIGURED_BEAN$$74);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$77 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        $$STARTUP_CONTEXT.putValue("proxykey331", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$77));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$78 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$78.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$78.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$79 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey331"));
        // Reads proxykey331, written three statements earlier. Any other key would attach this
        // writer to the wrong class.
        $$CONFIGURED_BEAN$$78.setFactory($$PROXIED$$BEANFACTORY$$79);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$78.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$78.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$80 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$80, "io.vertx.mutiny.core.file.AsyncFile",
                $$CONFIGURED_BEAN$$78);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$81 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        $$STARTUP_CONTEXT.putValue("proxykey332", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$81));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$82 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$82.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$82.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$83 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey332"));
        // Attaches the proxykey332 factory, which no other writer or reader reads.
        $$CONFIGURED_BEAN$$82.setFactory($$PROXIED$$BEANFACTORY$$83);
        // Invocation for setMediaTypeStrings
        java.util.ArrayList $$COLLECTION$$84 = new java.util.ArrayList(3);
        // The ArrayList is created with capacity 3 for exactly these three adds, so it never
        // resizes. This one list object is the media-type list for six registrations: the Object,
        // JsonArray and JsonObject writers, and the Object, JsonArray and JsonObject readers.
        $$COLLECTION$$84.add("application/json");
        $$COLLECTION$$84.add("application/x-ndjson");
        $$COLLECTION$$84.add("application/stream+json");
        // Hands over the list reference itself. Changing $$COLLECTION$$84 between here and a later
        // setMediaTypeStrings call would change what the later entries receive at the moment they
        // are called.
        $$CONFIGURED_BEAN$$82.setMediaTypeStrings($$COLLECTION$$84);
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$82.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$85 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$85, "java.lang.Object", $$CONFIGURED_BEAN$$82);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$86 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // JsonArray writer. It reuses $$COLLECTION$$84 rather than building its own list.
        $$STARTUP_CONTEXT.putValue("proxykey333", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$86));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$87 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$87.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$87.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$88 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey333"));
        // proxykey333 is read only here, by the JsonArray writer.
        $$CONFIGURED_BEAN$$87.setFactory($$PROXIED$$BEANFACTORY$$88);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$87.setMediaTypeStrings($$COLLECTION$$84);
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$87.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$89 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // io.vertx.core.json.JsonArray also gets a reader under proxykey337 further down, created
        // from a different class name.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$89, "io.vertx.core.json.JsonArray", $$CONFIGURED_BEAN$$87);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$90 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // JsonObject writer, set up exactly like the JsonArray one except for its class name and
        // its key, proxykey334.
        $$STARTUP_CONTEXT.putValue("proxykey334", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$90));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$91 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$91.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$91.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$92 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey334"));
        // Reads proxykey334. The JsonArray and JsonObject writers each get their own factory even
        // though everything else about them matches.
        $$CONFIGURED_BEAN$$91.setFactory($$PROXIED$$BEANFACTORY$$92);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$91.setMediaTypeStrings($$COLLECTION$$84);
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$91.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$93 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // JsonObject is the last type that gets a JSON-list writer. Its reader counterpart is
        // registered under proxykey338.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$93, "io.vertx.core.json.JsonObject", $$CONFIGURED_BEAN$$91);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$94 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // The table switches from writers to readers here. Each entry up to proxykey338 is a
        // ResourceReader with the SERVER constraint, and writers resume at proxykey339, so readers
        // and writers are interleaved in key order.
        $$STARTUP_CONTEXT.putValue("proxykey335", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                $$PROXIED$$BEANCONTAINER$$94));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$95 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$95.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$95.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$96 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey335"));
        // A ResourceReader takes its factory the same way a ResourceWriter does, through a
        // BeanFactory read back from its own key, here proxykey335.
        $$CONFIGURED_BEAN$$95.setFactory($$PROXIED$$BEANFACTORY$$96);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$95.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$95.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$97 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.nio.file.Path gets this reader, built from a class in the Quarkus runtime package.
        // It also gets a writer at proxykey353, built from a different class name.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$97, "java.nio.file.Path", $$CONFIGURED_BEAN$$95);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$98 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Reader counterpart of the proxykey332 writer. It has its own factory and is also bound
        // to java.lang.Object.
        $$STARTUP_CONTEXT.putValue("proxykey336", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader",
                $$PROXIED$$BEANCONTAINER$$98));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$99 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$99.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$99.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$100 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey336"));
        // Reads proxykey336, the only use of that key.
        $$CONFIGURED_BEAN$$99.setFactory($$PROXIED$$BEANFACTORY$$100);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$99.setMediaTypeStrings($$COLLECTION$$84);
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$99.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$101 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // First of two readers for java.lang.Object. This one is limited to the JSON list; the
        // second, under proxykey363, takes text/plain and is finished in deploy_1.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$101, "java.lang.Object", $$CONFIGURED_BEAN$$99);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$102 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // JsonArray reader. Its class name differs from the proxykey333 writer, and the two share
        // only the $$COLLECTION$$84 media types.
        $$STARTUP_CONTEXT.putValue("proxykey337", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                $$PROXIED$$BEANCONTAINER$$102));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$103 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$103.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$103.setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$104 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey337"));
        // proxykey337 feeds only this reader.
        $$CONFIGURED_BEAN$$103.setFactory($$PROXIED$$BEANFACTORY$$104);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$103.setMediaTypeStrings($$COLLECTION$$84);
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$103.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$105 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Registered with registerReader, so it does not replace the JsonArray writer registered
        // earlier for the same type name.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$105, "io.vertx.core.json.JsonArray", $$CONFIGURED_BEAN$$103);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$106 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // JsonObject reader, the last entry in the SERVER-constrained reader run.
        $$STARTUP_CONTEXT.putValue("proxykey338", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                $$PROXIED$$BEANCONTAINER$$106));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$107 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$107.setBuiltin(true);
        // Invocation for setConstraint
        $$CONFIGURED_BEAN$$107
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$108 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey338"));
        // The last setFactory before entries stop calling setConstraint. The next block sets only
        // builtin, factory, media types and priority.
        $$CONFIGURED_BEAN$$107.setFactory($$PROXIED$$BEANFACTORY$$108);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$107.setMediaTypeStrings($$COLLECTION$$84);
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$107.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$109 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Completes the reader and writer pair for io.vertx.core.json.JsonObject. Both sides use
        // the shared JSON media-type list.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$109, "io.vertx.core.json.JsonObject", $$CONFIGURED_BEAN$$107);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$110 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // ServerStringMessageBodyHandler is passed to factory six separate times: under
        // proxykey339 to proxykey343 for five writers, and under proxykey355 for the String
        // reader. Each call gives a separate factory value in the context.
        $$STARTUP_CONTEXT.putValue("proxykey339", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$110));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$111 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$111.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$112 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey339"));
        // No setConstraint call precedes this, so this writer keeps whatever constraint a new
        // ResourceWriter starts with, rather than SERVER. The same holds for every entry up to
        // proxykey362.
        $$CONFIGURED_BEAN$$111.setFactory($$PROXIED$$BEANFACTORY$$112);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$111.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$111.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$113 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$113, "java.lang.String", $$CONFIGURED_BEAN$$111);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$114 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Same class name as proxykey339, but a new factory call and key, so the Number writer
        // never reads the String writer's factory.
        $$STARTUP_CONTEXT.putValue("proxykey340", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$114));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$115 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$115.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$116 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey340"));
        // Reads proxykey340. Passing proxykey339 here would instead hand over the factory put for
        // the String writer.
        $$CONFIGURED_BEAN$$115.setFactory($$PROXIED$$BEANFACTORY$$116);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$115.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$115.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$117 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.Number gets a writer from the string handler class. Its reader at proxykey358
        // comes from a different class name, ServerNumberMessageBodyHandler.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$117, "java.lang.Number", $$CONFIGURED_BEAN$$115);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$118 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Third factory for the string handler class, used by the Boolean writer.
        $$STARTUP_CONTEXT.putValue("proxykey341", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$118));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$119 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$119.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$120 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey341"));
        // proxykey341 is read only here.
        $$CONFIGURED_BEAN$$119.setFactory($$PROXIED$$BEANFACTORY$$120);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$119.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$119.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$121 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.Boolean is written through the string handler class. Its reader at proxykey356
        // uses ServerBooleanMessageBodyHandler instead.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$121, "java.lang.Boolean", $$CONFIGURED_BEAN$$119);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$122 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Fourth factory for the string handler class, this time for Character.
        $$STARTUP_CONTEXT.putValue("proxykey342", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$122));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$123 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$123.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$124 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey342"));
        // Reads proxykey342, put just above.
        $$CONFIGURED_BEAN$$123.setFactory($$PROXIED$$BEANFACTORY$$124);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$123.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$123.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$125 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.Character follows the same split: this writer uses the string handler class,
        // and the reader at proxykey357 uses ServerCharacterMessageBodyHandler.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$125, "java.lang.Character", $$CONFIGURED_BEAN$$123);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$126 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        $$STARTUP_CONTEXT.putValue("proxykey343", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$126));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$127 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$127.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$128 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey343"));
        // proxykey343 is read only here.
        $$CONFIGURED_BEAN$$127.setFactory($$PROXIED$$BEANFACTORY$$128);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$127.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$127.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$129 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$129, "java.lang.Object", $$CONFIGURED_BEAN$$127);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$130 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // The char array writer's class differs from the string handler class used for the boxed
        // types above.
        $$STARTUP_CONTEXT.putValue("proxykey344", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$130));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$131 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$131.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$132 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey344"));
        // Reads proxykey344, the key put by the factory call just above.
        $$CONFIGURED_BEAN$$131.setFactory($$PROXIED$$BEANFACTORY$$132);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$131.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$131.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$133 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // "[C" is the string char[].class.getName() returns. Spelling it "char[]" would give a
        // different type name string.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$133, "[C", $$CONFIGURED_BEAN$$131);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$134 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Byte array handler. The same class name is created again under proxykey362 for the byte
        // array reader.
        $$STARTUP_CONTEXT.putValue("proxykey345", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$134));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$135 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$135.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$136 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey345"));
        // Reads proxykey345. The byte array reader uses proxykey362 even though its class name is
        // the same.
        $$CONFIGURED_BEAN$$135.setFactory($$PROXIED$$BEANFACTORY$$136);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$135.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$135.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$137 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$137, "[B", $$CONFIGURED_BEAN$$135);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$138 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // The form provider's factory is put under proxykey346. This block is the only one that
        // uses application/x-www-form-urlencoded.
        $$STARTUP_CONTEXT.putValue("proxykey346", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                $$PROXIED$$BEANCONTAINER$$138));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$139 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$139.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$140 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey346"));
        // Attaches the proxykey346 factory to the form writer.
        $$CONFIGURED_BEAN$$139.setFactory($$PROXIED$$BEANFACTORY$$140);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$139.setMediaTypeStrings(
                java.util.Collections.singletonList("application/x-www-form-urlencoded"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$139.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$141 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Bound to the interface name jakarta.ws.rs.core.MultivaluedMap rather than to any
        // concrete map class name.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$141, "jakarta.ws.rs.core.MultivaluedMap",
                $$CONFIGURED_BEAN$$139);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$142 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // InputStream writer. The same class name is used again for the InputStream reader under
        // proxykey359.
        $$STARTUP_CONTEXT.putValue("proxykey347", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$142));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$143 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$143.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$144 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey347"));
        // Reads proxykey347, one of two factories in this table built from the InputStream handler
        // class.
        $$CONFIGURED_BEAN$$143.setFactory($$PROXIED$$BEANFACTORY$$144);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$143.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$143.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$145 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$145, "java.io.InputStream", $$CONFIGURED_BEAN$$143);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$146 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Factory for the StreamingOutput writer. No reader is registered for StreamingOutput in
        // either method.
        $$STARTUP_CONTEXT.putValue("proxykey348", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$146));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$147 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$147.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$148 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey348"));
        // proxykey348 is read only here.
        $$CONFIGURED_BEAN$$147.setFactory($$PROXIED$$BEANFACTORY$$148);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$147.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$147.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$149 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$149, "jakarta.ws.rs.core.StreamingOutput",
                $$CONFIGURED_BEAN$$147);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$150 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Reader body handler used as a writer here, with its factory under proxykey349. The same
        // class name is created again under proxykey360 for the reader side.
        $$STARTUP_CONTEXT.putValue("proxykey349", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                $$PROXIED$$BEANCONTAINER$$150));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$151 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$151.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$152 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey349"));
        // Reads proxykey349, not proxykey360. The writer and reader for java.io.Reader never share
        // a factory.
        $$CONFIGURED_BEAN$$151.setFactory($$PROXIED$$BEANFACTORY$$152);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$151.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$151.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$153 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$153, "java.io.Reader", $$CONFIGURED_BEAN$$151);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$154 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // File writer. The java.io.File reader at proxykey361 uses a different class name from the
        // Quarkus runtime package.
        $$STARTUP_CONTEXT.putValue("proxykey350", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                $$PROXIED$$BEANCONTAINER$$154));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$155 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$155.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$156 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey350"));
        // Reads proxykey350, written just above.
        $$CONFIGURED_BEAN$$155.setFactory($$PROXIED$$BEANFACTORY$$156);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$155.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$155.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$157 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$157, "java.io.File", $$CONFIGURED_BEAN$$155);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$158 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // FilePart writer, with its factory under proxykey351.
        $$STARTUP_CONTEXT.putValue("proxykey351", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                $$PROXIED$$BEANCONTAINER$$158));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$159 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$159.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$160 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey351"));
        // proxykey351 is read only here.
        $$CONFIGURED_BEAN$$159.setFactory($$PROXIED$$BEANFACTORY$$160);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$159.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$159.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$161 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // FilePart has a writer only. No reader in this table uses this type name.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$161, "org.jboss.resteasy.reactive.FilePart",
                $$CONFIGURED_BEAN$$159);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$162 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Multipart writer. This is the only registration with multipart/form-data.
        $$STARTUP_CONTEXT.putValue("proxykey352", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                $$PROXIED$$BEANCONTAINER$$162));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$163 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$163.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$164 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey352"));
        // Reads proxykey352, put by the factory call just above.
        $$CONFIGURED_BEAN$$163.setFactory($$PROXIED$$BEANFACTORY$$164);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$163.setMediaTypeStrings(java.util.Collections.singletonList("multipart/form-data"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$163.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$165 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Binds to the MultipartFormDataOutput type name. Because its media type is
        // multipart/form-data, it is the only writer here for that content type.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$165,
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", $$CONFIGURED_BEAN$$163);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$166 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Path writer. This class name differs from the one behind the Path reader at proxykey335.
        $$STARTUP_CONTEXT.putValue("proxykey353", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                $$PROXIED$$BEANCONTAINER$$166));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$167 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$167.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$168 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey353"));
        // Reads proxykey353, the Path writer's own key.
        $$CONFIGURED_BEAN$$167.setFactory($$PROXIED$$BEANFACTORY$$168);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$167.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$167.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$169 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Completes the reader and writer pair for java.nio.file.Path, which were registered far
        // apart in key order.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$169, "java.nio.file.Path", $$CONFIGURED_BEAN$$167);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$170 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // PathPart writer, the last writer in this task.
        $$STARTUP_CONTEXT.putValue("proxykey354", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                $$PROXIED$$BEANCONTAINER$$170));
        // Invocation for registerWriter
        final org.jboss.resteasy.reactive.common.model.ResourceWriter $$CONFIGURED_BEAN$$171 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$171.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$172 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey354"));
        // proxykey354 is read only here.
        $$CONFIGURED_BEAN$$171.setFactory($$PROXIED$$BEANFACTORY$$172);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$171.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$171.setPriority(5000);
        // Invocation for registerWriter
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$173 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Last registerWriter call. Everything after it in both methods registers readers.
        $$RECORDER_0.registerWriter($$PROXIED$$SERIALISERS$$173, "org.jboss.resteasy.reactive.PathPart",
                $$CONFIGURED_BEAN$$171);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$174 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        $$STARTUP_CONTEXT.putValue("proxykey355", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$174));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$175 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$175.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$176 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey355"));
        // Reads proxykey355, the String reader's own factory.
        $$CONFIGURED_BEAN$$175.setFactory($$PROXIED$$BEANFACTORY$$176);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$175.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$175.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$177 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.String reader, without a SERVER constraint, like every entry from proxykey339
        // to proxykey362.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$177, "java.lang.String", $$CONFIGURED_BEAN$$175);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$178 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Boolean reader, with text/plain like the Boolean writer but from a different class name.
        $$STARTUP_CONTEXT.putValue("proxykey356", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$178));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$179 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$179.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$180 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey356"));
        // proxykey356 feeds only this reader.
        $$CONFIGURED_BEAN$$179.setFactory($$PROXIED$$BEANFACTORY$$180);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$179.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$179.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$181 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.Boolean now has one reader and one writer, each from a different class name.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$181, "java.lang.Boolean", $$CONFIGURED_BEAN$$179);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$182 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Character reader, also limited to text/plain.
        $$STARTUP_CONTEXT.putValue("proxykey357", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$182));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$183 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$183.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$184 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey357"));
        // Reads proxykey357, written just above.
        $$CONFIGURED_BEAN$$183.setFactory($$PROXIED$$BEANFACTORY$$184);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$183.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$183.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$185 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.Character reader, completing that type's pair.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$185, "java.lang.Character", $$CONFIGURED_BEAN$$183);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$186 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Number reader. Its class name differs from the string handler class behind the Number
        // writer.
        $$STARTUP_CONTEXT.putValue("proxykey358", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$186));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$187 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$187.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$188 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey358"));
        // proxykey358 is read only here.
        $$CONFIGURED_BEAN$$187.setFactory($$PROXIED$$BEANFACTORY$$188);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$187.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$187.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$189 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // java.lang.Number reader with text/plain, like the other boxed-type readers.
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$189, "java.lang.Number", $$CONFIGURED_BEAN$$187);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$190 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Second factory from the InputStream handler class, separate from proxykey347.
        $$STARTUP_CONTEXT.putValue("proxykey359", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$190));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$191 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$191.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$192 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey359"));
        // Reads proxykey359. Using proxykey347 instead would pass the writer's factory value.
        $$CONFIGURED_BEAN$$191.setFactory($$PROXIED$$BEANFACTORY$$192);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$191.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$191.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$193 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$193, "java.io.InputStream", $$CONFIGURED_BEAN$$191);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$194 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Second factory from the Reader handler class, separate from proxykey349.
        $$STARTUP_CONTEXT.putValue("proxykey360", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                $$PROXIED$$BEANCONTAINER$$194));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$195 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$195.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$196 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey360"));
        // proxykey360 is read only here.
        $$CONFIGURED_BEAN$$195.setFactory($$PROXIED$$BEANFACTORY$$196);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$195.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$195.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$197 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$197, "java.io.Reader", $$CONFIGURED_BEAN$$195);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$198 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // File reader, built from a class in the Quarkus runtime package under proxykey361.
        $$STARTUP_CONTEXT.putValue("proxykey361", $$RECORDER_0.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                $$PROXIED$$BEANCONTAINER$$198));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$199 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$199.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$200 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey361"));
        // Reads proxykey361, written just above.
        $$CONFIGURED_BEAN$$199.setFactory($$PROXIED$$BEANFACTORY$$200);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$199.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$199.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$201 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$201, "java.io.File", $$CONFIGURED_BEAN$$199);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$202 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // Second factory from the byte array handler class, stored under proxykey362.
        $$STARTUP_CONTEXT.putValue("proxykey362", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                $$PROXIED$$BEANCONTAINER$$202));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$203 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$203.setBuiltin(true);
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$204 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey362"));
        // proxykey362 is read only here.
        $$CONFIGURED_BEAN$$203.setFactory($$PROXIED$$BEANFACTORY$$204);
        // Invocation for setMediaTypeStrings
        $$CONFIGURED_BEAN$$203.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Invocation for setPriority
        $$CONFIGURED_BEAN$$203.setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$205 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        $$RECORDER_0.registerReader($$PROXIED$$SERIALISERS$$205, "[B", $$CONFIGURED_BEAN$$203);
        // Invocation for factory
        BeanContainer $$PROXIED$$BEANCONTAINER$$206 = ((BeanContainer) $$STARTUP_CONTEXT
                .getValue("proxykey122"));
        // The last reader's factory is created and stored here, under proxykey363, but it is read
        // back only in deploy_1. The StartupContext, not the proxy array, carries it across.
        $$STARTUP_CONTEXT.putValue("proxykey363", $$RECORDER_0.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                $$PROXIED$$BEANCONTAINER$$206));
        // Invocation for registerReader
        final org.jboss.resteasy.reactive.common.model.ResourceReader $$CONFIGURED_BEAN$$207 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Invocation for setBuiltin
        $$CONFIGURED_BEAN$$207.setBuiltin(true);

        // Slot 0 carries this reader, so far set only to built-in, into deploy_1, where the rest
        // of its setup and its registration happen. deploy_1 casts slot 0 to ResourceReader, so
        // storing anything else here would throw ClassCastException there.
        $$PROXY_VALUES[0] = $$CONFIGURED_BEAN$$207;
        // Slot 1 carries the recorder, so deploy_1 registers through the same instance instead of
        // constructing another.
        $$PROXY_VALUES[1] = $$RECORDER_0;
    }

    /**
     * Must be called after deploy_0 with the same array. It casts slot 0 to ResourceReader and
     * slot 1 to ResteasyReactiveRecorder, so with a fresh array from $quarkus$createArray the
     * first method call on slot 0 would throw NullPointerException. It sets constraint, factory,
     * media types and priority, then registers, in the same order as every block in deploy_0.
     */
    public void deploy_1(final io.quarkus.runtime.StartupContext $$STARTUP_CONTEXT,
            final java.lang.Object[] $$PROXY_VALUES) {
        // Invocation for setConstraint
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) $$PROXY_VALUES[0])
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
        // Invocation for setFactory
        org.jboss.resteasy.reactive.spi.BeanFactory $$PROXIED$$BEANFACTORY$$208 = ((org.jboss.resteasy.reactive.spi.BeanFactory) $$STARTUP_CONTEXT
                .getValue("proxykey363"));
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) $$PROXY_VALUES[0])
                .setFactory($$PROXIED$$BEANFACTORY$$208);
        // Invocation for setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) $$PROXY_VALUES[0])
                .setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        // Invocation for setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) $$PROXY_VALUES[0]).setPriority(5000);
        // Invocation for registerReader
        org.jboss.resteasy.reactive.common.core.Serialisers $$PROXIED$$SERIALISERS$$209 = ((org.jboss.resteasy.reactive.common.core.Serialisers) $$STARTUP_CONTEXT
                .getValue("proxykey326"));
        // Reads slot 0 into a local for registerReader. This is the object configured above, so
        // the registration sees SERVER, the proxykey363 factory, text/plain and priority 5000. It
        // becomes the second java.lang.Object reader, next to the JSON one under proxykey336.
        org.jboss.resteasy.reactive.common.model.ResourceReader $$PROXIED$$RESOURCEREADER$$210 = ((org.jboss.resteasy.reactive.common.model.ResourceReader) $$PROXY_VALUES[0]);
        ((ResteasyReactiveRecorder) $$PROXY_VALUES[1]).registerReader(
                $$PROXIED$$SERIALISERS$$209, "java.lang.Object", $$PROXIED$$RESOURCEREADER$$210);
    }

    /**
     * Allocates exactly two slots, matching indices 0 and 1 used by both halves. Carrying a third
     * value across the split would need a larger array here as well.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] { null, null };
    }
}
