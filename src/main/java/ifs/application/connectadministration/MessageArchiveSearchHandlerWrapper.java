/*
 * Concrete handler that MessageArchiveSearchHandlerFactory instantiates by name. It sets the
 * activity name once in its constructor. Each operation wraps the inherited implementation between
 * beforeCall, given the operation name, and afterCall.
 */
package ifs.application.connectadministration;

class MessageArchiveSearchHandlerWrapper extends ifs.application.connectadministration.impl.MessageArchiveSearchHandlerImpl
{
   protected MessageArchiveSearchHandlerWrapper()
   {
      setActivityName("MessageArchivingSearch");
   }

   public ifs.application.messagearchivesearch.MessageArchiveSearchArray queryMessageArchiveSearch( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException
   {
      // beforeCall runs outside the try, so if it throws, afterCall is skipped. Once it succeeds,
      // the finally block runs afterCall whether the implementation returns or throws.
      super.beforeCall("queryMessageArchiveSearch");
      try { return super.queryMessageArchiveSearch(condition);
      }
      finally { super.afterCall(); }
   }
   public void prepareMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException
   {
      super.beforeCall("prepareMessageArchiveSearch");
      try { super.prepareMessageArchiveSearch(parameters);
      }
      finally { super.afterCall(); }
   }
   public ifs.application.messagearchivesearch.MessageArchiveSearch getMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException
   {
      super.beforeCall("getMessageArchiveSearch");
      try { return super.getMessageArchiveSearch(parameters);
      }
      finally { super.afterCall(); }
   }
   public void saveMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException
   {
      super.beforeCall("saveMessageArchiveSearch");
      try { super.saveMessageArchiveSearch(parameters);
      }
      finally { super.afterCall(); }
   }
}
