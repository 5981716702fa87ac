/*
 * Abstract base for message queue views that owns the queueId attribute, the primary key built on
 * it and the metadata shared with subclasses. viewMeta already names the concrete MessageQueue
 * class, and Meta also declares queueType, which only the subclass turns into a field.
 */
package ifs.application.messagequeue;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public abstract class AbstractMessageQueue extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEQUEUE", "MESSAGE_QUEUE")
      .setViewClassName("ifs.application.messagequeue.MessageQueue");

   public final FndText                                          queueId = new FndText( Meta.queueId );

   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, queueId );

   /**
    * Registers queueId and then the key; subclass fields are added afterwards, once the subclass
    * constructor body runs.
    */
   protected AbstractMessageQueue(FndRecordMeta meta)
   {
      super(meta);

      add( queueId );
      add( primaryKey );
   }

   /**
    * Compound reference over one queueId attribute, the same shape as the primary key but built
    * from the caller's metadata.
    */
   public static class Reference extends FndCompoundReference
   {
      public Reference(FndCompoundReferenceMeta meta, FndText queueId)
      {
         super(meta, queueId);
      }
   }

   /**
    * Both entries are tied to viewMeta, so base and subclass attributes belong to one view
    * description.
    */
   public static class Meta
   {
      public final static FndAttributeMeta queueId = new FndAttributeMeta(viewMeta, "QUEUE_ID", "", 0);
      public final static FndAttributeMeta queueType = new FndAttributeMeta(viewMeta, "QUEUE_TYPE", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
