/*
 * Defines the key part of the address-label record in the APPLICATIONMESSAGE component: a static
 * record description, the two key attributes, and static column descriptions that the concrete
 * subclass builds on. Each instance field is created from its Meta entry, so the field and its
 * description share one column name and one owning viewMeta. The constructor passes the given
 * record description to the base view, then adds only the key attributes and the compound primary
 * key. The remaining columns are left to the subclass. Meta describes every column, including ones
 * this class never creates, so subclass fields and references can use them.
 */
package ifs.application.applicationmessage;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndCompoundReferenceMeta;
import ifs.fnd.record.FndInteger;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;

public abstract class AbstractAddressLabel extends FndBaseEntityView
{
   /**
    * Record description for the ADDRESS_LABEL view; setViewClassName names the concrete
    * AddressLabel rather than this abstract class.
    */
   public static final FndRecordMeta viewMeta = new FndRecordMeta("APPLICATIONMESSAGE", "ADDRESS_LABEL")
      .setViewClassName("ifs.application.applicationmessage.AddressLabel");

   public final FndNumber                                        applicationMessageId = new FndNumber( Meta.applicationMessageId );
   public final FndInteger                                       seqNo = new FndInteger( Meta.seqNo );

   /**
    * Key of applicationMessageId followed by seqNo; it must stay declared after both fields,
    * because Java runs field initializers in text order and a forward reference here would not
    * compile.
    */
   public final FndCompoundReference                             primaryKey = new FndCompoundReference( Meta.primaryKey, applicationMessageId, seqNo );

   /**
    * Subclasses pass their own record description; the key attributes are added here before any
    * subclass field, since subclass initializers and constructor bodies run only after this
    * constructor returns.
    */
   protected AbstractAddressLabel(FndRecordMeta meta)
   {
      super(meta);

      add( applicationMessageId );
      add( seqNo );
      add( primaryKey );
   }

   /**
    * Static column descriptions bound to viewMeta by column name; every entry passes the same
    * empty string and zero.
    */
   public static class Meta
   {
      public final static FndAttributeMeta applicationMessageId = new FndAttributeMeta(viewMeta, "APPLICATION_MESSAGE_ID", "", 0);
      public final static FndAttributeMeta seqNo = new FndAttributeMeta(viewMeta, "SEQ_NO", "", 0);
      public final static FndAttributeMeta state = new FndAttributeMeta(viewMeta, "STATE", "", 0);
      public final static FndAttributeMeta errorText = new FndAttributeMeta(viewMeta, "ERROR_TEXT", "", 0);
      public final static FndAttributeMeta reply = new FndAttributeMeta(viewMeta, "REPLY", "", 0);
      public final static FndAttributeMeta response = new FndAttributeMeta(viewMeta, "RESPONSE", "", 0);
      public final static FndAttributeMeta zip = new FndAttributeMeta(viewMeta, "ZIP", "", 0);
      public final static FndAttributeMeta addressData = new FndAttributeMeta(viewMeta, "ADDRESS_DATA", "", 0);
      public final static FndAttributeMeta addressData2 = new FndAttributeMeta(viewMeta, "ADDRESS_DATA2", "", 0);
      public final static FndAttributeMeta subSystem = new FndAttributeMeta(viewMeta, "SUB_SYSTEM", "", 0);
      public final static FndAttributeMeta transportConnector = new FndAttributeMeta(viewMeta, "TRANSPORT_CONNECTOR", "", 0);
      public final static FndAttributeMeta sender = new FndAttributeMeta(viewMeta, "SENDER", "", 0);
      public final static FndAttributeMeta senderOrganization = new FndAttributeMeta(viewMeta, "SENDER_ORGANIZATION", "", 0);
      public final static FndAttributeMeta senderInstance = new FndAttributeMeta(viewMeta, "SENDER_INSTANCE", "", 0);
      public final static FndAttributeMeta receiver = new FndAttributeMeta(viewMeta, "RECEIVER", "", 0);
      public final static FndAttributeMeta receiverOrganization = new FndAttributeMeta(viewMeta, "RECEIVER_ORGANIZATION", "", 0);
      public final static FndAttributeMeta options = new FndAttributeMeta(viewMeta, "OPTIONS", "", 0);
      public final static FndAttributeMeta encoding = new FndAttributeMeta(viewMeta, "ENCODING", "", 0);
      public final static FndAttributeMeta envelope = new FndAttributeMeta(viewMeta, "ENVELOPE", "", 0);
      public final static FndAttributeMeta transformer = new FndAttributeMeta(viewMeta, "TRANSFORMER", "", 0);
      public final static FndAttributeMeta transformer2 = new FndAttributeMeta(viewMeta, "TRANSFORMER2", "", 0);
      public final static FndAttributeMeta responseTransformer = new FndAttributeMeta(viewMeta, "RESPONSE_TRANSFORMER", "", 0);
      public final static FndAttributeMeta responseTransformer2 = new FndAttributeMeta(viewMeta, "RESPONSE_TRANSFORMER2", "", 0);

      public final static FndCompoundReferenceMeta primaryKey = new FndCompoundReferenceMeta(viewMeta, "PRIMARY_KEY");
      public final static FndCompoundReferenceMeta addressLabelListReference = new FndCompoundReferenceMeta(viewMeta, "ADDRESS_LABEL_LIST_REFERENCE");
   }
}
