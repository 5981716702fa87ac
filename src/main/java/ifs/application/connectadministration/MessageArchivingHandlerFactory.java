/*
 * Creates a MessageArchivingHandler by loading the class named in implementationClassName through
 * reflection. Reflective failures are wrapped in a SystemException that names the class (&1) and
 * the handler (&2).
 */
package ifs.application.connectadministration;

public class MessageArchivingHandlerFactory
{
   private static String implementationClassName = "ifs.application.connectadministration.MessageArchivingHandlerWrapper";

   static public MessageArchivingHandler getHandler() throws ifs.fnd.base.SystemException
   {
      try
      {
         // Builds a new instance on every call. The protected constructor of the package-private
         // wrapper is reachable only because this factory shares its package.
         return (MessageArchivingHandler) Class.forName(implementationClassName).newInstance();
      }
      catch(java.lang.ClassNotFoundException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 not found in call to &2Factory.getHandler()",implementationClassName,"MessageArchivingHandler");
      }
      catch(java.lang.InstantiationException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 can not be instantiated in call to &2Factory.getHandler()",implementationClassName,"MessageArchivingHandler");
      }
      catch(java.lang.IllegalAccessException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 can not be accessed in call to &2Factory.getHandler()",implementationClassName,"MessageArchivingHandler");
      }
   }
}
