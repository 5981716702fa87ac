/*
 * Concrete handler that MessageArchivingHandlerFactory creates. Its constructor sets the activity
 * name, and each operation runs the inherited implementation between beforeCall and afterCall.
 */
package ifs.application.connectadministration;

class MessageArchivingHandlerWrapper extends ifs.application.connectadministration.impl.MessageArchivingHandlerImpl
{
   protected MessageArchivingHandlerWrapper()
   {
      setActivityName("MessageArchiving");
   }

   public ifs.application.messagearchive.MessageArchiveArray queryMessageArchive( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException
   {
      // If beforeCall throws, afterCall is not run; otherwise the finally block runs it on both
      // return and exception.
      super.beforeCall("queryMessageArchive");
      try { return super.queryMessageArchive(condition);
      }
      finally { super.afterCall(); }
   }
   public ifs.application.messagearchive.MessageArchive getMessageArchive( ifs.application.messagearchive.MessageArchive parameters ) throws ifs.fnd.base.IfsException
   {
      super.beforeCall("getMessageArchive");
      try { return super.getMessageArchive(parameters);
      }
      finally { super.afterCall(); }
   }
}
