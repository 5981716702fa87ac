/*
 * Creates a MessageArchiveSearchHandler by loading the class named in implementationClassName
 * through reflection, so callers depend only on the interface. Each of the three reflective
 * failures is wrapped in a SystemException, with &1 filled by the class name and &2 by the handler
 * name.
 */
package ifs.application.connectadministration;

public class MessageArchiveSearchHandlerFactory
{
   private static String implementationClassName = "ifs.application.connectadministration.MessageArchiveSearchHandlerWrapper";

   static public MessageArchiveSearchHandler getHandler() throws ifs.fnd.base.SystemException
   {
      try
      {
         // Builds a new instance on every call with no caching. The named wrapper class is
         // package-private with a protected constructor, which this reflective call can reach only
         // because the factory is in the same package.
         return (MessageArchiveSearchHandler) Class.forName(implementationClassName).newInstance();
      }
      catch(java.lang.ClassNotFoundException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 not found in call to &2Factory.getHandler()",implementationClassName,"MessageArchiveSearchHandler");
      }
      catch(java.lang.InstantiationException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 can not be instantiated in call to &2Factory.getHandler()",implementationClassName,"MessageArchiveSearchHandler");
      }
      catch(java.lang.IllegalAccessException e)
      {
         throw new ifs.fnd.base.SystemException(e,"Implementation Class &1 can not be accessed in call to &2Factory.getHandler()",implementationClassName,"MessageArchiveSearchHandler");
      }
   }
}
