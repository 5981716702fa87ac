/*
 * Record view CLEANUP_QUEUE that pairs a queue text with a state held as
 * MessageStateTypesEnumeration, the same enumeration the messaging bean uses for message states.
 * Both attributes come from Meta entries and are registered in the constructor. newInstance and
 * newArrayInstance give the framework empty records and CleanupQueueArray lists.
 */
package ifs.application.connectruntimeservices;

import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndView;

public class CleanupQueue extends FndView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("CONNECTRUNTIMESERVICES", "CLEANUP_QUEUE")
      .setViewClassName("ifs.application.connectruntimeservices.CleanupQueue");

   public final FndText                                          queue = new FndText( Meta.queue );
   public final MessageStateTypesEnumeration                     state = new MessageStateTypesEnumeration( Meta.state );

   public CleanupQueue()
   {
      this(viewMeta);
   }

   /**
    * Protected so that subclasses can supply their own view meta while keeping these attributes.
    */
   protected CleanupQueue(FndRecordMeta meta)
   {
      super(meta);

      add( queue );
      add( state );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new CleanupQueue();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new CleanupQueueArray();
   }

   public static class Meta
   {
      public final static FndAttributeMeta queue = new FndAttributeMeta(viewMeta, "QUEUE", "", 0);
      public final static FndAttributeMeta state = new FndAttributeMeta(viewMeta, "STATE", "", 0);
   }
}
