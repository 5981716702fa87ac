/*
 * Record view for archived messages built on AbstractApplicationMessage, adding five text
 * attributes named queue, sender, receiver, message type and message function. The static viewMeta
 * names this view and its class, the default constructor hands it up the chain, and newInstance
 * and newArrayInstance return MessageArchive and MessageArchiveArray, so framework-made copies
 * keep this type.
 */
package ifs.application.messagearchive;

import ifs.application.applicationmessage.AbstractApplicationMessage;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndText;

public class MessageArchive extends AbstractApplicationMessage
{
   public static final FndRecordMeta viewMeta = new FndRecordMeta("MESSAGEARCHIVE", "MESSAGE_ARCHIVE")
      .setViewClassName("ifs.application.messagearchive.MessageArchive");

   public final FndText                                          queue = new FndText( Meta.queue );
   public final FndText                                          sender = new FndText( Meta.sender );
   public final FndText                                          receiver = new FndText( Meta.receiver );
   public final FndText                                          messageType = new FndText( Meta.messageType );
   public final FndText                                          messageFunction = new FndText( Meta.messageFunction );

   public MessageArchive()
   {
      this(viewMeta);
   }

   /**
    * super runs first, so these five fields are registered after whatever attributes the
    * superclass constructor adds.
    */
   protected MessageArchive(FndRecordMeta meta)
   {
      super(meta);

      add( queue );
      add( sender );
      add( receiver );
      add( messageType );
      add( messageFunction );
   }

   @Override
   public FndAbstractRecord newInstance()
   {
      return new MessageArchive();
   }

   @Override
   public FndAbstractArray newArrayInstance()
   {
      return new MessageArchiveArray();
   }
}
