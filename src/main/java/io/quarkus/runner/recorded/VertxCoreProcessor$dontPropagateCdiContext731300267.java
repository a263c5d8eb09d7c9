/*
 * Gets the supplier of ignored context keys from a VertxCoreRecorder built over the Vert.x and
 * thread-pool configuration mappings, and stores it as proxykey32.
 * VertxCoreProcessor.createVertxContextHandlers reads that key as the only element of its list.
 * This task must therefore come first in the chain that ends with the executor set up by
 * ThreadPoolSetup.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$dontPropagateCdiContext731300267
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            // The two configuration mappings serve only to build the recorder; the call below
            // takes no arguments.
            Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
            RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
            RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
            VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
            // Only the supplier itself is stored here; nothing in this task calls it.
            Object proxykey32 = recorder.getIgnoredArcContextKeysSupplier();
            context.putValue("proxykey32", proxykey32);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
