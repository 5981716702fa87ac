/*
 * Adds no members, so all behaviour is inherited from FndEntityHandler unchanged.
 */
package ifs.application.messagequeue;

import ifs.fnd.sf.storage.FndEntityHandler;

public class MessageQueueHandler extends FndEntityHandler
{
}
