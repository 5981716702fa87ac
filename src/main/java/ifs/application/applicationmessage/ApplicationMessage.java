/*
 * Full application-message record: it extends the id-and-key base with message header columns, a
 * reference from the queue column to the message queue view, and two nested detail lists for
 * message bodies and address labels. After the base class has added the id and primary key, the
 * constructor adds plain columns, then the reference, then the lists. Each detail list is a
 * non-static inner class that takes the message's primaryKey as its parent key and overrides
 * connectElementToParent to find each child's back-reference. The index accessors read straight
 * from those lists.
 */
package ifs.application.applicationmessage;

import ifs.application.enumeration.ExecuteAsEnumeration;
import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.application.messagequeue.AbstractMessageQueue;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndInteger;
import ifs.fnd.record.FndNumber;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;
import ifs.fnd.record.FndTimestamp;

public class ApplicationMessage extends AbstractApplicationMessage
{
   public final FndNumber                                        parentMessageId = new FndNumber( Meta.parentMessageId );
   public final FndInteger                                       seqNo = new FndInteger( Meta.seqNo );
   public final FndText                                          sender = new FndText( Meta.sender );
   public final FndText                                          receiver = new FndText( Meta.receiver );
   public final FndText                                          messageType = new FndText( Meta.messageType );
   public final FndText                                          messageFunction = new FndText( Meta.messageFunction );
   public final MessageStateTypesEnumeration                     state = new MessageStateTypesEnumeration( Meta.state );
   public final FndTimestamp                                     stateDate = new FndTimestamp( Meta.stateDate );
   public final FndText                                          subject = new FndText( Meta.subject );
   public final FndBoolean                                       archive = new FndBoolean( Meta.archive );
   public final FndText                                          options = new FndText( Meta.options );
   public final FndText                                          externalMessageId = new FndText( Meta.externalMessageId );
   public final FndText                                          queue = new FndText( Meta.queue );
   public final MessageStateTypesEnumeration                     nextState = new MessageStateTypesEnumeration( Meta.nextState );
   public final FndText                                          errorText = new FndText( Meta.errorText );
   public final FndTimestamp                                     initiated = new FndTimestamp( Meta.initiated );
   public final FndText                                          initiatedBy = new FndText( Meta.initiatedBy );
   public final ExecuteAsEnumeration                             executeAs = new ExecuteAsEnumeration( Meta.executeAs );
   public final FndText                                          locale = new FndText( Meta.locale );
   public final FndText                                          createdFrom = new FndText( Meta.createdFrom );
   public final FndBoolean                                       inbound = new FndBoolean( Meta.inbound );
   public final FndText                                          routeRuleSeq = new FndText( Meta.routeRuleSeq );

   /**
    * Wraps the queue text field declared above; queue must already be initialized, and its earlier
    * position in the text guarantees that.
    */
   public final AbstractMessageQueue.Reference                   messageQueueReference = new AbstractMessageQueue.Reference( Meta.messageQueueReference, queue );

   /**
    * Created during field initialization, after the base constructor has set primaryKey, which the
    * inner class constructor reads.
    */
   public final _MessageBodies                                   messageBodies = new _MessageBodies();

   public final _AddressLabelList                                addressLabelList = new _AddressLabelList();

   public ApplicationMessage()
   {
      this(viewMeta);
   }

   protected ApplicationMessage(FndRecordMeta meta)
   {
      super(meta);

      add( parentMessageId );
      add( seqNo );
      add( sender );
      add( receiver );
      add( messageType );
      add( messageFunction );
      add( state );
      add( stateDate );
      add( subject );
      add( archive );
      add( options );
      add( externalMessageId );
      add( queue );
      add( nextState );
      add( errorText );
      add( initiated );
      add( initiatedBy );
      add( executeAs );
      add( locale );
      add( createdFrom );
      add( inbound );
      add( routeRuleSeq );

      add( messageQueueReference );

      add( messageBodies );

      add( addressLabelList );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new ApplicationMessage();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new ApplicationMessageArray();
   }

   /**
    * Delegates to the typed list's get, so index range rules are those of that list.
    */
   public MessageBody messageBodies( int index )
   {
      return messageBodies.get(index);
   }

   /**
    * Inner rather than static, so each list is bound to one message and reads that message's
    * primaryKey.
    */
   public class _MessageBodies extends MessageBodyArray
   {
      private _MessageBodies()
      {
         // Passes the message's one-attribute key (applicationMessageId) as the parent key, which
         // lines up with the single attribute in MessageBody.messageBodiesReference.
         super(Meta.messageBodies, primaryKey);
      }

      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         // A MessageBody exposes its back-reference as a field. Any other record type is searched
         // for a reference with the same description, so records that are not MessageBody but
         // carry that reference are linked too.
         if(element instanceof MessageBody)
         {
            setParentKeyInElement(element, ((MessageBody)element).messageBodiesReference );
         }
         else
         {
            FndCompoundReference reference = element.findCompoundReference(AbstractMessageBody.Meta.messageBodiesReference);
            setParentKeyInElement(element, reference);
         }
      }

      /**
       * Fixed true for bodies owned by a message, whereas the free-standing MessageBodyArray keeps
       * the base class's answer.
       */
      @Override
      public boolean cascadeDelete()
      {
         return true;
      }

      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      /**
       * Ignores meta and returns a list bound to the same enclosing message, because creating an
       * inner class inside another inner instance reuses that instance's enclosing
       * ApplicationMessage.
       */
      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _MessageBodies();
      }
   }

   public AddressLabel addressLabelList( int index )
   {
      return addressLabelList.get(index);
   }

   /**
    * Same pattern as _MessageBodies, keyed to addressLabelListReference, which AddressLabel also
    * builds from applicationMessageId alone.
    */
   public class _AddressLabelList extends AddressLabelArray
   {
      private _AddressLabelList()
      {
         super(Meta.addressLabelList, primaryKey);
      }

      @Override
      protected void connectElementToParent(FndAbstractRecord element)
      {
         // An AddressLabel's field is used directly; other records are searched by the
         // AbstractAddressLabel reference description.
         if(element instanceof AddressLabel)
         {
            setParentKeyInElement(element, ((AddressLabel)element).addressLabelListReference );
         }
         else
         {
            FndCompoundReference reference = element.findCompoundReference(AbstractAddressLabel.Meta.addressLabelListReference);
            setParentKeyInElement(element, reference);
         }
      }

      @Override
      public boolean cascadeDelete()
      {
         return true;
      }

      @Override
      public boolean containsDependentDetails()
      {
         return true;
      }

      /**
       * As with the bodies list, the new list belongs to the same enclosing message and meta is
       * not used.
       */
      @Override
      protected FndAttribute newAttribute(FndAttributeMeta meta)
      {
         return new _AddressLabelList();
      }
   }
}
