/*
 * Registers shutdown listeners with a ShutdownRecorder built from the wrapped quarkus.shutdown
 * mapping. A list holds a new ShutdownReadinessListener and the values under proxykey134 and
 * proxykey418, which other tasks must have stored first. The list is passed to setListeners with
 * false. Nothing is put into the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		Object shutdownConfig;
		RuntimeValue shutdownConfigValue;
		List listeners;
		shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
		shutdownConfigValue = new RuntimeValue(shutdownConfig);
		ShutdownRecorder recorder = new ShutdownRecorder((RuntimeValue<ShutdownConfig>) shutdownConfigValue);
		// A capacity of 3 matches the three add calls that follow.
		listeners = new ArrayList(3);
		listeners.add(new ShutdownReadinessListener());
		listeners.add(context.getValue("proxykey134"));
		listeners.add(context.getValue("proxykey418"));
		recorder.setListeners(listeners, false);
}


	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
