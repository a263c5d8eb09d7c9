/*
 * Registers one static-init synthetic bean. deploy_0 wraps the value under proxykey78 with
 * ArcRecorder.createFunction and stores the result as proxykey102. It then reads that value back
 * into a one-entry beans map and passes the map, with an empty staticBeans map, to
 * initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725
        implements
            StartupTask
{

    

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] parameters = $quarkus$createArray();
            


            deploy_0(context, parameters);
    
    }
    public void deploy_0(StartupContext context, Object[] parameters){
            ArcRecorder recorder = new ArcRecorder();


            // The Supplier cast throws ClassCastException if proxykey78 holds another type, and
            // the task relies on an earlier task having put that key.
            context.putValue( "proxykey102", recorder.createFunction( (Supplier)context.getValue( "proxykey78" )));

            Map beans = new HashMap();

            Object proxykey102 = context.getValue("proxykey102");
    
            beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", proxykey102);
            Map staticBeans = new HashMap();




            recorder.initStaticSupplierBeans(beans, staticBeans);
    
    
    }


    

    

	public Object[] $quarkus$createArray(){
		return new Object[]{};
	}
}
