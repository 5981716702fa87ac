/*
 * Looks up ApplicationMessagingUtilHandlerBean in the current J2EE context on each call and
 * returns it cast to the business interface ApplicationMessagingUtilHandler.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.base.SystemException;
import ifs.fnd.sf.j2ee.FndJ2eeContext;

public class ApplicationMessagingUtilHandlerFactory
{
   public static ApplicationMessagingUtilHandler getHandler() throws SystemException
   {
      FndJ2eeContext ctx = FndJ2eeContext.getCurrentJ2eeContext();
      return (ApplicationMessagingUtilHandler)ctx.getImplementationBean( ApplicationMessagingUtilHandlerBean.class );
   }
}
