/*
 * Offers lookup of archived messages by asking MessageArchiveHandlerFactory for a handler on each
 * call and passing the request straight to it. Get returns the single MessageArchive matching the
 * given record, and query returns the MessageArchiveArray matching an FndQueryRecord condition.
 * Each casts the handler's generic result to the concrete type.
 */
package ifs.application.connectadministration.impl;

import ifs.application.connectadministration.MessageArchivingHandlerImplBase;
import ifs.application.messagearchive.MessageArchive;
import ifs.application.messagearchive.MessageArchiveArray;
import ifs.application.messagearchive.MessageArchiveHandler;
import ifs.application.messagearchive.MessageArchiveHandlerFactory;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;

/**
 * MessageArchivingHandler implementation class.
 */
public abstract class MessageArchivingHandlerImpl extends MessageArchivingHandlerImplBase
{
	public MessageArchive getMessageArchive(MessageArchive messageArchive) throws IfsException
	{
		MessageArchiveHandler handler;
		handler = MessageArchiveHandlerFactory.getHandler();
		
		return (MessageArchive)handler.get(messageArchive);		
	}

	public MessageArchiveArray queryMessageArchive(FndQueryRecord condition) throws IfsException
	{
		MessageArchiveHandler handler;
		handler = MessageArchiveHandlerFactory.getHandler();
		return (MessageArchiveArray)handler.query(condition);
	}
}
