/*
 * Creates the execution context handler that ThreadPoolSetup.createExecutor reads as proxykey45.
 * deploy_0 builds a VertxCoreRecorder from the Vert.x and thread-pool configuration mappings. It
 * puts the single value stored under proxykey32 into a list and passes that list to
 * executionContextHandler. Because VertxCoreProcessor.dontPropagateCdiContext puts proxykey32,
 * this task sits between that task and the executor setup.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
            RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
            RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
            VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
            // The list holds only the getIgnoredArcContextKeysSupplier result from
            // dontPropagateCdiContext, and its capacity is sized to that one entry.
            ArrayList ignoredKeys = new ArrayList(1);
            Object proxykey32 = context.getValue("proxykey32");
            ignoredKeys.add(proxykey32);
            // The handler is stored under proxykey45 and later cast to ContextHandler by
            // ThreadPoolSetup, so its type must match that cast.
            Object proxykey45 = recorder.executionContextHandler(ignoredKeys);
            context.putValue("proxykey45", proxykey45);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
