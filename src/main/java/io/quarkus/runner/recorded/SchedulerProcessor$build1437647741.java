/*
 * Creates the scheduler context from the quarkus.scheduler mapping and stores it under proxykey87
 * for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("SchedulerProcessor.build");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		Object schedulerConfig;
		schedulerConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
		// createContext receives a new empty ArrayList, false and the literal "QUARTZ". Nothing is
		// read from the startup context, so no earlier task's output is needed.
		context.putValue("proxykey87", new SchedulerRecorder((SchedulerConfig) schedulerConfig).createContext(new ArrayList(), false, "QUARTZ"));
}


	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
