/*
 * Produces the RESTEasy Reactive runtime configuration and stores it under proxykey410, where the
 * configureHandlers task reads it back. deploy_0 binds the quarkus.rest and quarkus.http mappings
 * and wraps each in RuntimeValue to build a ResteasyReactiveRuntimeRecorder. It calls
 * runtimeConfiguration with the value under proxykey400, so it must run after that key is stored
 * and before configureHandlers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		Object restConfig;
		Object httpConfig;
		Object restConfigValue;
		Object httpConfigValue;
		restConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
		httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
		restConfigValue = new RuntimeValue(restConfig);
		httpConfigValue = new RuntimeValue(httpConfig);
		context.putValue("proxykey410", new ResteasyReactiveRuntimeRecorder((RuntimeValue<ResteasyReactiveServerRuntimeConfig>) restConfigValue, (RuntimeValue<VertxHttpConfig>) httpConfigValue).runtimeConfiguration((RuntimeValue) context.getValue("proxykey400")));
}


	/**
	 * Always empty, so deploy_0 never reads parameterValues.
	 */
	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
