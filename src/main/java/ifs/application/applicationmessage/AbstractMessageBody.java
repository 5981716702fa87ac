/*
 * Holds the key part of the message-body record: its record description, the applicationMessageId
 * and seqNo attributes, the compound key over them, and static descriptions of every body column.
 * The concrete MessageBody adds the body type, value, reply flag and the back-reference to the
 * owning message.
 */
package ifs.application.applicationmessage;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndInteger;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;

public abstract class AbstractMessageBody extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("APPLICATIONMESSAGE", "MESSAGE_BODY")
      .setViewClassName("ifs.application.applicationmessage.MessageBody");

   public final FndNumber                                        applicationMessageId = new FndNumber( Meta.applicationMessageId );
   public final FndInteger                                       seqNo = new FndInteger( Meta.seqNo );

   /**
    * Key is id then seqNo, so many bodies can share one message id; it is declared after both
    * fields so they are initialized first.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, applicationMessageId, seqNo );

   protected AbstractMessageBody(FndRecordMeta meta)
   {
      super(meta);

      add( applicationMessageId );
      add( seqNo );
      add( primaryKey );
   }

   public static class Meta
   {
      public final static FndAttributeMeta applicationMessageId = new FndAttributeMeta(viewMeta, "APPLICATION_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta seqNo = new FndAttributeMeta(viewMeta, "SEQ_NO", "", 0);
      public final static FndAttributeMeta bodyType = new FndAttributeMeta(viewMeta, "BODY_TYPE", "", 0);
      public final static FndAttributeMeta messageValue = new FndAttributeMeta(viewMeta, "MESSAGE_VALUE", "", 0);
      public final static FndAttributeMeta reply = new FndAttributeMeta(viewMeta, "REPLY", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
      /**
       * ApplicationMessage looks this up when a list element is not a MessageBody, to find the
       * reference that element should fill.
       */
      public final static FndCompoundReferenceMeta messageBodiesReference = new FndCompoundReferenceMeta(viewMeta, "MESSAGE_BODIES_REFERENCE");
   }
}
