/*
 * Sets up context propagation at startup and stores a managed executor under proxykey64. deploy_0
 * passes the executor under proxykey57 and the ShutdownContext to configureRuntime. It then wraps
 * the same executor with initializeManagedExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		Object executor;
		Object shutdownContext;
		SmallRyeContextPropagationRecorder recorder;
		recorder = new SmallRyeContextPropagationRecorder();
		executor = context.getValue("proxykey57");
		// This key is the fully qualified name of ShutdownContext rather than a numbered key.
		shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
		// Runs after configureRuntime; proxykey57 is read again here instead of reusing executor.
		context.putValue("proxykey64", recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey57")));
}


	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
