/*
 * Declares two message archive operations: a query driven by a condition record that returns an
 * array, and a get of a single record.
 */
package ifs.application.connectadministration;

public interface MessageArchivingHandler
{
   ifs.application.messagearchive.MessageArchiveArray queryMessageArchive( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   ifs.application.messagearchive.MessageArchive getMessageArchive( ifs.application.messagearchive.MessageArchive parameters ) throws ifs.fnd.base.IfsException;
}
