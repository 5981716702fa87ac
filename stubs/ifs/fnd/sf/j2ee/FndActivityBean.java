// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.FndActivityBean: the base of the activity beans (context, transaction, errors).
package ifs.fnd.sf.j2ee;

import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.sf.storage.FndEntityHandler;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class FndActivityBean
{
   protected String interfaceName;
   protected boolean isActivity;
   private final Map<Class<?>, Object> referencedBeans = new HashMap<Class<?>, Object>();

   public abstract String[] getOperations();

   protected void addReferencedBean(Class<?> beanClass, Object bean)
   {
      referencedBeans.put(beanClass, bean);
   }

   /** The header of a remote call is the name of the application user. */
   protected void initContext(byte[] header) throws IfsException
   {
      String user = header == null ? "" : new String(header, StandardCharsets.UTF_8).trim();
      FndContext.setCurrentContext(user.isEmpty() ? null : new FndContext(user));
   }

   protected void beforeCall(FndAbstractRecord in, String operation, FndContext ctx) throws IfsException
   {
      beforeCall(operation, ctx);
   }

   protected void beforeCall(FndAbstractArray in, String operation, FndContext ctx) throws IfsException
   {
      beforeCall(operation, ctx);
   }

   protected void beforeCall(String operation, FndContext ctx) throws IfsException
   {
      if (ctx != null)
         FndContext.setCurrentContext(ctx);
      FndJ2eeContext.setCurrent(new FndJ2eeContext(referencedBeans));
      FndEntityHandler.begin();
   }

   protected void afterCall(FndAbstractRecord out) throws IfsException
   {
      FndEntityHandler.end();
   }

   protected void afterCall(FndAbstractArray out) throws IfsException
   {
      FndEntityHandler.end();
   }

   protected void rollback()
   {
      FndEntityHandler.rollback();
   }

   protected void abort(FndInvocationResult result, byte[] inBody, IfsException e)
   {
      FndEntityHandler.rollback();
      result.setError(e);
   }

   protected void formatResponse(FndInvocationResult result)
   {
      FndJ2eeContext.setCurrent(null);
   }
}
