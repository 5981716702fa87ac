/*
 * Creates a MessageRoutingAdminHandler by loading the class named in implementationClassName
 * through reflection, so callers depend only on the interface. Each reflective failure is wrapped
 * in a SystemException whose message fills &1 with the class name and &2 with the handler name.
 */
package ifs.application.connectadministration;

public class MessageRoutingAdminHandlerFactory
{
   private static String implementationClassName = "ifs.application.connectadministration.MessageRoutingAdminHandlerWrapper";

   static public MessageRoutingAdminHandler getHandler() throws ifs.fnd.base.SystemException
   {
      try
      {
         // A new instance is created on every call with no caching. The cast fails with
         // ClassCastException, which is not wrapped, if the named class does not implement
         // MessageRoutingAdminHandler.
         return (MessageRoutingAdminHandler) Class.forName(implementationClassName).newInstance();
      }
      catch(java.lang.ClassNotFoundException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 not found in call to &2Factory.getHandler()",implementationClassName,"MessageRoutingAdminHandler");
      }
      catch(java.lang.InstantiationException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 can not be instantiated in call to &2Factory.getHandler()",implementationClassName,"MessageRoutingAdminHandler");
      }
      catch(java.lang.IllegalAccessException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 can not be accessed in call to &2Factory.getHandler()",implementationClassName,"MessageRoutingAdminHandler");
      }
   }
}
