/*
 * Configures the RESTEasy Reactive handlers at startup. It only acts on the value under
 * proxykey400 and stores nothing. deploy_0 binds the quarkus.rest and quarkus.http mappings and
 * wraps both in RuntimeValue for a ResteasyReactiveRuntimeRecorder. It then builds a map from a
 * handler configuration type to its value and calls configureHandlers. It reads proxykey410, so it
 * must run after the runtimeConfiguration task that stores that key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		// Class.forName can throw the checked ClassNotFoundException; the catch passes any
		// Throwable on unchanged through rethrow.
		try {
			Object restConfig;
			Object httpConfig;
			Object restConfigValue;
			Object httpConfigValue;
			restConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
			httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
			restConfigValue = new RuntimeValue(restConfig);
			httpConfigValue = new RuntimeValue(httpConfig);
			ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder((RuntimeValue<ResteasyReactiveServerRuntimeConfig>) restConfigValue, (RuntimeValue<VertxHttpConfig>) httpConfigValue);
			Map<Class<?>, Object> handlerConfigs = new HashMap();
			// The class is loaded and initialised (true) through the thread context class loader,
			// and it becomes the key for the value under proxykey410.
			handlerConfigs.put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader()), context.getValue("proxykey410"));
			recorder.configureHandlers((RuntimeValue) context.getValue("proxykey400"), (Map) handlerConfigs);
		} catch (Throwable myEx) {
			throw rethrow(myEx);
		}
}


	public Object[] $quarkus$createArray() {return new Object[]{};
}
	/**
	 * The unchecked cast to the type parameter lets the original Throwable escape unwrapped
	 * without a throws clause; the RuntimeException return type is never actually produced.
	 */
	private static <X extends Throwable> RuntimeException rethrow(Throwable ex) throws X {
		throw (X)ex;
	}
}
