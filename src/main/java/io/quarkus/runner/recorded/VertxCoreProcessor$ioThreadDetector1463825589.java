/*
 * Publishes the value returned by VertxCoreRecorder.detector() under context key proxykey22 for
 * later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            // Both holders come from the no-argument constructor, so this step reads no
            // configuration mapping. The sibling VertxCoreProcessor tasks, by contrast, pass the
            // quarkus.vertx and quarkus.thread-pool mappings.
            RuntimeValue vertxConfigValue = new RuntimeValue();
            RuntimeValue threadPoolConfigValue = new RuntimeValue();
            VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
            Object proxykey22 = recorder.detector();
            context.putValue("proxykey22", proxykey22);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
