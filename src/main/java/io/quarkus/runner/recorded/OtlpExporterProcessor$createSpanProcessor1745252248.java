/*
 * Builds the span processor that sends spans over OTLP and stores it under proxykey94 for later
 * tasks. deploy_0 binds the quarkus.otel build and runtime mappings plus the
 * quarkus.otel.exporter.otlp mapping, and wraps the two runtime ones in RuntimeValue. These go to
 * an OTelExporterRecorder, whose spanProcessorForOtlp receives the Supplier stored under
 * proxykey62. That key must already be in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig;
import io.quarkus.opentelemetry.runtime.exporter.otlp.OTelExporterRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class OtlpExporterProcessor$createSpanProcessor1745252248 implements StartupTask {

	@Override
	public void deploy(StartupContext context){
		context.setCurrentBuildStepName("OtlpExporterProcessor.createSpanProcessor");
	{
		deploy_0(context, $quarkus$createArray());	}
}
	public void deploy_0(StartupContext context, Object[] parameterValues){
		Object buildConfig;
		Object runtimeConfig;
		Object exporterConfig;
		Object runtimeConfigValue;
		Object exporterConfigValue;
		buildConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OTelBuildConfig.class, "quarkus.otel");
		runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OTelRuntimeConfig.class, "quarkus.otel");
		exporterConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OtlpExporterRuntimeConfig.class, "quarkus.otel.exporter.otlp");
		runtimeConfigValue = new RuntimeValue(runtimeConfig);
		exporterConfigValue = new RuntimeValue(exporterConfig);
		// Only the recorder method and the output key differ from the log and metric exporter
		// tasks.
		context.putValue("proxykey94", new OTelExporterRecorder((OTelBuildConfig) buildConfig, (RuntimeValue<OTelRuntimeConfig>) runtimeConfigValue, (RuntimeValue<OtlpExporterRuntimeConfig>) exporterConfigValue).spanProcessorForOtlp((Supplier) context.getValue("proxykey62")));
}


	/**
	 * Empty every time, so parameterValues goes unused.
	 */
	public Object[] $quarkus$createArray() {return new Object[]{};
}
}
