/*
 * Returns a new ApplicationMessageHandler on every call; nothing is cached or shared.
 */
package ifs.application.applicationmessage;

import ifs.fnd.base.SystemException;

public class ApplicationMessageHandlerFactory
{
   public static ApplicationMessageHandler getHandler() throws SystemException
   {
      return new ApplicationMessageHandler();
   }
}
