/*
 * Declares an EJB local business interface for the recurrence-agenda activity, extending
 * FndActivityLocal. Each of the five operations appears twice: a typed form taking the record plus
 * an FndContext and returning an array or record result wrapper, and a form taking both arguments
 * as byte arrays that returns an FndInvocationResult and declares no checked exception.
 */
package ifs.application.connectadministration;

import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.fnd.base.FndContext;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.remote.j2ee.FndArrayResultWrapper;
import ifs.fnd.remote.j2ee.FndInvocationResult;
import ifs.fnd.remote.j2ee.FndRecordResultWrapper;
import ifs.fnd.sf.j2ee.FndActivityLocal;

import javax.ejb.Local;

@Local()
public interface RecurrenceAgendaDefinitionHandlerLocal extends FndActivityLocal
{
  public FndArrayResultWrapper enumAgendaIds(ConnectEnumView enumerationView, FndContext fndContext)
    throws IfsException;

  public FndInvocationResult enumAgendaIds(byte[] enumerationView, byte[] fndContext);

  public FndRecordResultWrapper getRecurrencePattern(RecurrencePattern recurrencePattern, FndContext fndContext)
    throws IfsException;

  public FndInvocationResult getRecurrencePattern(byte[] recurrencePattern, byte[] fndContext);

  /**
   * Prepare and save return a record wrapper here, although the handler interface declares them
   * void.
   */
  public FndRecordResultWrapper prepareRecurrencePattern(RecurrencePattern recurrencePattern, FndContext fndContext)
    throws IfsException;

  public FndInvocationResult prepareRecurrencePattern(byte[] recurrencePattern, byte[] fndContext);

  public FndArrayResultWrapper queryRecurrencePattern(FndQueryRecord condition, FndContext fndContext)
    throws IfsException;

  public FndInvocationResult queryRecurrencePattern(byte[] condition, byte[] fndContext);

  public FndRecordResultWrapper saveRecurrencePattern(RecurrencePattern recurrencePattern, FndContext fndContext)
    throws IfsException;

  public FndInvocationResult saveRecurrencePattern(byte[] recurrencePattern, byte[] fndContext);
}
