/*
 * Each getHandler call builds a new handler; nothing is cached or shared between callers.
 */
package ifs.application.messagearchivesearch;

import ifs.fnd.base.SystemException;

public class MessageArchiveSearchHandlerFactory
{
   public static MessageArchiveSearchHandler getHandler() throws SystemException
   {
      return new MessageArchiveSearchHandler();
   }
}
