/*
 * Configures Vert.x and publishes three values for later tasks. deploy_0 builds a
 * VertxCoreRecorder from the Vert.x and thread-pool configuration mappings and collects two
 * customizer values from the context. It calls configureVertx with the NORMAL launch mode, the
 * shutdown context and the executor. The results of configureVertx, mainSupplier and bossSupplier
 * go under proxykey62, proxykey65 and proxykey66. SyntheticBeansProcessor.initRuntime wraps those
 * keys as bean suppliers, so this task must precede that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1560925021
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            // Both mappings are read from the current SmallRyeConfig and wrapped in RuntimeValue,
            // the form the recorder constructor takes.
            Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
            RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
            RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
            VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
            // Sized for exactly the two values added below.
            ArrayList customizers = new ArrayList(2);
            Object proxykey51 = context.getValue("proxykey51");
            customizers.add(proxykey51);
            Object proxykey53 = context.getValue("proxykey53");
            customizers.add(proxykey53);
            LaunchMode launchMode = LaunchMode.valueOf( "NORMAL" );
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // Context key proxykey57 is the executor put by ThreadPoolSetup.createExecutor.
            Object executor = context.getValue("proxykey57");
            Object proxykey62 = recorder.configureVertx(launchMode, (ShutdownContext) shutdownContext, customizers, (ExecutorService) executor);
            context.putValue("proxykey62", proxykey62);
            // mainSupplier and bossSupplier are called on the same recorder, after configureVertx
            // has run.
            Object proxykey65 = recorder.mainSupplier();
            context.putValue("proxykey65", proxykey65);
            Object proxykey66 = recorder.bossSupplier();
            context.putValue("proxykey66", proxykey66);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
