/*
 * Builds a RecurrenceAgendaDefinitionHandler by loading the class named in implementationClassName
 * by reflection, creating a new instance on each getHandler call. Each of the three checked
 * reflection failures is rethrown as a SystemException that names the class and the interface.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.SystemException;

public class RecurrenceAgendaDefinitionHandlerFactory
{
  private static String implementationClassName = "ifs.application.connectadministration.RecurrenceAgendaDefinitionHandlerWrapper";

  public static RecurrenceAgendaDefinitionHandler getHandler()
    throws SystemException
  {
    try
    {
      // The cast is not checked at compile time; a loaded class that does not implement the
      // interface fails here with an uncaught ClassCastException.
      return (RecurrenceAgendaDefinitionHandler)Class.forName(implementationClassName).newInstance();
    }
    catch (ClassNotFoundException ex)
    {
      throw new SystemException(ex, "Implementation Class &1 not found in call to &2Factory.getHandler()", implementationClassName, "RecurrenceAgendaDefinitionHandler");
    }
    catch (InstantiationException ex)
    {
      throw new SystemException(ex, "Implementation Class &1 can not be instantiated in call to &2Factory.getHandler()", implementationClassName, "RecurrenceAgendaDefinitionHandler");
    }
    catch (IllegalAccessException ex)
    {
      throw new SystemException(ex, "Implementation Class &1 can not be accessed in call to &2Factory.getHandler()", implementationClassName, "RecurrenceAgendaDefinitionHandler");
    }
  }
}
