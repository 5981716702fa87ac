/*
 * Looks up the ConnectAdministrationUtilBean in the current J2EE context and returns it through
 * the plain ConnectAdministrationUtil interface.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.SystemException;
import ifs.fnd.sf.j2ee.FndJ2eeContext;

public class ConnectAdministrationUtilFactory
{
   public static ConnectAdministrationUtil getHandler() throws SystemException
   {
      FndJ2eeContext ctx = FndJ2eeContext.getCurrentJ2eeContext();
      return (ConnectAdministrationUtil)ctx.getImplementationBean( ConnectAdministrationUtilBean.class );
   }
}
