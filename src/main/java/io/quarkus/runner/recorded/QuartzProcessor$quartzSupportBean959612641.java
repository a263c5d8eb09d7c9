/*
 * Builds the Quartz support supplier during startup and stores it under proxykey84. deploy_0 binds
 * the build-time and runtime Quartz mappings, both under quarkus.quartz, and wraps the runtime one
 * in RuntimeValue for a QuartzRecorder. It reads nothing from the context, so it needs no earlier
 * task's output.
 */
package io.quarkus.runner.recorded;

import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.QuartzRecorder;
import io.quarkus.quartz.runtime.QuartzRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class QuartzProcessor$quartzSupportBean959612641 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		Object buildConfig;
		Object runtimeConfig;
		Object runtimeConfigValue;
		buildConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(QuartzBuildTimeConfig.class, "quarkus.quartz");
		runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(QuartzRuntimeConfig.class, "quarkus.quartz");
		runtimeConfigValue = new RuntimeValue(runtimeConfig);
		// The supplier receives an empty Optional, null and a new empty HashSet, so nothing is
		// supplied in those three positions.
		context.putValue("proxykey84", new QuartzRecorder((QuartzBuildTimeConfig) buildConfig, (RuntimeValue<QuartzRuntimeConfig>) runtimeConfigValue).quartzSupportSupplier(Optional.empty(), null, new HashSet()));
}


	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
