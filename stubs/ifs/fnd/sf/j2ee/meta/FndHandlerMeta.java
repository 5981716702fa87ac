// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.meta.FndHandlerMeta: the registered metadata of a handler.
package ifs.fnd.sf.j2ee.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FndHandlerMeta
{
   public enum Type { ACTIVITY }

   private static final Map<String, FndHandlerMeta> handlers = new HashMap<String, FndHandlerMeta>();

   private final String name;
   final List<FndOperationMeta> operations = new ArrayList<FndOperationMeta>();

   /** Registers the handler; registering a name again replaces the earlier one. */
   public FndHandlerMeta(String name, String component, Type type, String a4, String securitySensitivity, String replication, String elementDef, String a8)
   {
      this.name = name;
      handlers.put(name, this);
   }
}
