/*
 * Declares the five recurrence-agenda operations: listing agenda ids through an enumeration view,
 * and getting, preparing, querying and saving recurrence patterns; every one may throw
 * IfsException.
 */
package ifs.application.connectadministration;

import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;

public interface RecurrenceAgendaDefinitionHandler
{
  public ConnectEnumViewArray enumAgendaIds(ConnectEnumView enumerationView)
    throws IfsException;

  public RecurrencePattern getRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException;

  /**
   * Returns void, so its effect can only show through the passed record or through side effects.
   */
  public void prepareRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException;

  public RecurrencePatternArray queryRecurrencePattern(FndQueryRecord condition)
    throws IfsException;

  public void saveRecurrencePattern(RecurrencePattern recurrencePattern)
    throws IfsException;
}
