/*
 * Hands out target handlers, with each getHandler call returning a new TargetHandler.
 */
package ifs.application.target;

import ifs.fnd.base.SystemException;

public class TargetHandlerFactory
{
   public static TargetHandler getHandler() throws SystemException
   {
      return new TargetHandler();
   }
}
