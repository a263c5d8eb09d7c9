/*
 * Builds the executor and publishes it as context key proxykey57 for later tasks. deploy_0 reads
 * the thread-pool configuration mapping and wraps it for ExecutorRecorder. It then gathers the
 * shutdown context, the thread factory under proxykey24 and the context handler under proxykey45,
 * and passes them to setupRunTime. It therefore runs after
 * VertxCoreProcessor.createVertxThreadFactory and createVertxContextHandlers, which put those two
 * keys. It runs before VertxCoreProcessor.build and SyntheticBeansProcessor.initRuntime, which
 * read proxykey57.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
        // The cast requires the active Config to be a SmallRyeConfig, or it throws
        // ClassCastException. Properties are read under the quarkus.thread-pool prefix.
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfigValue);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf( "NORMAL" );
        Object proxykey24 = context.getValue("proxykey24");
        Object proxykey45 = context.getValue("proxykey45");
        Object proxykey57 = recorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) proxykey24, (ContextHandler) proxykey45);
        context.putValue("proxykey57", proxykey57);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
