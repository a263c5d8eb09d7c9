/*
 * Computes the event loop thread count with a VertxCoreRecorder and stores it in the startup
 * context as proxykey28 for the tasks that read that key. The recorder is built from the mappings
 * read under the quarkus.vertx and quarkus.thread-pool prefixes of the current SmallRyeConfig,
 * each wrapped in RuntimeValue.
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

public class VertxCoreProcessor$eventLoopCount141325562
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
            RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
            RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
            VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
            // The result is held as Object, so a reader has to cast it back to the type that
            // calculateEventLoopThreads returns.
            Object proxykey28 = recorder.calculateEventLoopThreads();
            context.putValue("proxykey28", proxykey28);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
