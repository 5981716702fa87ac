/*
 * Each getHandler call builds a new handler; nothing is cached or shared between callers.
 */
package ifs.application.messagequeue;

import ifs.fnd.base.SystemException;

public class MessageQueueHandlerFactory
{
   public static MessageQueueHandler getHandler() throws SystemException
   {
      return new MessageQueueHandler();
   }
}
