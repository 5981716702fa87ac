// Stand-in for the IFS Connect class ifs.fnd.tc.framework.ConnectFramework: the Connect runtime and its configuration.
package ifs.fnd.tc.framework;

import ifs.application.configparameterinstance.ConfigParameter;
import ifs.application.configparameterinstance.ConfigParameterInstance;
import ifs.application.configparameterinstance.ConfigParameterInstanceArray;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandlerFactory;
import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.tc.framework.xml.EnvelopeFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration is read from the configuration instances of area Integration (readers in group ConnectorReaders,
 * envelopes in group Envelopes) and kept, group by group, until clearCache() empties it.
 */
public class ConnectFramework
{
   private static final ConnectInstance instance = new ConnectInstance();
   private static final Map<String, Map<String, Instance>> cache = new HashMap<String, Map<String, Instance>>();

   public static ConnectInstance getInstance() throws IfsException
   {
      return instance;
   }

   /** An instance for a message received as createdFrom ("reader,location,source"); the second argument is not used. */
   public static ConnectInstance createInstance(String createdFrom, Object parameters) throws IfsException
   {
      return new ConnectInstance();
   }

   public static EnvelopeFactory getEnvelopeFactory() throws IfsException
   {
      return new EnvelopeFactory(getInstances("Envelopes").keySet());
   }

   /** Reads the transformer configuration; the callers do not use the result. */
   public static Object getTransformerFactory() throws IfsException
   {
      return getInstances("Transformers");
   }

   public static Instance getReader(String name) throws IfsException
   {
      Instance reader = getInstances("ConnectorReaders").get(name);
      if (reader == null)
         throw new ApplicationException("READERNOTDEFINED: Reader instance '&1' is not defined.", name);
      return reader;
   }

   /** Empties the configuration cache; it is read again when next used. */
   public static synchronized void clearCache()
   {
      cache.clear();
   }

   private static synchronized Map<String, Instance> getInstances(String group) throws IfsException
   {
      Map<String, Instance> instances = cache.get(group);
      if (instances == null)
      {
         ConfigParameterInstance template = new ConfigParameterInstance();
         template.areaName.setValue("Integration");
         template.groupName.setValue(group);
         ConfigParameterInstanceArray rows = (ConfigParameterInstanceArray)ConfigParameterInstanceHandlerFactory.getHandler().query(new FndQueryRecord(template));
         instances = new LinkedHashMap<String, Instance>();
         for (int i = 0; i < rows.size(); i++)
         {
            ConfigParameterInstance row = rows.get(i);
            Map<String, String> parameters = new HashMap<String, String>();
            for (int j = 0; j < row.parameters.size(); j++)
            {
               ConfigParameter parameter = row.parameters.get(j);
               parameters.put(parameter.parameterName.getValue(), parameter.parameterValue.getValue());
            }
            instances.put(row.instanceName.getValue(), new Instance(row.instanceType.getValue(), parameters));
         }
         cache.put(group, instances);
      }
      return instances;
   }
}
