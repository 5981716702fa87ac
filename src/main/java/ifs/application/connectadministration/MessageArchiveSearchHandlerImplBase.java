/*
 * Abstract base that joins the MessageArchiveSearchHandler contract to FndAbstractHandler. It
 * redeclares the four operations as abstract, so a concrete subclass inherits the handler base and
 * must implement query, prepare, get and save.
 */
package ifs.application.connectadministration;

public abstract class MessageArchiveSearchHandlerImplBase extends ifs.fnd.sf.storage.FndAbstractHandler implements MessageArchiveSearchHandler
{
   public abstract ifs.application.messagearchivesearch.MessageArchiveSearchArray queryMessageArchiveSearch( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   public abstract void prepareMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException;
   public abstract ifs.application.messagearchivesearch.MessageArchiveSearch getMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException;
   public abstract void saveMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException;
}
