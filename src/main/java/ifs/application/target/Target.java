/*
 * Record view of a target in the TARGET component, made of a text id, two numeric ids and a
 * primary key over the text id. The constructor binds each field to its Meta entry and registers
 * it with the base view. The newInstance and newArrayInstance methods let the framework create
 * empty targets and TargetArray containers.
 */
package ifs.application.target;

import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class Target extends FndBaseEntityView
{
   /**
    * Shared by every Target and named as owner by each Meta entry below.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta("TARGET", "TARGET")
      .setViewClassName("ifs.application.target.Target");

   public final FndText                                          targetId = new FndText( Meta.targetId );
   public final FndNumber                                        applicationMessageId = new FndNumber( Meta.applicationMessageId );
   public final FndNumber                                        recurrencePatternId = new FndNumber( Meta.recurrencePatternId );

   /**
    * Key is targetId alone, so the two numeric ids are not part of a target's identity.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, targetId );

   public Target()
   {
      this(viewMeta);
   }

   /**
    * Protected constructor for subclasses with their own meta. Attributes are added in declaration
    * order, with the key last.
    */
   protected Target(FndRecordMeta meta)
   {
      super(meta);

      add( targetId );
      add( applicationMessageId );
      add( recurrencePatternId );

      add( primaryKey );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new Target();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new TargetArray();
   }

   public static class Meta
   {
      public final static FndAttributeMeta targetId = new FndAttributeMeta(viewMeta, "TARGET_ID", "", 0);
      public final static FndAttributeMeta applicationMessageId = new FndAttributeMeta(viewMeta, "APPLICATION_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta recurrencePatternId = new FndAttributeMeta(viewMeta, "RECURRENCE_PATTERN_ID", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
