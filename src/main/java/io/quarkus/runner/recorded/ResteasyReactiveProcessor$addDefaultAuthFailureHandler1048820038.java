/*
 * Creates the default authentication failure handler and stores it under proxykey416 for later
 * tasks. The recorder receives the RuntimeValue stored under proxykey400 and the flag true. That
 * key must be in the context before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		context.putValue("proxykey416", new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue) context.getValue("proxykey400"), true));
}


	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
