/*
 * EJB local interface offering query and get for message archives in two forms. The typed form
 * takes an FndContext and returns a result wrapper, and the serialized form takes byte arrays and
 * returns an FndInvocationResult.
 */
package ifs.application.connectadministration;

import ifs.fnd.base.FndContext;

import javax.ejb.Local;

@Local
public interface MessageArchivingHandlerLocal extends ifs.fnd.sf.j2ee.FndActivityLocal
{
   ifs.fnd.remote.j2ee.FndArrayResultWrapper queryMessageArchive( ifs.fnd.record.FndQueryRecord condition, FndContext callCtx ) throws ifs.fnd.base.IfsException;
   ifs.fnd.remote.j2ee.FndInvocationResult queryMessageArchive(byte[] serializedArguments, byte[] serializedProcessorCtx );
   ifs.fnd.remote.j2ee.FndRecordResultWrapper getMessageArchive( ifs.application.messagearchive.MessageArchive parameters, FndContext callCtx ) throws ifs.fnd.base.IfsException;
   ifs.fnd.remote.j2ee.FndInvocationResult getMessageArchive(byte[] serializedArguments, byte[] serializedProcessorCtx );
}
