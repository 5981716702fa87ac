/*
 * Hands out route condition handlers, with each getHandler call returning a new
 * RouteConditionHandler.
 */
package ifs.application.routecondition;

import ifs.fnd.base.SystemException;

public class RouteConditionHandlerFactory
{
   public static RouteConditionHandler getHandler() throws SystemException
   {
      return new RouteConditionHandler();
   }
}
