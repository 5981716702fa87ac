/*
 * Each getHandler call builds a new handler; nothing is cached or shared between callers.
 */
package ifs.application.recurrencepattern;

import ifs.fnd.base.SystemException;

public class RecurrencePatternHandlerFactory
{
   public static RecurrencePatternHandler getHandler() throws SystemException
   {
      return new RecurrencePatternHandler();
   }
}
