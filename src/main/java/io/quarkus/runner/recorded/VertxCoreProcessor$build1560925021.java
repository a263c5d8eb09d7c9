package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Configures Vert.x and stores proxykey62, proxykey65 and proxykey66 for
 * SyntheticBeansProcessor.initRuntime. It reads proxykey57 from ThreadPoolSetup.createExecutor, so
 * it must run after that task.
 */
public class VertxCoreProcessor$build1560925021
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            Object proxykey48 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            Object proxykey56 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
            RuntimeValue proxykey49 = new RuntimeValue(proxykey48);
            RuntimeValue proxykey57 = new RuntimeValue(proxykey56);
            VertxCoreRecorder proxykey58 = new VertxCoreRecorder(proxykey49, proxykey57);
            // Capacity matches the two entries added. They stay in the order proxykey51,
            // proxykey53.
            ArrayList proxykey86 = new ArrayList(2);
            Object proxykey51 = context.getValue("proxykey51");
            proxykey86.add(proxykey51);
            Object proxykey53 = context.getValue("proxykey53");
            proxykey86.add(proxykey53);
            LaunchMode proxykey87 = LaunchMode.valueOf( "NORMAL" );
            Object proxykey88 = context.getValue("io.quarkus.runtime.ShutdownContext");
            // Context key proxykey57 is the executor put by ThreadPoolSetup.createExecutor. It is
            // not the local RuntimeValue named proxykey57 above.
            Object executor = context.getValue("proxykey57");
            Object proxykey62 = proxykey58.configureVertx((LaunchMode) proxykey87, (ShutdownContext) proxykey88, (List) proxykey86, (ExecutorService) executor);
            context.putValue("proxykey62", proxykey62);
            // Taken from the same recorder instance, after configureVertx. initRuntime maps
            // proxykey65 and proxykey66 to separate EventLoopGroup beans.
            Object proxykey65 = proxykey58.mainSupplier();
            context.putValue("proxykey65", proxykey65);
            Object proxykey66 = proxykey58.bossSupplier();
            context.putValue("proxykey66", proxykey66);
    }


    

    

		public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
