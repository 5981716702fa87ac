/*
 * Concrete address-label record that adds state, routing, sender, receiver, transformer and
 * transport columns to the key inherited from AbstractAddressLabel, plus a back-reference to its
 * owning message. The public constructor uses the class's own record description, while the
 * protected one lets a subclass supply another. newInstance and newArrayInstance return new, empty
 * AddressLabel and AddressLabelArray objects rather than anything derived from this instance.
 */
package ifs.application.applicationmessage;

import ifs.application.enumeration.MessageStateTypesEnumeration;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndBoolean;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class AddressLabel extends AbstractAddressLabel
{
   /**
    * Uses the message-state enumeration type, the same one ApplicationMessage uses for its state
    * and nextState.
    */
   public final MessageStateTypesEnumeration                     state = new MessageStateTypesEnumeration( Meta.state );
   public final FndText                                          errorText = new FndText( Meta.errorText );
   public final FndText                                          reply = new FndText( Meta.reply );
   /**
    * response and zip are the only boolean columns here; apart from state, every other column this
    * class adds is text.
    */
   public final FndBoolean                                       response = new FndBoolean( Meta.response );
   public final FndBoolean                                       zip = new FndBoolean( Meta.zip );
   public final FndText                                          addressData = new FndText( Meta.addressData );
   public final FndText                                          addressData2 = new FndText( Meta.addressData2 );
   public final FndText                                          subSystem = new FndText( Meta.subSystem );
   public final FndText                                          transportConnector = new FndText( Meta.transportConnector );
   public final FndText                                          sender = new FndText( Meta.sender );
   public final FndText                                          senderOrganization = new FndText( Meta.senderOrganization );
   public final FndText                                          senderInstance = new FndText( Meta.senderInstance );
   public final FndText                                          receiver = new FndText( Meta.receiver );
   public final FndText                                          receiverOrganization = new FndText( Meta.receiverOrganization );
   public final FndText                                          options = new FndText( Meta.options );
   public final FndText                                          encoding = new FndText( Meta.encoding );
   public final FndText                                          envelope = new FndText( Meta.envelope );
   public final FndText                                          transformer = new FndText( Meta.transformer );
   public final FndText                                          transformer2 = new FndText( Meta.transformer2 );
   public final FndText                                          responseTransformer = new FndText( Meta.responseTransformer );
   public final FndText                                          responseTransformer2 = new FndText( Meta.responseTransformer2 );

   /**
    * Built from the inherited applicationMessageId, which already exists because the base
    * constructor finishes before these initializers run; its single attribute matches the parent
    * message's one-attribute key.
    */
   public final FndCompoundReference                             addressLabelListReference = new FndCompoundReference( Meta.addressLabelListReference, applicationMessageId );

   public AddressLabel()
   {
      this(viewMeta);
   }

   /**
    * Runs after AbstractAddressLabel has added the id, seqNo and key, then adds the remaining
    * columns and finally the back-reference.
    */
   protected AddressLabel(FndRecordMeta meta)
   {
      super(meta);

      add( state );
      add( errorText );
      add( reply );
      add( response );
      add( zip );
      add( addressData );
      add( addressData2 );
      add( subSystem );
      add( transportConnector );
      add( sender );
      add( senderOrganization );
      add( senderInstance );
      add( receiver );
      add( receiverOrganization );
      add( options );
      add( encoding );
      add( envelope );
      add( transformer );
      add( transformer2 );
      add( responseTransformer );
      add( responseTransformer2 );

      add( addressLabelListReference );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      // Each call returns a new empty record; nothing from this instance is carried over.
      return new AddressLabel();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new AddressLabelArray();
   }
}
