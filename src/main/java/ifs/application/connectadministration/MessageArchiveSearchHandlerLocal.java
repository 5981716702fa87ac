/*
 * EJB local interface, extending FndActivityLocal, that offers each message archive search
 * operation in two forms. One takes typed arguments plus an FndContext and returns an array or
 * record result wrapper. The other takes serialized argument and processor-context byte arrays and
 * returns an FndInvocationResult.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.FndContext;

import javax.ejb.Local;

@Local
public interface MessageArchiveSearchHandlerLocal extends ifs.fnd.sf.j2ee.FndActivityLocal
{
   ifs.fnd.remote.j2ee.FndArrayResultWrapper queryMessageArchiveSearch( ifs.fnd.record.FndQueryRecord condition, FndContext callCtx ) throws ifs.fnd.base.IfsException;
   ifs.fnd.remote.j2ee.FndInvocationResult queryMessageArchiveSearch(byte[] serializedArguments, byte[] serializedProcessorCtx );
   ifs.fnd.remote.j2ee.FndRecordResultWrapper prepareMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters, FndContext callCtx ) throws ifs.fnd.base.IfsException;
   ifs.fnd.remote.j2ee.FndInvocationResult prepareMessageArchiveSearch(byte[] serializedArguments, byte[] serializedProcessorCtx );
   ifs.fnd.remote.j2ee.FndRecordResultWrapper getMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters, FndContext callCtx ) throws ifs.fnd.base.IfsException;
   ifs.fnd.remote.j2ee.FndInvocationResult getMessageArchiveSearch(byte[] serializedArguments, byte[] serializedProcessorCtx );
   /**
    * Unlike the void save in MessageArchiveSearchHandler, this typed form returns a record result
    * wrapper.
    */
   ifs.fnd.remote.j2ee.FndRecordResultWrapper saveMessageArchiveSearch( ifs.application.messagearchivesearch.MessageArchiveSearch parameters, FndContext callCtx ) throws ifs.fnd.base.IfsException;
   ifs.fnd.remote.j2ee.FndInvocationResult saveMessageArchiveSearch(byte[] serializedArguments, byte[] serializedProcessorCtx );
}
