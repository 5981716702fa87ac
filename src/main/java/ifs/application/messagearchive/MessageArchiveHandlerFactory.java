/*
 * Each getHandler call builds a new handler; nothing is cached or shared between callers.
 */
package ifs.application.messagearchive;

import ifs.fnd.base.SystemException;

public class MessageArchiveHandlerFactory
{
   public static MessageArchiveHandler getHandler() throws SystemException
   {
      return new MessageArchiveHandler();
   }
}
