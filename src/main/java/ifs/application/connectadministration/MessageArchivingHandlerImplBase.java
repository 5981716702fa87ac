/*
 * Abstract base that joins the MessageArchivingHandler contract to FndAbstractHandler and leaves
 * both query and get for a concrete subclass.
 */
package ifs.application.connectadministration;

public abstract class MessageArchivingHandlerImplBase extends ifs.fnd.sf.storage.FndAbstractHandler implements MessageArchivingHandler
{
   public abstract ifs.application.messagearchive.MessageArchiveArray queryMessageArchive( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   public abstract ifs.application.messagearchive.MessageArchive getMessageArchive( ifs.application.messagearchive.MessageArchive parameters ) throws ifs.fnd.base.IfsException;
}
