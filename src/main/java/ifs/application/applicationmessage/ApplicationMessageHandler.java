/*
 * Entity handler for application messages that fills in missing reply flags on message bodies
 * before handing the record to the base save.
 */
package ifs.application.applicationmessage;

import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.sf.storage.FndEntityHandler;

public class ApplicationMessageHandler extends FndEntityHandler
{
   /** A new message body saved without REPLY gets the column's default, false. */
   @Override
   public void save(FndBaseEntityView record) throws IfsException
   {
      // instanceof is false for a null result, so then the loop is skipped.
      if (record.getAttribute("MESSAGE_BODIES") instanceof MessageBodyArray)
      {
         MessageBodyArray bodies = (MessageBodyArray)record.getAttribute("MESSAGE_BODIES");
         for (int i = 0; i < bodies.size(); i++)
         {
            MessageBody body = bodies.get(i);
            // Only new bodies are changed; an existing body with a null reply keeps it.
            if (body.getState() == FndRecordState.NEW_RECORD && body.reply.isNull())
               body.reply.setValue(false);
         }
      }
      super.save(record);
   }
}
