/*
 * Creates the thread factory for the NORMAL launch mode and stores it as proxykey24, where
 * ThreadPoolSetup.createExecutor reads it and casts it to ThreadFactory. deploy_0 first reads the
 * Vert.x and thread-pool configuration mappings from the current SmallRyeConfig and wraps each in
 * RuntimeValue to build the VertxCoreRecorder. This task must run before the executor setup, which
 * depends on the stored key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
            RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
            RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
            VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
            // LaunchMode.valueOf resolves the enum constant by its name; a name with no matching
            // constant would throw IllegalArgumentException.
            Object proxykey24 = recorder.createThreadFactory( LaunchMode.valueOf( "NORMAL" ));
            context.putValue("proxykey24", proxykey24);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
