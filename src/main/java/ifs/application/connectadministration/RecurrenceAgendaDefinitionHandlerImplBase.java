/*
 * Joins the FndAbstractHandler base with the RecurrenceAgendaDefinitionHandler contract and
 * redeclares all five operations as abstract, so a concrete subclass inherits the handler base and
 * must implement each one.
 */
package ifs.application.connectadministration;

import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.sf.storage.FndAbstractHandler;

public abstract class RecurrenceAgendaDefinitionHandlerImplBase extends FndAbstractHandler implements RecurrenceAgendaDefinitionHandler
{
  public abstract ConnectEnumViewArray enumAgendaIds(ConnectEnumView enumerationView)
    throws IfsException;

  public abstract RecurrencePattern getRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException;

  public abstract void prepareRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException;

  /**
   * The condition arrives as a generic FndQueryRecord, while the result is typed as a
   * RecurrencePatternArray.
   */
  public abstract RecurrencePatternArray queryRecurrencePattern(FndQueryRecord condition)
    throws IfsException;

  public abstract void saveRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException;
}
