/*
 * Implements the message archive search operations by passing each call to the handler from
 * MessageArchiveSearchHandlerFactory, adding no logic of its own. It asks the factory for a
 * handler on every call and keeps none between calls. Save and prepare hand the record over for
 * the handler to act on. Get and query cast the handler's generic result back to
 * MessageArchiveSearch or MessageArchiveSearchArray.
 */
package ifs.application.connectadministration.impl;

import ifs.application.connectadministration.MessageArchiveSearchHandlerImplBase;
import ifs.application.messagearchivesearch.MessageArchiveSearch;
import ifs.application.messagearchivesearch.MessageArchiveSearchArray;
import ifs.application.messagearchivesearch.MessageArchiveSearchHandler;
import ifs.application.messagearchivesearch.MessageArchiveSearchHandlerFactory;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;

/**
 * MessageArchiveSearchHandler implementation class.
 */
public abstract class MessageArchiveSearchHandlerImpl extends MessageArchiveSearchHandlerImplBase
{
	public void saveMessageArchiveSearch(MessageArchiveSearch messageArchiveSearch) throws IfsException
	{
		MessageArchiveSearchHandler handler;
		handler = MessageArchiveSearchHandlerFactory.getHandler();
		
		handler.save(messageArchiveSearch);
	}

	public void prepareMessageArchiveSearch(MessageArchiveSearch messageArchiveSearch) throws IfsException
	{
		MessageArchiveSearchHandler handler;
		handler = MessageArchiveSearchHandlerFactory.getHandler();

		handler.prepare(messageArchiveSearch);
	}

	public MessageArchiveSearch getMessageArchiveSearch(MessageArchiveSearch messageArchiveSearch) throws IfsException
	{
		MessageArchiveSearchHandler handler;
		handler = MessageArchiveSearchHandlerFactory.getHandler();
		// The cast trusts the handler to return a MessageArchiveSearch; any other type fails here
		// with ClassCastException.
		return (MessageArchiveSearch)handler.get(messageArchiveSearch);		
	}

	public MessageArchiveSearchArray queryMessageArchiveSearch(FndQueryRecord condition) throws IfsException
	{
		MessageArchiveSearchHandler handler;
		handler = MessageArchiveSearchHandlerFactory.getHandler();
		return (MessageArchiveSearchArray)handler.query(condition);
	}
}
