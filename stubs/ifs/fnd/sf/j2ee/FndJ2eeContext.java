// Stand-in for the IFS Foundation class ifs.fnd.sf.j2ee.FndJ2eeContext: the beans that the running activity bean references.
package ifs.fnd.sf.j2ee;

import ifs.fnd.base.SystemException;

import java.util.Map;

public class FndJ2eeContext
{
   private static FndJ2eeContext current;

   private final Map<Class<?>, Object> referencedBeans;

   FndJ2eeContext(Map<Class<?>, Object> referencedBeans)
   {
      this.referencedBeans = referencedBeans;
   }

   static void setCurrent(FndJ2eeContext ctx)
   {
      current = ctx;
   }

   public static FndJ2eeContext getCurrentJ2eeContext() throws SystemException
   {
      if (current == null)
         throw new SystemException("No activity bean call is running.");
      return current;
   }

   /** The local reference that the running activity bean registered for the bean class. */
   public Object getImplementationBean(Class<?> beanClass) throws SystemException
   {
      Object bean = referencedBeans.get(beanClass);
      if (bean == null)
         throw new SystemException("The bean &1 is not referenced by the running activity bean.", beanClass.getName());
      return bean;
   }
}
