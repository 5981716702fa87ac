/*
 * Hands out route address handlers, with each getHandler call returning a new RouteAddressHandler.
 */
package ifs.application.routeaddress;

import ifs.fnd.base.SystemException;

public class RouteAddressHandlerFactory
{
   public static RouteAddressHandler getHandler() throws SystemException
   {
      return new RouteAddressHandler();
   }
}
