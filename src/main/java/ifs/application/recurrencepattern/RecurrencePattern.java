/*
 * Concrete recurrence pattern view adding description, timing and type attributes to the id and
 * key of its base. The protected constructor registers eight fields after the base's two,
 * newInstance and newArrayInstance keep framework-made copies of this type, and an extra
 * transformTo overload passes another RecurrencePattern to mergeView instead of transformView.
 */
package ifs.application.recurrencepattern;

import ifs.application.enumeration.PatternTypesEnumeration;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndTimestamp;

public class RecurrencePattern extends AbstractRecurrencePattern
{
   public final FndText                                          description = new FndText( Meta.description );
   public final FndText                                          onValues = new FndText( Meta.onValues );
   public final FndText                                          recurrenceAgendaId = new FndText( Meta.recurrenceAgendaId );
   public final FndNumber                                        intervalValue = new FndNumber( Meta.intervalValue );
   /**
    * Three timestamp attributes; intervalValue is numeric and patternType uses the typed
    * enumeration, while the rest are text.
    */
   public final FndTimestamp                                     executeAt = new FndTimestamp( Meta.executeAt );
   public final FndTimestamp                                     expirationDate = new FndTimestamp( Meta.expirationDate );
   public final FndTimestamp                                     previousExecuteAt = new FndTimestamp( Meta.previousExecuteAt );
   public final PatternTypesEnumeration                          patternType = new PatternTypesEnumeration( Meta.patternType );

   public RecurrencePattern()
   {
      this(viewMeta);
   }

   /**
    * Registration order ends up recurrencePatternId, primaryKey, then these eight in the order
    * listed.
    */
   protected RecurrencePattern(FndRecordMeta meta)
   {
      super(meta);

      add( description );
      add( onValues );
      add( recurrenceAgendaId );
      add( intervalValue );
      add( executeAt );
      add( expirationDate );
      add( previousExecuteAt );
      add( patternType );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new RecurrencePattern();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new RecurrencePatternArray();
   }

   /**
    * Chosen at compile time over the base version only when the argument is statically a
    * RecurrencePattern, in which case mergeView runs instead of transformView.
    */
   public void transformTo(RecurrencePattern to) throws SystemException
   {
      mergeView(to);
   }
}
