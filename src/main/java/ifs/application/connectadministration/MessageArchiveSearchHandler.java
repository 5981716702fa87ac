/*
 * Declares the operations on message archive search records: a query driven by a condition record
 * that returns an array, and prepare, get and save of a single record. Each method may throw
 * IfsException.
 */
package ifs.application.connectadministration;

public interface MessageArchiveSearchHandler
{
   ifs.application.messagearchivesearch.MessageArchiveSearchArray queryMessageArchiveSearch( ifs.fnd.record.FndQueryRecord condition ) throws ifs.fnd.base.IfsException;
   void prepareMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException;
   ifs.application.messagearchivesearch.MessageArchiveSearch getMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException;
   void saveMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters ) throws ifs.fnd.base.IfsException;
}
