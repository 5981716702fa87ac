/*
 * Abstract base for recurrence pattern views, holding the numeric recurrencePatternId, the primary
 * key built on it and the metadata for all pattern attributes. Subclasses add the remaining fields
 * and inherit a transformTo that passes another pattern view to transformView. Because viewMeta
 * names the RecurrencePattern class and every Meta entry points at it, base and subclass
 * attributes share one view description.
 */
package ifs.application.recurrencepattern;

import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;

public abstract class AbstractRecurrencePattern extends FndBaseEntityView
{
   /**
    * Names the concrete subclass, so the view class recorded for this metadata is
    * RecurrencePattern and not this abstract type.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta("RECURRENCEPATTERN", "RECURRENCE_PATTERN")
      .setViewClassName("ifs.application.recurrencepattern.RecurrencePattern");

   public final FndNumber                                        recurrencePatternId = new FndNumber( Meta.recurrencePatternId );

   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, recurrencePatternId );

   /**
    * Registers the id and then the key; subclass attributes follow once the subclass constructor
    * body runs.
    */
   protected AbstractRecurrencePattern(FndRecordMeta meta)
   {
      super(meta);

      add( recurrencePatternId );
      add( primaryKey );
   }

   /** Copies this pattern view into another one, e.g. a detail view into the entity view and back. */
   public void transformTo(AbstractRecurrencePattern to) throws SystemException
   {
      // RecurrencePattern's transformTo(RecurrencePattern) overloads rather than overrides this
      // method, so its mergeView version runs only when both receiver and argument are statically
      // typed RecurrencePattern; every other call lands here.
      transformView(to);
   }

   /**
    * Holds metadata for the id plus the eight attributes that only RecurrencePattern turns into
    * fields, all tied to the same viewMeta.
    */
   public static class Meta
   {
      public final static FndAttributeMeta recurrencePatternId = new FndAttributeMeta(viewMeta, "RECURRENCE_PATTERN_ID", "", 0);
      public final static FndAttributeMeta description = new FndAttributeMeta(viewMeta, "DESCRIPTION", "", 0);
      public final static FndAttributeMeta onValues = new FndAttributeMeta(viewMeta, "ON_VALUES", "", 0);
      public final static FndAttributeMeta recurrenceAgendaId = new FndAttributeMeta(viewMeta, "RECURRENCE_AGENDA_ID", "", 0);
      public final static FndAttributeMeta intervalValue = new FndAttributeMeta(viewMeta, "INTERVAL_VALUE", "", 0);
      public final static FndAttributeMeta executeAt = new FndAttributeMeta(viewMeta, "EXECUTE_AT", "", 0);
      public final static FndAttributeMeta expirationDate = new FndAttributeMeta(viewMeta, "EXPIRATION_DATE", "", 0);
      public final static FndAttributeMeta previousExecuteAt = new FndAttributeMeta(viewMeta, "PREVIOUS_EXECUTE_AT", "", 0);
      public final static FndAttributeMeta patternType = new FndAttributeMeta(viewMeta, "PATTERN_TYPE", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
