/*
 * Registers runtime-initialized synthetic bean instances with ArcRecorder, using values that
 * earlier startup tasks stored in the shared StartupContext. deploy names the step and delegates
 * to deploy_0. deploy_0 first wraps fourteen context values with createFunction and stores each
 * result under a new key. It then reads eighteen keys into a map keyed by bean identifier strings
 * and hands that map to initRuntimeSupplierBeans. The context is the only state shared with the
 * other tasks, so this task has to run after the tasks that put the keys it reads, including
 * ThreadPoolSetup.createExecutor and VertxCoreProcessor.build.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615
        implements
            StartupTask
{

    

    /**
     * Records the step name on the context before any work, then passes deploy_0 the array from
     * $quarkus$createArray, which holds no elements.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    /**
     * One ArcRecorder instance does both the wrapping and the final registration, so the wrapped
     * values and the registration call come from the same recorder.
     */
    public void deploy_0(StartupContext context, Object[] parameters){
            ArcRecorder recorder = new ArcRecorder();


            // Each createFunction call reads one earlier key, casts it to the type that the chosen
            // recorder overload takes, and stores the wrapped result under a new key. A stored
            // value of another type makes the cast throw ClassCastException. The first input is
            // the raw command-line arguments, which the context holds under its own fixed key.
            context.putValue( "proxykey101", recorder.createFunction( (Supplier)context.getValue( "io.quarkus.runtime.StartupContext.raw-command-line-args" )));
            context.putValue( "proxykey103", recorder.createFunction( (Supplier)context.getValue( "proxykey26" )));
            context.putValue( "proxykey104", recorder.createFunction( (Supplier)context.getValue( "proxykey41" )));
            context.putValue( "proxykey105", recorder.createFunction( (Supplier)context.getValue( "proxykey49" )));
            // proxykey57 is the executor put by ThreadPoolSetup.createExecutor. It is passed
            // uncast, so Java picks the createFunction overload from its static type Object.
            context.putValue( "proxykey106", recorder.createFunction( context.getValue( "proxykey57" )));
            // proxykey62, proxykey65 and proxykey66 are the results of configureVertx,
            // mainSupplier and bossSupplier, put by VertxCoreProcessor.build, so this task must
            // follow that one.
            context.putValue( "proxykey107", recorder.createFunction( (Supplier)context.getValue( "proxykey62" )));
            context.putValue( "proxykey108", recorder.createFunction( (Supplier)context.getValue( "proxykey64" )));
            context.putValue( "proxykey109", recorder.createFunction( (Supplier)context.getValue( "proxykey66" )));
            context.putValue( "proxykey110", recorder.createFunction( (Supplier)context.getValue( "proxykey65" )));
            // proxykey71 and proxykey72 are cast to RuntimeValue rather than Supplier, which
            // selects a different createFunction overload.
            context.putValue( "proxykey111", recorder.createFunction( (RuntimeValue)context.getValue( "proxykey71" )));
            context.putValue( "proxykey112", recorder.createFunction( (RuntimeValue)context.getValue( "proxykey72" )));
            context.putValue( "proxykey113", recorder.createFunction( (Supplier)context.getValue( "proxykey84" )));
            context.putValue( "proxykey114", recorder.createFunction( (Supplier)context.getValue( "proxykey87" )));
            context.putValue( "proxykey115", recorder.createFunction( (Supplier)context.getValue( "proxykey89" )));

            // Maps each bean identifier string to the context value that supplies it. For example,
            // the bossSupplier result goes from proxykey66 to proxykey109 and becomes the value of
            // the first entry put here.
            Map beans = new HashMap();

            Object proxykey109 = context.getValue("proxykey109");
    
            beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", proxykey109);
            Object proxykey115 = context.getValue("proxykey115");
    
            beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", proxykey115);
            Object proxykey101 = context.getValue("proxykey101");
    
            beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", proxykey101);
            Object proxykey111 = context.getValue("proxykey111");
    
            beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", proxykey111);
            // Some entries, namely proxykey94, proxykey30, proxykey98 and proxykey97, are taken
            // straight from the context with no createFunction wrapper made in this task.
            Object proxykey94 = context.getValue("proxykey94");
    
            beans.put("io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundSpanProcessor_ab5799f0259360341b998b71a964f1ed88a563f9", proxykey94);
            Object proxykey103 = context.getValue("proxykey103");
    
            beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", proxykey103);
            Object proxykey30 = context.getValue("proxykey30");
    
            beans.put("io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131", proxykey30);
            Object proxykey105 = context.getValue("proxykey105");
    
            beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", proxykey105);
            Object proxykey98 = context.getValue("proxykey98");
    
            beans.put("io_opentelemetry_sdk_metrics_export_MetricExporter_f156663ba0ce91ddcaad2029365d8521815b3cd7", proxykey98);
            Object proxykey108 = context.getValue("proxykey108");
    
            beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", proxykey108);
            Object proxykey110 = context.getValue("proxykey110");
    
            beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", proxykey110);
            Object proxykey106 = context.getValue("proxykey106");
    
            beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", proxykey106);
            Object proxykey113 = context.getValue("proxykey113");
    
            beans.put("io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a", proxykey113);
            Object proxykey112 = context.getValue("proxykey112");
    
            beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", proxykey112);
            Object proxykey97 = context.getValue("proxykey97");
    
            beans.put("io_opentelemetry_sdk_logs_export_LogRecordExporter_eb6b6c625c0f19a88e96d80475d2e8743efd04b5", proxykey97);
            Object proxykey104 = context.getValue("proxykey104");
    
            beans.put("io_quarkus_opentelemetry_runtime_DelayedAttributes_1464ca46453d3fe57995d285b2a5479ceb54f567", proxykey104);
            Object proxykey107 = context.getValue("proxykey107");
    
            beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", proxykey107);
            Object proxykey114 = context.getValue("proxykey114");
    
            beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", proxykey114);
            // Passed empty; every instance for this step travels in beans.
            Map supplierBeans = new HashMap();




            // Called last, once beans holds all eighteen entries.
            recorder.initRuntimeSupplierBeans(beans, supplierBeans);
    
    
    }


    

    

	/**
	 * Returns a new zero-length array on each call.
	 */
	public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
