// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.FndAdminMessageSender: administrative messages to the server's nodes (here one).
package ifs.fnd.sf.j2ee;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;

public class FndAdminMessageSender
{
   /** Empties the cache named by its clear class (a class with a static clearCache()). */
   public static void clearNamedCache(String cacheName) throws IfsException
   {
      try
      {
         Class.forName(cacheName).getMethod("clearCache").invoke(null);
      }
      catch (ReflectiveOperationException e)
      {
         throw new SystemException(e, "Cannot clear the cache &1: &2", cacheName, e.toString());
      }
   }
}
