// Stand-in for the IFS Connect class ifs.fnd.tc.framework.Instance: a configured instance (a reader, an envelope, ...).
package ifs.fnd.tc.framework;

import java.util.Map;

public class Instance
{
   private final String instanceType;
   private final Map<String, String> parameters;

   Instance(String instanceType, Map<String, String> parameters)
   {
      this.instanceType = instanceType;
      this.parameters = parameters;
   }

   /** The type of the instance, for a reader "File", "Ftp", "Mail" or "MQSeries". */
   public String getInstanceType()
   {
      return instanceType;
   }

   /** The value of a configuration parameter (such as IN_DIRECTORY), or null. */
   public String getParameter(String name)
   {
      return parameters.get(name);
   }
}
