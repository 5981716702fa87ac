/*
 * Creates a BackgroundJobAdminHandler by loading a fixed implementation class by name through
 * reflection.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.SystemException;

public class BackgroundJobAdminHandlerFactory
{

   /**
    * Held as a string, so the implementation is only looked up when getHandler runs.
    */
   private static String implementationClassName = "ifs.application.connectadministration.BackgroundJobAdminHandlerWrapper";


   public static BackgroundJobAdminHandler getHandler()
         throws SystemException {

      try {
         // A new handler object is created on every call; nothing is cached.
         Class implementationClass = Class.forName(implementationClassName);
         return (BackgroundJobAdminHandler)implementationClass.newInstance();
      }
      catch(ClassNotFoundException e) {
         // Each reflection failure is wrapped in a SystemException carrying the cause plus the
         // class name and interface name as message arguments.
         throw new SystemException(e, "Implementation Class &1 not found in call to &2Factory.getHandler()", implementationClassName, "BackgroundJobAdminHandler");
      }
      catch(InstantiationException e) {
         throw new SystemException(e, "Implementation Class &1 can not be instantiated in call to &2Factory.getHandler()", implementationClassName, "BackgroundJobAdminHandler");
      }
      catch(IllegalAccessException e) {
         throw new SystemException(e, "Implementation Class &1 can not be accessed in call to &2Factory.getHandler()", implementationClassName, "BackgroundJobAdminHandler");
      }

   }

}
