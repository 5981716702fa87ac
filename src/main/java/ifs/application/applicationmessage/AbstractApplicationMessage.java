/*
 * Describes the key part of the application-message record: its static record description, a
 * one-attribute primary key on applicationMessageId, and static descriptions for every column and
 * for the two nested detail lists. The concrete subclass adds the remaining attributes and the
 * detail arrays; this class adds only the id and the key. Meta ties the MESSAGE_BODIES and
 * ADDRESS_LABEL_LIST compound attributes to the record descriptions of the body and address-label
 * views, which links the three view classes together. transformTo hands the target straight to the
 * base class's transformView.
 */
package ifs.application.applicationmessage;

import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundAttributeMeta;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;

public abstract class AbstractApplicationMessage extends FndBaseEntityView
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("APPLICATIONMESSAGE", "APPLICATION_MESSAGE")
      .setViewClassName("ifs.application.applicationmessage.ApplicationMessage");

   public final FndNumber                                        applicationMessageId = new FndNumber( Meta.applicationMessageId );

   /**
    * Single-attribute key; the detail lists in the subclass use it as their parent key, so
    * children refer back with applicationMessageId alone.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, applicationMessageId );

   protected AbstractApplicationMessage(FndRecordMeta meta)
   {
      super(meta);

      add( applicationMessageId );
      add( primaryKey );
   }

   /**
    * Accepts any subclass instance as target and delegates without checks of its own, so any
    * SystemException from transformView reaches the caller.
    */
   public void transformTo(AbstractApplicationMessage to) throws SystemException
   {
      transformView(to);
   }

   public static class Meta
   {
      public final static FndAttributeMeta applicationMessageId = new FndAttributeMeta(viewMeta, "APPLICATION_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta parentMessageId = new FndAttributeMeta(viewMeta, "PARENT_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta seqNo = new FndAttributeMeta(viewMeta, "SEQ_NO", "", 0);
      public final static FndAttributeMeta sender = new FndAttributeMeta(viewMeta, "SENDER", "", 0);
      public final static FndAttributeMeta receiver = new FndAttributeMeta(viewMeta, "RECEIVER", "", 0);
      public final static FndAttributeMeta messageType = new FndAttributeMeta(viewMeta, "MESSAGE_TYPE", "", 0);
      public final static FndAttributeMeta messageFunction = new FndAttributeMeta(viewMeta, "MESSAGE_FUNCTION", "", 0);
      public final static FndAttributeMeta state = new FndAttributeMeta(viewMeta, "STATE", "", 0);
      public final static FndAttributeMeta stateDate = new FndAttributeMeta(viewMeta, "STATE_DATE", "", 0);
      public final static FndAttributeMeta subject = new FndAttributeMeta(viewMeta, "SUBJECT", "", 0);
      public final static FndAttributeMeta archive = new FndAttributeMeta(viewMeta, "ARCHIVE", "", 0);
      public final static FndAttributeMeta options = new FndAttributeMeta(viewMeta, "OPTIONS", "", 0);
      public final static FndAttributeMeta externalMessageId = new FndAttributeMeta(viewMeta, "EXTERNAL_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta queue = new FndAttributeMeta(viewMeta, "QUEUE", "", 0);
      public final static FndAttributeMeta nextState = new FndAttributeMeta(viewMeta, "NEXT_STATE", "", 0);
      public final static FndAttributeMeta errorText = new FndAttributeMeta(viewMeta, "ERROR_TEXT", "", 0);
      public final static FndAttributeMeta initiated = new FndAttributeMeta(viewMeta, "INITIATED", "", 0);
      public final static FndAttributeMeta initiatedBy = new FndAttributeMeta(viewMeta, "INITIATED_BY", "", 0);
      public final static FndAttributeMeta executeAs = new FndAttributeMeta(viewMeta, "EXECUTE_AS", "", 0);
      public final static FndAttributeMeta locale = new FndAttributeMeta(viewMeta, "LOCALE", "", 0);
      public final static FndAttributeMeta createdFrom = new FndAttributeMeta(viewMeta, "CREATED_FROM", "", 0);
      public final static FndAttributeMeta inbound = new FndAttributeMeta(viewMeta, "INBOUND", "", 0);
      public final static FndAttributeMeta routeRuleSeq = new FndAttributeMeta(viewMeta, "ROUTE_RULE_SEQ", "", 0);

      /**
       * Reference description that the subclass uses to link its queue text attribute to the
       * message queue view.
       */
      public final static FndCompoundReferenceMeta messageQueueReference = new FndCompoundReferenceMeta(viewMeta, "MESSAGE_QUEUE_REFERENCE");
      /**
       * Reading AbstractMessageBody.viewMeta here triggers that class's static initialization
       * first, so its record description exists before this entry is built.
       */
      public final static FndCompoundAttributeMeta messageBodies = new FndCompoundAttributeMeta(viewMeta, "MESSAGE_BODIES", AbstractMessageBody.viewMeta);
      public final static FndCompoundAttributeMeta addressLabelList = new FndCompoundAttributeMeta(viewMeta, "ADDRESS_LABEL_LIST", AbstractAddressLabel.viewMeta);
      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
   }
}
