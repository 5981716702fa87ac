/*
 * Creates ApplicationQueueAdminHandler instances by loading a class named in a string and
 * instantiating it reflectively. Each reflective failure is turned into a SystemException.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.SystemException;

public class ApplicationQueueAdminHandlerFactory
{
   /**
    * Fully qualified name resolved on every getHandler call; the named class must implement
    * ApplicationQueueAdminHandler and have a constructor this package can reach.
    */
   private static String implementationClassName = "ifs.application.connectadministration.ApplicationQueueAdminHandlerWrapper";

   public static ApplicationQueueAdminHandler getHandler() throws SystemException
   {
      try
      {
         // Loads the class and builds a fresh instance on each call, so callers never share a
         // handler; a class not implementing the interface fails here with ClassCastException.
         return  (ApplicationQueueAdminHandler) Class.forName(implementationClassName).newInstance();
      }
      catch (ClassNotFoundException e)
      {
         // The &1 and &2 placeholders take the class name and the interface name, in that order.
         throw new SystemException(e,"Implementation Class &1 not found in call to &2Factory.getHandler()",implementationClassName,"ApplicationQueueAdminHandler");
      }
      catch (InstantiationException e)
      {
         throw new SystemException(e,"Implementation Class &1 can not be instantiated in call to &2Factory.getHandler()",implementationClassName,"ApplicationQueueAdminHandler");
      }
      catch (IllegalAccessException e)
      {
         throw new SystemException(e,"Implementation Class &1 can not be accessed in call to &2Factory.getHandler()",implementationClassName,"ApplicationQueueAdminHandler");
      }
   }
}
