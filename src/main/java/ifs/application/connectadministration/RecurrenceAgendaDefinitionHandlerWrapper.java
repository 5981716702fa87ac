/*
 * Subclasses the concrete handler implementation and brackets each of its five operations with
 * beforeCall, given the operation name, and afterCall. The factory creates this class by name, and
 * the constructor sets the activity name before any operation runs.
 */
package ifs.application.connectadministration;

import ifs.application.connectadministration.impl.RecurrenceAgendaDefinitionHandlerImpl;
import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;

class RecurrenceAgendaDefinitionHandlerWrapper extends RecurrenceAgendaDefinitionHandlerImpl
{
  protected RecurrenceAgendaDefinitionHandlerWrapper()
  {
    setActivityName("RecurrenceAgendaDefinition");
  }

  public ConnectEnumViewArray enumAgendaIds(ConnectEnumView enumerationView)
    throws IfsException
  {
    // beforeCall sits outside the try, so if it throws, afterCall is not run for that call.
    beforeCall("enumAgendaIds");
    try
    {
      return super.enumAgendaIds(enumerationView);
    }
    finally
    {
      // Inside finally, afterCall runs whether the delegated call returns normally or throws.
      afterCall();
    }
  }

  public RecurrencePattern getRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException
  {
    beforeCall("getRecurrencePattern");
    try
    {
      return super.getRecurrencePattern(recurrencePattern);
    }
    finally
    {
      afterCall();
    }
  }

  public void prepareRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException
  {
    // The void operations use the same bracket, only without a return value.
    beforeCall("prepareRecurrencePattern");
    try
    {
      super.prepareRecurrencePattern(recurrencePattern);
    }
    finally
    {
      afterCall();
    }
  }

  public RecurrencePatternArray queryRecurrencePattern(FndQueryRecord condition)
    throws IfsException
  {
    beforeCall("queryRecurrencePattern");
    try
    {
      return super.queryRecurrencePattern(condition);
    }
    finally
    {
      afterCall();
    }
  }

  public void saveRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException
  {
    beforeCall("saveRecurrencePattern");
    try
    {
      super.saveRecurrencePattern(recurrencePattern);
    }
    finally
    {
      afterCall();
    }
  }
}
