/*
 * Concrete message-body record that adds the body type, binary value and reply flag to the
 * inherited key, plus a back-reference to the owning message built from applicationMessageId. Its
 * factory methods return new, empty MessageBody and MessageBodyArray objects.
 */
package ifs.application.applicationmessage;

import ifs.application.enumeration.BodyTypesEnumeration;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndBinary;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndRecordMeta;

public class MessageBody extends AbstractMessageBody
{
   public final BodyTypesEnumeration                             bodyType = new BodyTypesEnumeration( Meta.bodyType );
   public final FndBinary                                        messageValue = new FndBinary( Meta.messageValue );
   /**
    * ApplicationMessageHandler sets this to false on new bodies when it is null at save time.
    */
   public final FndBoolean                                       reply = new FndBoolean( Meta.reply );

   /**
    * Uses only applicationMessageId, matching the owning message's one-attribute primary key
    * rather than this body's two-attribute key.
    */
   public final FndCompoundReference                             messageBodiesReference = new FndCompoundReference( Meta.messageBodiesReference, applicationMessageId );

   public MessageBody()
   {
      this(viewMeta);
   }

   protected MessageBody(FndRecordMeta meta)
   {
      super(meta);

      add( bodyType );
      add( messageValue );
      add( reply );

      add( messageBodiesReference );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new MessageBody();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new MessageBodyArray();
   }
}
